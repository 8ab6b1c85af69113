/*
 * Sends a transfer inquiry built from four strings and hands the resulting TransferInfo to the
 * view. If the server or the connection fails, the view gets a warning or failure text instead.
 * The request runs on the I/O scheduler, the callbacks run on the main thread, and the observer
 * joins the shared disposables.
 */
package id.co.pelsavio.brimo.g.status;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransferInfo;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Checks a transfer using the reference number, source account, amount and favourite name, and shows
 * the result.
 */
public class TransferPresenter<V extends BaseView & TransferView> extends BasePresenter<V> implements id.co.pelsavio.brimo.mvp.presenter.transfer.TransferPresenter<V> {

    public TransferPresenter(AppContext context,
                             CompositeDisposable disposables,
                             PrefRepository settings,
                             BrimoRequestApi apiService,
                             CategoryRepository categories,
                             TransactionStatsRepository transactions,
                             SummaryRepository financialHealth) {
        super(context, disposables, settings, apiService, categories, transactions, financialHealth);
    }

    @Override
    public void checkInquiry(String referenceNumber, String accountNumber, String amount, String favoriteName) {
        // Nothing is sent without a view. No in-flight flag is kept here, so each call sends its
        // own request and shows loading again.
        if (getView() != null) {
            getView().showLoading();
            // All four values are sent as strings, in the order reference number, account number,
            // amount and favourite name, so the caller decides how the amount is formatted.
            Observable<RestResponse> request = getApiService().requestWithFourStrings(referenceNumber, accountNumber, amount, favoriteName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // Each callback hides loading first. Then "05" shows a warning and any other
                    // code shows a failure, each with the server's description.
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
                    // The success data is read as a TransferInfo and passed straight to
                    // showTransferInfo.
                    TransferInfo transferInfo = response.getDataAs(TransferInfo.class);
                    getView().showTransferInfo(transferInfo);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            request.subscribeWith(observer);
            // Keeping the observer in the shared disposables lets the request be cancelled
            // together with the presenter.
            getDisposables().add(observer);
        }
    }
}
