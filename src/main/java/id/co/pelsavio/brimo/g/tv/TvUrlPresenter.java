/*
 * Sends a caller-built TelevisionPaymentRequest as a television bill inquiry and passes the parsed
 * BillingInquiry back to the view. setUrl has to run first, because getDataInquiry checks the url
 * field and the view before anything else and logs and returns if either is missing. The request
 * is subscribed on the IO scheduler, observed on the Android main thread, and added to the shared
 * CompositeDisposable. Each of the three callbacks hides the loading state before reporting.
 */
package id.co.pelsavio.brimo.g.tv;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.presenter.televisi.TelevisionPresenter;
import id.co.pelsavio.brimo.mvp.view.televisi.TelevisionView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.TelevisionPaymentRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

/**
 * Television inquiry presenter that posts to a URL set through setUrl instead of an inherited key,
 * and hands results to TelevisionView.
 */
public class TvUrlPresenter<V extends BaseView & TelevisionView> extends BasePresenter<V> implements TelevisionPresenter<V> {
    /**
     * Inquiry endpoint, null until setUrl is called. getDataInquiry reads it at call time, so
     * changing it affects only later requests.
     */
    protected String url;

    public TvUrlPresenter(AppContext context, CompositeDisposable disposables, PrefRepository preferences,
                          BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository,
                          SummaryRepository summaryRepository) {
        super(context, disposables, preferences, apiService, categoryRepository, transactionStatsRepository, summaryRepository);

    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void getDataInquiry(TelevisionPaymentRequest televisionPaymentRequest) {
        // With no url or no view, the call does nothing apart from a debug log. showLoading is not
        // reached, so the view is left as it was.
        if (this.url == null || !hasView()) {
            Log.d("TambahtelevisiPresenter", "getDataInquiry: view atau inquiry url null");
            return;
        }
        getView().showLoading();
        getDisposables().add(getApiService().requestTelevisionInquiry(this.url, televisionPaymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().hideLoading();
                        // Only code "05" is treated as a warning and everything else as an error,
                        // both using the description the server returned.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().showWarning(response.getDescription());
                        } else {
                            getView().showError(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().hideLoading();
                        // No title or key is required on this path, so every successful reply
                        // reaches onInquiryResult once the loading state is cleared.
                        BillingInquiry billingInquiry = response.getDataAs(BillingInquiry.class);
                        getView().onInquiryResult(billingInquiry);
                    }


                    @Override
                    protected void onConnectionError(String message) {
                        // A connection failure has no RestResponse, so its message is always shown
                        // as an error.
                        getView().hideLoading();
                        getView().showError(message);
                    }
                }));
    }
}
