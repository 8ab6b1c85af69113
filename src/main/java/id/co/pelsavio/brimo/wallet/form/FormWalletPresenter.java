/*
 * Sends a form inquiry, either a plain request or one rebuilt as an e-wallet purchase, and routes
 * the server's answer back to the view. It leans on state inherited from DataInquiryPresenter: key
 * (the first argument of the API call), the loading flag, the data field that keeps the sent
 * request, and title and name used when showing the result. The request runs on the io scheduler
 * and its callbacks run on the main thread. A successful answer is parsed into a BillingInquiry
 * and shown through the view cast to TransferView.
 */
package id.co.pelsavio.brimo.wallet.form;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.formwallet.FormWalletContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.EwalletPurchase;
import id.co.pelsavio.brimo.data.model.InquiryRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;

import java.util.concurrent.TimeUnit;

public class FormWalletPresenter<V extends BaseView & FormView> extends DataInquiryPresenter<V> implements FormWalletContract<V> {

    public FormWalletPresenter(AppContext appContext, CompositeDisposable schedulerProvider, PrefRepository persistRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionsStatsRepository, SummaryRepository summaryRepo) {
        super(appContext, schedulerProvider, persistRepository, apiService, categoryRepository, transactionsStatsRepository, summaryRepo);
    }

    @Override
    public void getDataInquiry(InquiryRequest data, boolean isEwallet) {
        // Runs only when key is set, a view is attached and no earlier call is still in flight;
        // any other case just writes a debug log. loading is set before the request and cleared by
        // each of the three callbacks, so a repeat call made while waiting is dropped.
        if (key != null && hasView() && !loading) {
            getView().showLoading();
            loading = true;
            if (isEwallet) {
                // For an e-wallet the request is rebuilt from getRequestParams() plus the purchase
                // number and e-wallet code of the incoming request, so its other fields are not
                // sent.
                this.data = new EwalletPurchase(getRequestParams(), data.getPurchaseNumber(), data.getEwalletCode());
            } else {
                this.data = data;
            }
            // The request fails after 30 seconds without an answer. It is subscribed on the io
            // scheduler and observed on the main thread, so the callbacks can call the view
            // directly.
            getDisposables().add(getApiService().requestFormInquiry(key, this.data)
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse error) {
                            loading = false;
                            getView().hideLoading();
                            // Response code "05" is shown as a warning; any other error code is
                            // shown as a failure. Both use the server's description.
                            if (error.getCode().equalsIgnoreCase("05")) {
                                getView().showWarning(error.getDescription());
                            } else {
                                getView().showFailure(error.getDescription());
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse data) {
                            loading = false;
                            getView().hideLoading();
                            try {
                                // The detail is shown only if key and title are still non-null.
                                // The cast needs the view to also be a TransferView. Any exception
                                // from parsing or the cast ends the callback with only the loading
                                // indicator hidden.
                                BillingInquiry billingInquiry = data.getDataAs(BillingInquiry.class);
                                if (key != null && title != null) {
                                    ((TransferView) getView()).showBillingDetail(billingInquiry, title, name, isEwallet);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        protected void onConnectionError(String error) {
                            // A connection error clears loading and shows the error text as a
                            // failure.
                            getView().hideLoading();
                            loading = false;
                            getView().showFailure(error);
                        }
                    }));
        } else {
            Log.d("FormWalletPresenter", "getDataInquiry: view atau inquiry url null");
        }
    }
}
