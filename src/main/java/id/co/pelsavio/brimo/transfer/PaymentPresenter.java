/*
 * Submits a QR payment for a given amount and scanned QR string, pulling the merchant id and
 * account number from settings, and shows the resulting transaction report. setRecipientId must be
 * called first, since a null recipient id or a missing view makes requestPayment return before any
 * progress is shown. Every response path hides the progress indicator, then failures are routed by
 * response code to a session-end, payment-error or generic exception callback.
 */
package id.co.pelsavio.brimo.transfer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.contract.presenter.transfer.QrScanPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.transfer.QrScanView;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.data.model.QrPaymentRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

public class PaymentPresenter<V extends BaseView & QrScanView> extends BasePresenter<V> implements QrScanPresenter<V> {

    /**
     * Sent as the first argument of requestQrPayment; stays null until setRecipientId runs.
     */
    protected String recipientId;

    public PaymentPresenter(AppContext appContext, io.reactivex.disposables.CompositeDisposable compositeDisposable, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository statRepository, SummaryRepository summaryRepository) {
        super(appContext, compositeDisposable, settings, apiService, categoryRepository, statRepository, summaryRepository);
    }

    @Override
    public void setRecipientId(String id) {
        recipientId = id;
    }

    @Override
    public void requestPayment(String amount, String stringQr) {
        if (recipientId == null || !hasView()) {
            return;
        }
        getView().showProgress();
        // Amount and QR text are passed through unchanged as strings; no parsing or validation
        // happens here.
        QrPaymentRequest qrPaymentRequest = new QrPaymentRequest(
                amount,
                stringQr,
                getSettings().getMerchantId(),
                getSettings().getAccountNumber()
        );

        // Added to the shared CompositeDisposable so disposing it cancels an in-flight payment;
        // the timeout signals an error if no response arrives within 30 seconds.
        getDisposables().add(getApiService().requestQrPayment(recipientId, qrPaymentRequest)
                .timeout(30L , TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().hideProgress();
                        // The success callback does not inspect the response code; whatever data
                        // is present is decoded as a TransactionReport.
                        TransactionReport report = response.getDataAs(TransactionReport.class);
                        getView().showPaymentReport(report);
                    }

                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().hideProgress();
                        // Codes "93" and "12" both go to onPaymentError, "05" goes to
                        // onSessionEnd, and anything else, for example "51", goes to onException.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionEnd(response.getDescription());
                        } else if (response.getCode().equalsIgnoreCase("93") ||
                                response.getCode().equalsIgnoreCase("12")) {
                            getView().onPaymentError(response.getDescription());
                        } else {
                            getView().onException(response.getDescription());
                        }
                    }

                    @Override
                    protected void onConnectionError(String messages) {
                        getView().hideProgress();
                        getView().onException(messages);
                    }
                }));
    }
}
