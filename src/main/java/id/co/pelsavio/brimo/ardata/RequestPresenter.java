/*
 * Asks the server, for the customer given to setCustomerId, to process the personal-data request
 * tied to the stored verification id, and routes the reply by its code to one of three payment
 * views. On code "00" it also saves the payment's response id as the new verification id. No
 * loading indicator is shown or hidden during this call. A success with any other code neither
 * calls the view nor changes settings.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.contract.presenter.ardata.SetoranPresenterRef;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ardata.ARSetoranView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.VirtualAccountPayment;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;

/**
 * The ARSetoranView bound supplies the three payment display methods used on success.
 */
public class RequestPresenter<V extends BaseView & CheckPointListener & ARSetoranView> extends ParameterPresenter<V> implements SetoranPresenterRef<V> {

    /**
     * Null until setCustomerId is called; it is sent unchanged with requestPersonalData.
     */
    protected String customerId;
    public RequestPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    /**
     * Builds the request from the verification id alone, read from settings each time it is
     * called.
     */
    public VerificationIdRequest2 createRequest() {
        return new VerificationIdRequest2(getSettings().getVerificationIdDs());
    }

    @Override
    public void submitRequest() {
        // With no attached view nothing is sent, because every outcome reports to the view.
        if (hasView()) {
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // Runs on the io scheduler and delivers on the main thread, so the callbacks can call
            // the view directly.
            io.reactivex.Observable<RestResponse> observable = getApiService()
                    .requestPersonalData(customerId, createRequest())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse restResponse) {
                    getView().showError(restResponse.getDescription());
                }

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    // The payload is parsed before the code is checked, so all three branches work
                    // with the same VirtualAccountPayment.
                    VirtualAccountPayment payment = restResponse.getDataAs(VirtualAccountPayment.class);
                    // Codes are compared without regard to case. For example, "B1" leads to
                    // showPaymentDetail, "A0" to showPendingPayment and "00" to
                    // showPaymentSuccess.
                    if (restResponse.getCode().equalsIgnoreCase("B1")) {
                        getView().showPaymentDetail(payment);
                    } else if (restResponse.getCode().equalsIgnoreCase("A0")) {
                        getView().showPendingPayment(payment);
                    } else if (restResponse.getCode().equalsIgnoreCase("00")) {
                        // The id is saved before the view is called, so anything the success
                        // screen triggers already sees the new verification id.
                        getSettings().setVerificationIdDs(payment.getResponseId());
                        getView().showPaymentSuccess(payment);
                    }
                }

                @Override
                protected void onConnectionError(String string) {
                    getView().showError(string);
                }
            };
            observable.subscribeWith(observer);
            // The observer joins the shared composite, so clearing it drops a reply that is still
            // pending.
            disposables.add(observer);
        }
    }

    @Override
    public void setCustomerId(String customerId) {
        // Must be called before submitRequest, which reads customerId when it builds the call.
        this.customerId = customerId;
    }
}
