/*
 * Sends a key verification for the customer and shows the CustomerInfo that comes back. The
 * request carries the token key and the verification id from settings, so a verification id must
 * already be stored, for example by DataSubmitPresenter or SyaratKetentuanPresenter. setCustomerId
 * must be called before submitConfirmation. Failures take one of three paths depending on the
 * code, and the call gives up after 30 seconds.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.ardata.ArConfirmationPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ardata.ArConfirmationView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.KeyVerificationRequest;
import id.co.pelsavio.brimo.model.CustomerInfo;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;

import java.util.concurrent.TimeUnit;

/**
 * The ArConfirmationView bound supplies showExpiredDialog and showCustomerInfo alongside the
 * shared loading and message calls.
 */
public class KonfirmasiPresenter<V extends BaseView & CheckPointListener & ArConfirmationView> extends ParameterPresenter<V> implements ArConfirmationPresenter<V> {

    /**
     * Null until setCustomerId is called; it is sent unchanged with sendKeyVerification.
     */
    protected String customerId;
    public KonfirmasiPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    /**
     * Called once for each submitConfirmation: the token key and verification id that the earlier
     * steps stored in settings.
     */
    public KeyVerificationRequest createRequest() {
        // Both values are read from settings at each call rather than cached, so a verification id
        // saved after this presenter was created is still used.
        return new KeyVerificationRequest(getSettings().getTokenKey(), getSettings().getVerificationIdDs());
    }

    @Override
    public void submitConfirmation() {
        // Without a view the request is skipped, so the loading indicator is never shown with no
        // view to hide it.
        if (hasView()) {
            getView().showLoading();
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // The timeout sits between subscribeOn and observeOn. If nothing is emitted within 30
            // seconds the chain fails with a TimeoutException, which still reaches the observer on
            // the main thread.
            io.reactivex.Observable<RestResponse> observable = getApiService()
                    .sendKeyVerification(customerId, createRequest())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .timeout(30, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse restResponse) {
                    getView().hideLoading();
                    // Codes are compared without regard to case: "05" gives showWarning, "12"
                    // gives showExpiredDialog, and any other code, such as "99", gives showError
                    // with the description.
                    if (restResponse.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(restResponse.getDescription());
                    } else if (restResponse.getCode().equalsIgnoreCase("12")) {
                        getView().showExpiredDialog();
                    } else {
                        getView().showError(restResponse.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    getView().hideLoading();
                    Log.d("ARKonfirmasiPresenter", "onApiCallSuccess: masuk kesini");
                    // The payload is parsed as CustomerInfo and passed on as it is, and nothing is
                    // written back to settings.
                    CustomerInfo customerInfo = restResponse.getDataAs(CustomerInfo.class);
                    getView().showCustomerInfo(customerInfo);
                }

                @Override
                protected void onConnectionError(String string) {
                    getView().hideLoading();
                    getView().showError(string);
                }
            };
            observable.subscribeWith(observer);
            // Adding the observer to the shared composite lets a clear stop the reply from
            // reaching a view that is gone.
            disposables.add(observer);
        }
    }

    @Override
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

}
