/*
 * Runs a credit-card billing inquiry against an endpoint supplied through setUrl and returns the
 * parsed BillingInquiry to the view's onInquiryResult. It keeps no loading flag, so every call
 * made while a view is attached sends a new request. The request times out after 30 seconds, runs
 * on the IO scheduler and delivers its callbacks on the main thread. Each callback hides the
 * progress indicator shown at the start. The observer joins the shared disposable container.
 */
package id.co.pelsavio.brimo.presenter.kredit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.mvp.presenter.kredit.BrivaComponent;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.kredit.BrivaPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.CreditCardRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

/**
 * The view bound includes the interface named BrivaPresenter, which supplies the onInquiryResult
 * callback used on success.
 */
public class TambahKreditPresenter<V extends BaseView & BrivaPresenter> extends BasePresenter<V> implements BrivaComponent<V> {

        /**
         * Inquiry endpoint, set by setUrl. While it is null, getDataInquiry only logs.
         */
        protected String url;

        public TambahKreditPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
                super(context, disposables, settings, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
        }

        @Override
        public void setUrl(String link) {
                this.url = link;
        }

        @Override
        public void getDataInquiry(CreditCardRequest data) {
                // A url and an attached view are both required. Repeated calls are not throttled,
                // so two taps send two requests.
                if (url != null && hasView()) {
                        getView().showProgress();
                        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
                        // The 30-second timeout ends the stream with an error when the server does
                        // not answer in time.
                        Observable<RestResponse> observable = getApiService().requestWithCreditCard(url, data)
                                .timeout(30L, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        ApiObserver observer = new ApiObserver() {
                                        @Override
                                        protected void onFailure(RestResponse response) {
                                                getView().hideProgress();
                                                // Code "05" shows a warning; any other code shows a
                                                // failure with the server's description.
                                                if(response.getCode().equalsIgnoreCase("05")) getView().showWarning(response.getDescription());
                                                else getView().showFailure(response.getDescription());
                                        }

                                        @Override
                                        protected void onSuccess(RestResponse response) {
                                                getView().hideProgress();
                                                // The parsed payload goes to the view as it is, with
                                                // no further check of presenter state.
                                                BillingInquiry billingDetail = response.getDataAs(BillingInquiry.class);
                                                getView().onInquiryResult(billingDetail);
                                        }

                                        @Override
                                        protected void onConnectionError(String message) {
                                                getView().hideProgress();
                                                getView().showFailure(message);
                                        }
                                };
                        observable.subscribeWith(observer);
                        disposables.add(observer);
                } else{
                        // Logged when url is null or no view is attached, and the user sees
                        // nothing.
                        Log.d("TambahKreditPresenter", "getDataInquiry: view atau inquiry url null");
                }

        }
}
