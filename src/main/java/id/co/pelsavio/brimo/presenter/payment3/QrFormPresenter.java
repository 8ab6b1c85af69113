/*
 * Runs a QR payment form. start shows the stored default account and balance. fetchFormData posts
 * to formUrl and routes the response code to an account list, QR data or a warning.
 * fetchPaymentData posts the PIN and transaction type to paymentUrl and shows the returned QR
 * data. Both fetches return early while their URL is null or no view is attached, so setFormUrl
 * and setPaymentUrl must be called first. Each request runs on the io scheduler, calls back on the
 * main thread and adds its Disposable to the shared CompositeDisposable. Every callback calls
 * setLoading(true) before anything else.
 */
package id.co.pelsavio.brimo.presenter.payment3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import id.co.pelsavio.brimo.mvp.presenter.formqr.IFormQrPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.formqr.IFormQrView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.network.observer.ApiPaymentObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.AccountPinRequest;
import id.co.pelsavio.brimo.data.model.AccountPinRequest2;
import id.co.pelsavio.brimo.data.model.UsernameRequest;
import id.co.pelsavio.brimo.model.AccountListResponse3;
import id.co.pelsavio.brimo.model.QrResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

public class QrFormPresenter <V extends BaseView & IFormQrView> extends BasePresenter<V> implements IFormQrPresenter<V> {
    protected Object requestBody = null;
    protected String formUrl;
    protected String paymentUrl;
    /**
     * Set through setDescription and setReference and only forwarded to onQrGenerated with each QR
     * result; null until set.
     */
    protected String description;
    protected String reference;

    public QrFormPresenter(AppContext appContext, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository repository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, repository, transactionStatsRepository, summaryRepository);
    }

    /**
     * An empty stored balance becomes 0. Any other string goes through Double.valueOf, so
     * "150000.5" gives 150000.5 and a non-numeric value throws out of start. The formatted balance
     * text is a separate stored string, passed alongside.
     */
    protected void showFormDetails() {
        String strb = getSettings().getMainBalance();
        double balance = strb.equals("") ? 0F : Double.valueOf(strb);
        String accountNum = getSettings().getDefaultAccount();
        String balanceText = getSettings().getMainBalanceString();
        getView().onSourceSelected(balance, balanceText, accountNum);
    }

    @Override
    public void start() {
        super.start();
        showFormDetails();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void fetchFormData(boolean requestAPI) {
        if (formUrl == null || !hasView()) {
            Log.d("FormQRPresenter", "getData: form null");
            return;
        }

        // When requestAPI is true the body comes from getRequestParams; otherwise it is a
        // UsernameRequest with an empty name.
        requestBody = (requestAPI) ? getRequestParams() : new UsernameRequest("");

        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();

        Observable<RestResponse> observable = getApiService().requestWithObjectAlt(formUrl, requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Disposable res = observable.subscribeWith(new ApiObserver() {
            @Override
            protected void onSuccess(RestResponse response) {
                getView().setLoading(true);
                // Codes are compared without regard to case. "00" parses an account list, "01"
                // parses QR data shown with the stored description and reference, and "02" shows a
                // warning. Other codes show nothing further.
                if (response.getCode().equalsIgnoreCase("00")) {
                    AccountListResponse3 accountListResponse = response.getDataAs(AccountListResponse3.class);
                    getView().onAccountListLoaded(accountListResponse);
                } else if (response.getCode().equalsIgnoreCase("01")) {
                    QrResponse res = response.getDataAs(QrResponse.class);
                    getView().onQrGenerated(res, description, reference);
                } else if (response.getCode().equalsIgnoreCase("02")) {
                    getView().showWarning(response.getDescription());
                }

            }

            @Override
            protected void onFailure(RestResponse response) {
                getView().setLoading(true);
                // "05" shows session expiry, "12" or "93" shows a warning, and any other code goes
                // to onErrorResult with the description.
                if(response.getCode().equalsIgnoreCase("05")) {
                    getView().showSessionExpired(response.getDescription());
                } else if (response.getCode().equalsIgnoreCase("12") || response.getCode().equalsIgnoreCase("93")) {
                    getView().showWarning(response.getDescription());
                } else {
                    getView().onErrorResult(response.getDescription());
                }
            }

            @Override
            protected void onConnectionError(String message) {
                getView().setLoading(true);
                getView().onErrorResult(message);
            }
        });
        disposables.add(res);
    }

    @Override
    public void fetchPaymentData(String pin, String tranType, boolean requestAPI) {
        if(paymentUrl == null){
            Log.d("FormQRPresenter", "getDataPayment: url payment null");
            return;
        }

        if (!hasView()) {
            Log.d("FormQRPresenter", "getDataPayment: view null");
            return;
        }

        if (!hasView()) {
            return;
        }

        // The loading shown here is hidden by each of the three callbacks below.
        getView().showLoading();

        // When requestAPI is true, the inquiry params are wrapped together with pin and tranType
        // in AccountPinRequest2; otherwise an AccountPinRequest carries only pin and tranType.
        requestBody = (requestAPI) ? new AccountPinRequest2(getRequestParams(), pin, tranType) : new AccountPinRequest(pin, tranType);

        Observable<RestResponse> observable = getApiService().requestWithObjectAlt(paymentUrl, requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Disposable res = observable.subscribeWith(new ApiPaymentObserver() {
            @Override
            protected void onSuccess(RestResponse response) {
                getView().setLoading(true);
                getView().hideLoading();
                // Success is not split by code here: any success response is parsed as QrResponse
                // and shown with the description and reference.
                QrResponse res = response.getDataAs(QrResponse.class);
                getView().onQrGenerated(res, description, reference);
            }

            @Override
            protected void onFailure(RestResponse response) {
                getView().setLoading(true);
                getView().hideLoading();

                // Only "05" is told apart; every other failure code goes to onErrorResult.
                if(response.getCode().equalsIgnoreCase("05")) {
                    getView().showSessionExpired(response.getDescription());
                } else {
                    getView().onErrorResult(response.getDescription());
                }
            }

            @Override
            protected void onConnectionError(String message) {
                getView().setLoading(true);
                getView().hideLoading();
                getView().onErrorResult(message);
            }
        });

        getDisposables().add(res);
    }

    @Override
    public void setFormUrl(String formUrl) {
        this.formUrl = formUrl;
    }

    @Override
    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    @Override
    public void setReference(String reference) {
        this.reference = reference;
    }
}
