/*
 * Runs an account inquiry and hands the resulting billing data to the view. setReferenceId must be
 * called first, because submitInquiry uses the stored referenceId as the request target and
 * returns silently while it is null. The call runs on the IO scheduler with results delivered on
 * the Android main thread, and every callback hides progress before reporting.
 */
package id.co.pelsavio.brimo.presenter.transfer3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferInquiryPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.callback.result.ResultListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.data.model.BankAccountRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

public class TransferInquiryPresenter<V extends BaseView & ResultListener> extends BasePresenter<V> implements ITransferInquiryPresenter<V> {
    /**
     * Target of the inquiry request; it stays null until setReferenceId runs, and while null it
     * stops submitInquiry.
     */
    protected String referenceId;

    public TransferInquiryPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void submitInquiry(BankAccountRequest request) {
        // Checked before the view, so with no reference id neither progress nor any callback
        // appears.
        if (referenceId == null) return;

        if (!hasView()) return;

        getView().showProgress();

        CompositeDisposable disposables = getDisposables();
        // If no response arrives within 30 seconds, the timeout operator ends the stream with a
        // TimeoutException, which the ApiObserver receives as an error.
        Observable<RestResponse> call = getApiService().requestWithAccount(referenceId, request)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse errorResponse) {
                getView().hideProgress();

                // Code "05" in any letter case ends the session; other failure codes show the
                // server description through onException.
                if (errorResponse.getCode().equalsIgnoreCase("05")) {
                    getView().onSessionEnd(errorResponse.getDescription());
                } else {
                    getView().onException(errorResponse.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                getView().hideProgress();

                // The body is mapped to BillingInquiry and passed to onResultReceived.
                BillingInquiry data = response.getDataAs(BillingInquiry.class);
                getView().onResultReceived(data);
            }

            @Override
            protected void onConnectionError(String errorMessage) {
                getView().hideProgress();
                getView().onException(errorMessage);
            }
        };

        call.subscribeWith(observer);
        // Kept in the shared CompositeDisposable so the request is disposed with the presenter's
        // other subscriptions.
        disposables.add(observer);
    }

    @Override
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
