/*
 * Loads transfer data for the screen and asks the server to check a receiving bank and account
 * before a transfer. loadProducts shows the returned TransferDataResponse. requestTransfer,
 * guarded by the inherited loading flag, shows the returned TransferConfirmation. A failed product
 * load is passed to the overridden handleSuccess, which turns code "12" into showInvalidCode and
 * hands every other code to the base class.
 */
package id.co.pelsavio.brimo.g.status;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferInfoPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.transfer.TransferData;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransferConfirmation;
import id.co.pelsavio.brimo.model.TransferDataResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class TransferInfoPresenter<V extends BaseView & TransferData> extends BasePresenter<V> implements ITransferInfoPresenter<V> {

    public TransferInfoPresenter(AppContext context,
                                 CompositeDisposable disposables,
                                 PrefRepository settings,
                                 BrimoRequestApi apiService,
                                 CategoryRepository categories,
                                 TransactionStatsRepository transactions,
                                 SummaryRepository financialHealth) {
        super(context, disposables, settings, apiService, categories, transactions, financialHealth);
    }

    @Override
    public void loadProducts() {
        if (getView() != null) {
            Observable<RestResponse> request = getApiService().requestEmpty()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // The failure response goes to handleSuccess, so the "12" check there applies
                    // to failed loads.
                    handleSuccess(response);
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    TransferDataResponse transferData = response.getDataAs(TransferDataResponse.class);
                    // The success data is read as a TransferDataResponse and handed to the view
                    // unchanged.
                    getView().showTransferData(transferData);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().showFailure(message);
                }
            };
            request.subscribeWith(observer);
            getDisposables().add(observer);
        }
    }

    @Override
    public void requestTransfer(String receiverBank, String receiverAccount) {
        // A request needs both an attached view and a clear flag. While one request is in flight,
        // further calls do nothing.
        if (getView() != null && !loading) {
            loading = true;
            getView().showLoading();
            // The bank and account are sent as a pair of strings, in that order.
            Observable<RestResponse> request = getApiService().requestWithStringPair(receiverBank, receiverAccount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // loading is cleared first, so a new request can follow a "05" warning or any
                    // other failure.
                    loading = false;
                    getView().hideLoading();
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else {
                        getView().showFailure(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    TransferConfirmation confirmation = response.getDataAs(TransferConfirmation.class);
                    getView().showConfirmation(confirmation);
                    // The flag is cleared only after the confirmation is shown, so a new request
                    // can start only from that point on.
                    loading = false;
                }

                @Override
                protected void onConnectionError(String message) {

                    getView().hideLoading();
                    getView().showFailure(message);
                    // A connection error resets the flag after the failure is shown, so the
                    // request is not left marked as in flight.
                    loading = false;
                }
            };
            request.subscribeWith(observer);
            getDisposables().add(observer);
        }
    }

    @Override
    public void handleSuccess(RestResponse response) {
        // Code "12" is handled here by hiding loading and showing the description as an invalid
        // code. Every other code falls through to BasePresenter.handleSuccess.
        if (response.getCode().equalsIgnoreCase("12")) {
            getView().hideLoading();
            getView().showInvalidCode(response.getDescription());
        } else {
            super.handleSuccess(response);
        }
    }


}
