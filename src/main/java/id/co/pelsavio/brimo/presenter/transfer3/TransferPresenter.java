/*
 * Sends a transfer inquiry, using the key, data, title and name fields and the loading flag
 * inherited from DataInquiryPresenter or its bases. submitTransfer posts either a wrapped
 * BankTransferRequest or the caller's request to the URL held in key, with a 30-second timeout. It
 * reports the resulting BillingInquiry to the view. The loading flag is raised before the call and
 * cleared in every callback, so new submissions are dropped while one is pending.
 */
package id.co.pelsavio.brimo.presenter.transfer3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.data.model.BankAccountRequest;
import id.co.pelsavio.brimo.data.model.BankTransferRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;

import java.util.concurrent.TimeUnit;

public class TransferPresenter<V extends BaseView & FormView> extends DataInquiryPresenter<V> implements ITransferPresenter<V> {

    public TransferPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void submitTransfer(BankAccountRequest request, boolean isTransferBill) {
        // key is the request target, so a null key stops the call before any state changes.
        if (key == null) return;

        if (!hasView() || loading) return;

        // For a bill transfer only the request params, bank code and account are sent, inside a
        // BankTransferRequest; otherwise the request goes out as given. Either way the body is
        // kept in data.
        if (isTransferBill) {
            data = new BankTransferRequest(getRequestParams(), request.getBankCode(), request.getAccount());
        } else {
            data = request;
        }

        getView().showProgress();
        // Set before subscribing, so a second call made during the request is refused by the check
        // above.
        loading = true;

        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> call = getApiService().requestWithObjectAlt(key, data)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse errorResponse) {
                loading = false;
                getView().hideProgress();

                if (errorResponse.getCode().equalsIgnoreCase("05")) {
                    getView().onSessionEnd(errorResponse.getDescription());
                } else {
                    getView().onException(errorResponse.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                getView().hideProgress();
                loading = false;

                // This local data shadows the inherited field, which still holds the request body.
                BillingInquiry data = response.getDataAs(BillingInquiry.class);
                // The view is told only while key and title are both non-null; otherwise the reply
                // is dropped after progress is hidden. isTransferBill is the value captured at
                // submission.
                if ((key != null) && (title != null)) {
                    getView().onSuccessGetInquiry(data, title, name, isTransferBill);
                }
            }

            @Override
            protected void onConnectionError(String errorMessage) {
                getView().hideProgress();
                getView().onException(errorMessage);
                loading = false;
            }
        };

        call.subscribeWith(observer);
        disposables.add(observer);
    }
}
