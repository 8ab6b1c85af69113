/*
 * Drives a confirmation screen against two server endpoints. fetchFormData posts to formUrl and,
 * on success, only tells the view to stop polling. fetchPaymentData posts to paymentUrl with a
 * 30-second timeout and routes the response code to a transaction report, QR data or a failure
 * message. Each fetch returns early while its URL is null or no view is attached, so setFormUrl or
 * setPaymentUrl must be called first. The requestAPI flag picks the body: getRequestParams() when
 * true, otherwise a UsernameRequest with an empty name. Both subscriptions call back on the main
 * thread and join the shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.presenter.payment3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import id.co.pelsavio.brimo.contract.presenter.qr.InquiryQrPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.contract.view.qr.ConfirmationView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.network.observer.ApiQrObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.UsernameRequest;
import id.co.pelsavio.brimo.model.QrResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

public class GeneralConfirmationPresenter<V extends BaseView & FormView & ConfirmationView> extends DataInquiryPresenter<V> implements InquiryQrPresenter<V> {
    protected String paymentUrl;
    protected String formUrl;
    /**
     * Written by both fetch methods before each request, so it holds whichever body was sent last.
     */
    protected Object requestBody;

    public GeneralConfirmationPresenter(AppContext appContext, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository repository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, repository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void fetchFormData(boolean requestAPI) {
        if (formUrl == null || !hasView()) {
            Log.d("GeneralConfirmationPres", "getData: form null");
            return;
        }

        requestBody = (requestAPI) ? getRequestParams() : new UsernameRequest("");
        // fetchFormData shows loading before the request, and each of its three callbacks hides it
        // again.
        getView().showLoading();

        getDisposables().add(
                getApiService()
                        .requestWithObjectAlt(formUrl, requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ApiObserver() {
                            @Override
                            protected void onFailure(RestResponse response) {
                                getView().hideLoading();
                                // Code "05", in any letter case, goes to showSessionExpired. Every
                                // other failure code shows the server description as an error.
                                if (response.getCode().equalsIgnoreCase("05")) {
                                    getView().showSessionExpired(response.getDescription());
                                } else {
                                    getView().showError(response.getDescription());
                                }
                            }

                            @Override
                            protected void onSuccess(RestResponse response) {
                                getView().hideLoading();
                                // The body of a successful response is not read; the only effect
                                // is telling the view to stop polling.
                                getView().onStopPolling();
                            }

                            @Override
                            protected void onConnectionError(String message) {
                                getView().hideLoading();
                                getView().showError(message);
                            }
                        })
        );
    }

    @Override
    public void setFormUrl(String formUrl) {
        this.formUrl = formUrl;
    }

    @Override
    public void fetchPaymentData(boolean requestAPI) {
        if(paymentUrl == null){
            Log.d("GeneralConfirmationPres", "getDataPayment: url payment null");
            return;
        }

        if (!hasView()) {
            Log.d("GeneralConfirmationPres", "getDataPayment: view null");
            return;
        }

        if (!hasView()) {
            return;
        }

        requestBody = (requestAPI) ? getRequestParams() : new UsernameRequest("");

        // With timeout placed after subscribeOn, a request that emits nothing for 30 seconds ends
        // in an error instead of waiting.
        Observable<RestResponse> observable = getApiService().requestWithObjectAlt(paymentUrl, requestBody)
                .subscribeOn(Schedulers.io())
                .timeout(30L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        Disposable res = observable.subscribeWith(new ApiQrObserver() {
            @Override
            protected void onFailure(RestResponse response) {
                getView().hideLoading();
                // For failure codes, "05" shows session expiry, "12" shows a warning, and any
                // other code shows an error, each with the server description.
                if (response.getCode().equalsIgnoreCase("05")) {
                    getView().showSessionExpired(response.getDescription());
                } else if(response.getCode().equalsIgnoreCase("12")) {
                    getView().showWarning(response.getDescription());
                } else {
                    getView().showError(response.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                getView().hideLoading();

                try {
                    // Both typed forms of the data are read before the code is checked. An
                    // exception from either parse, or from any view call below, lands in the catch
                    // and shows the fixed connection-lost text.
                    TransactionReport transactionReport = response.getDataAs(TransactionReport.class);
                    QrResponse res = response.getDataAs(QrResponse.class);

                    // "00" passes the transaction report, "01" the QR data, and "02" the server
                    // description as a failure. Any other code leaves the view with loading hidden
                    // and nothing else.
                    if (response.getCode().equalsIgnoreCase("00")) {
                        getView().onTransactionStatus(transactionReport);
                    } else if (response.getCode().equalsIgnoreCase("01")) {
                        getView().onGenerateRequest(res);
                    } else if (response.getCode().equalsIgnoreCase("02")) {
                        getView().onTransactionFailed(response.getDescription());
                    }
                } catch (Exception e) {
                    getView().showError("Koneksi Terputus");
                }
            }

            @Override
            protected void onConnectionError(String message) {
                // Connection errors only show the message; this path does not call hideLoading.
                getView().showError(message);
            }
        });

        getDisposables().add(res);
    }

    @Override
    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }
}
