/*
 * Sends a payment-number request under a stored transaction id and hands the parsed billing
 * inquiry to the view. setTransactionId must run before sendRequest, since the id is read when the
 * request is built. The loading indicator shown at the start is hidden in each of the three result
 * callbacks.
 */
package id.co.pelsavio.brimo.g.pin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.ProductPaymentNumberRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.cicilan.CicilanInputPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.cicilan.CicilanInputView;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class ChallengePresenter<V extends BaseView & CicilanInputView> extends BasePresenter<V> implements CicilanInputPresenter<V> {
    /**
     * Passed as the first argument of requestWithObject; null until setTransactionId is called.
     */
    private String transactionId;

    public ChallengePresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void setTransactionId(String id){
        this.transactionId = id;
    }

    /**
     * Does nothing without a view and has no in-flight guard, so two quick calls send two
     * requests.
     */
    @Override
    public void sendRequest(ProductPaymentNumberRequest request){
        if(hasView()){
            getView().showLoading();
            // The request runs on the IO scheduler with a 30-second timeout and is observed on the
            // main thread, so the view calls below happen on the UI thread.
            getDisposables().add(getApiService().requestWithObject(transactionId, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse lastResponse) {
                            getView().hideLoading();
                            // Code 05 is shown as a warning; every other failure code shows the
                            // server's description as an error.
                            if(lastResponse.getCode().equalsIgnoreCase("05")){
                                getView().showWarning(lastResponse.getDescription());
                            } else{
                                getView().showErrorMessage(lastResponse.getDescription());
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse lastResponse) {
                            getView().hideLoading();
                            // The response data is parsed as a BillingInquiry and passed unchanged
                            // to onInquiryResult.
                            BillingInquiry response = lastResponse.getDataAs(BillingInquiry.class);
                            getView().onInquiryResult(response);
                        }

                        @Override
                        protected void onConnectionError(String error) {
                            getView().hideLoading();
                            getView().showErrorMessage(error);
                        }
                    }));
        }
    }
}
