/*
 * Sends a product-number inquiry to a configurable URL and hands the parsed billing inquiry to the
 * view's showInquiry. setInquiryUrl must run before requestInquiry; until then, or while no view
 * is attached, requestInquiry only writes a debug log. The request times out after 30 seconds,
 * runs on the io scheduler, delivers callbacks on the main thread and is registered in the shared
 * CompositeDisposable.
 */
package id.co.pelsavio.brimo.postpaid.inquiry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.pasca.BrizziComponent;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.pasca.BrizziPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.ProductNumberRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

public class PostpaidPresenter<V extends BaseView & BrizziPresenter> extends BasePresenter<V> implements BrizziComponent<V> {

    public PostpaidPresenter(AppContext appContext,
                             CompositeDisposable disposables, PrefRepository preferences,
                             BrimoRequestApi apiService,
                             CategoryRepository categoryRepository,
                             TransactionStatsRepository statsRepository,
                             SummaryRepository summaryRepository) {
        super(appContext, disposables, preferences, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Endpoint for requestInquiry; it stays null until setInquiryUrl is called, and requestInquiry
     * checks it on every call.
     */
    protected String inquiryUrl;

    @Override
    public void setInquiryUrl(String url) {
        this.inquiryUrl = url;
    }

    @Override
    public void requestInquiry(ProductNumberRequest request) {
        // Both conditions must hold; if either fails the else branch only logs, so the view gets
        // no loading indicator and no error.
        if (inquiryUrl != null && hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            // A response slower than 30 seconds becomes an error, which reaches onConnectionError
            // or onFailure through ApiObserver rather than leaving the loading indicator up
            // indefinitely.
            Observable<RestResponse> single = getApiService()
                    .requestWithProductNumber(inquiryUrl, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            // Failure responses and connection errors are delegated to the base presenter's
            // handleFailure and handleConnectionError. In this class, only the success path hides loading
            // itself.
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    handleFailure(response);
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    // Loading is hidden before parsing, and the BillingInquiry is forwarded to
                    // showInquiry without any checks on its content.
                    getView().hideLoading();
                    BillingInquiry billingInquiry = response.getDataAs(BillingInquiry.class);
                    getView().showInquiry(billingInquiry);
                }

                @Override
                protected void onConnectionError(String msg) {
                    handleConnectionError(msg);
                }
            };
            single.subscribeWith(observer);
            disposables.add(observer);
        } else {
            // Nothing is shown to the user here; the debug entry is the only trace that the
            // request was skipped.
            android.util.Log.d("TambahPascaPresenter", "getDataInquiry: view atau inquiry url null");
        }
    }
}
