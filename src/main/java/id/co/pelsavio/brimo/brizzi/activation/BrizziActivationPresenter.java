/*
 * Sends a payment confirmation request and hands the resulting PaymentRequest to the view.
 * showLoanNotice stores the target URL, and showLoanSummary later uses it. showLoanSummary builds
 * either a wrapped TransferRequest or a bare SaveTransferRequest and posts it with
 * requestWithObjectAlt under a 30 second timeout. The isLoading flag lets only one request run at
 * a time, and every callback hides progress and clears the flag. The subscription joins the base
 * presenter's shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.brizzi.activation;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanReloadable;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziInquiryView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.SaveTransferRequest;
import id.co.pelsavio.brimo.data.model.TransferRequest;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.AmountInquiryPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Presenter that asks for a payment at the confirmUrl stored by showLoanNotice and passes the
 * parsed PaymentRequest to the view.
 */
public class BrizziActivationPresenter<V extends BaseView & InquiryView & BrizziInquiryView> extends AmountInquiryPresenter<V> implements LoanReloadable<V> {
    /**
     * Null until showLoanNotice stores a URL, and showLoanSummary does nothing while it is null; a
     * later showLoanNotice call retargets every request that follows.
     */
    protected String confirmUrl = null;
    /**
     * Holds the body of the latest accepted request and is replaced on each call; it is a
     * TransferRequest or a SaveTransferRequest depending on wrapRequest.
     */
    protected Object request2 = null;
    protected boolean isLoading = false;

    public BrizziActivationPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void showLoanNotice(String confirmUrl) {
        this.confirmUrl = confirmUrl;
    }

    @Override
    public void showLoanSummary(String merchantCode, String comCode, String currencyCode, String totalBill, boolean wrapRequest) {
        // isLoading blocks a second request until one of the callbacks clears it. A call is
        // dropped without notice while loading, without a view, or before showLoanNotice has set
        // confirmUrl.
        if (hasView() && confirmUrl != null && !isLoading) {
            isLoading = true;
            getView().showProgress();

            // With wrapRequest the four values go together with getRequestParams() in a
            // TransferRequest; without it they go alone in a SaveTransferRequest, so the caller
            // chooses which body is sent.
            if (wrapRequest) {
                request2 = new TransferRequest(getRequestParams(), merchantCode, comCode, currencyCode, totalBill);
            } else {
                request2 = new SaveTransferRequest(merchantCode, comCode, currencyCode, totalBill);
            }

            // timeout ends the chain with an error when no result arrives within 30 seconds; the
            // call runs on the io scheduler and the callbacks run on the main thread, where the
            // view is touched.
            Disposable disposable = getApiService().requestWithObjectAlt(confirmUrl, request2)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse response) {
                            isLoading = false;
                            getView().hideProgress();
                            // Codes are compared ignoring case and getCode() must not be null;
                            // "05" and "93" have their own view methods and any other code goes to
                            // onException with the server's description.
                            if (response.getCode().equalsIgnoreCase("05")) {
                                getView().onSessionEnd(response.getDescription());
                            } else if (response.getCode().equalsIgnoreCase("93")) {
                                getView().onException93(response.getDescription());
                            } else {
                                getView().onException(response.getDescription());
                            }

                        }

                        @Override
                        protected void onSuccess(RestResponse response) {
                            // Cleared before the try, so a response that fails to parse still lets
                            // the next showLoanSummary call through.
                            isLoading = false;
                            try {
                                getView().hideProgress();

                                PaymentRequest paymentRequest = response.getDataAs(PaymentRequest.class);
                                getView().onPaymentRequestReceived(paymentRequest);

                            } catch (Exception e) {
                                // Any exception from hideProgress, getDataAs or
                                // onPaymentRequestReceived ends here and is shown as a fixed
                                // message instead of the server's text.
                                getView().onException("Koneksi Terputus");
                            }

                        }

                        @Override
                        protected void onConnectionError(String message) {
                            isLoading = false;
                            getView().hideProgress();
                            getView().onException(message);
                        }
                    });

            getDisposables().add(disposable);
        }
    }
}
