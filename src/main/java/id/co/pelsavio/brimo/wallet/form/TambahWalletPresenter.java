/*
 * Sends an "add" inquiry to a URL the caller sets beforehand, and hands the parsed BillingInquiry
 * to the view through its DataListener callback. setInquiryUrl must be called before
 * getTambahDataInquiry, or the request is skipped and only a debug log is written. There is no
 * in-flight flag, so each call sends its own request. Errors are split into warning and failure by
 * response code.
 */
package id.co.pelsavio.brimo.wallet.form;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.wallet.TambahWalletContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.callback.data.DataListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.InquiryRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

public class TambahWalletPresenter<V extends BaseView & DataListener> extends BasePresenter<V> implements TambahWalletContract<V> {

    /**
     * Endpoint for requestAddInquiry. It is null until setInquiryUrl runs, and while it is null no
     * request is sent.
     */
    protected String inquiryUrl;

    public TambahWalletPresenter(AppContext appContext, CompositeDisposable schedulerProvider, PrefRepository persistRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionsStatsRepository, SummaryRepository summaryRepo) {
        super(appContext, schedulerProvider, persistRepository, apiService, categoryRepository, transactionsStatsRepository, summaryRepo);
    }


    @Override
    public void setInquiryUrl(String inquiryUrl) {
        this.inquiryUrl = inquiryUrl;
    }

    @Override
    public void getTambahDataInquiry(InquiryRequest data) {
        // Both the URL and an attached view are required; the incoming request is passed to the
        // API as given.
        if (inquiryUrl != null && hasView()) {
            getView().showLoading();
            // Times out after 30 seconds; the work runs on the io scheduler and the callbacks on
            // the main thread.
            getDisposables().add(getApiService().requestAddInquiry(inquiryUrl, data)
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse error) {
                            getView().hideLoading();
                            // Code "05" becomes a warning and every other error code a failure,
                            // both with the server's description.
                            if (error.getCode().equalsIgnoreCase("05")) {
                                getView().showWarning(error.getDescription());
                            } else {
                                getView().showFailure(error.getDescription());
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse data) {
                            getView().hideLoading();
                            // The parsed result goes straight to onDataLoaded. This callback has
                            // no try/catch, so an exception from getDataAs is not handled here.
                            BillingInquiry billingInquiry = data.getDataAs(BillingInquiry.class);
                            getView().onDataLoaded(billingInquiry);
                        }

                        @Override
                        protected void onConnectionError(String error) {
                            // A connection error hides loading and shows the error text as a
                            // failure.
                            getView().hideLoading();
                            getView().showFailure(error);
                        }
                    }));
        } else {
            Log.d("TambahWalletPresenter", "getDataInquiry: view atau inquiry url null");
        }
    }
}
