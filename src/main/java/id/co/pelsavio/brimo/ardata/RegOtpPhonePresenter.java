/*
 * Drives the phone OTP step of the same registration flow: it loads the phone number to display,
 * verifies the OTP the user enters and can resend the e-mail OTP. Both network calls build their
 * request from the verification id held in the settings and, on success, overwrite that id with
 * the one the server returns, so each call refers to the result of the previous one. The token,
 * e-mail and OTP setters have to be called before the requests that use those values. Callbacks
 * run on the main thread, and each subscription joins the shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegOtpPhoneView;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegOtpPhoneContract;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.OtpRequest2;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableSingleObserver;

public class RegOtpPhonePresenter<V extends BaseView & CheckPointListener & RegOtpPhoneView> extends ParameterPresenter<V> implements RegOtpPhoneContract<V> {

    /**
     * Sent with the phone OTP in verifyPhoneOtp.
     */
    private String token;
    private String otp;
    private String phoneNumber;
    /**
     * Address passed to sendVerificationRequest when the e-mail OTP is resent.
     */
    private String email;
    /**
     * Holds the response id of the last successful resend.
     */
    private String referenceId;


    public RegOtpPhonePresenter(AppContext context,
                                CompositeDisposable disposables,
                                PrefRepository preference,
                                BrimoRequestApi apiDataManager,
                                CategoryRepository categoryRepository,
                                TransactionStatsRepository transactionStatsRepository,
                                SummaryRepository summaryRepository,
                                TransactionRepository transactionRepository) {
        super(context, disposables, preference, apiDataManager, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    /**
     * Pairs the current verification id from the settings with the OTP from setOtp; if setOtp has
     * not been called, the OTP part is null.
     */
    public OtpRequest2 createPhoneOtpRequest() {
        OtpRequest2 dsRequest = new OtpRequest2(getSettings().getVerificationIdDs(), otp);

        Log.d("RegOtpEmailPresenter", "createOtpRequest- otp: ***");
        return dsRequest;
    }

    /**
     * Wraps the current verification id so the resend refers to the latest step of the flow.
     */
    public VerificationIdRequest createVerificationIdRequest() {
        return new VerificationIdRequest(getSettings().getVerificationIdDs());
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Submits the phone OTP; without an attached view nothing is sent.
     */
    @Override
    public void verifyPhoneOtp() {
        if (hasView()) {
            getView().showLoading();

            CompositeDisposable disposables = getDisposables();
            // No timeout operator is applied here, so a slow response keeps the loading indicator
            // shown until the call ends.
            Observable<RestResponse>  call = getApiService().sendPhoneOtpRequest(token, createPhoneOtpRequest())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver subs = new ApiObserver() {

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    Log.d("RegOtpEmailPresenter", "onApiCallSuccess: masuk kesini");
                    // Every success callback is treated as verified whatever the response code,
                    // and the returned id becomes the verification id for later steps.
                    ResponseIdentity data = response.getDataAs(ResponseIdentity.class);
                    getSettings().setVerificationIdDs(data.getResponseId());
                    Log.d("RegOtpEmailPresenter", "onApiCallSuccess: "+data.getResponseId());
                    getView().onVerificationSuccess();
                }

                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // 05 gives a warning, 12 an OTP error, and any other code a generic error.
                    if (response.getCode().equalsIgnoreCase("05")){
                        getView().showWarning(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")){
                        getView().showOtpError(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String description) {
                    getView().hideLoading();
                    getView().showError(description);
                }
            };
            call.subscribeWith(subs);
            disposables.add(subs);
        }
    }

    /**
     * Requests a new e-mail OTP; the server's answer sets both the verification id and the OTP
     * send time.
     */
    @Override
    public void resendEmailOtp() {
        if (hasView()) {
            getView().showLoading();

            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> call = getApiService().sendVerificationRequest(email, createVerificationIdRequest())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver subs = new ApiObserver() {

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    Log.d("RegOtpEmailPresenter", "onApiCallSuccess: masuk kesini");
                    // Milliseconds divided by 1,000 and truncated: 9,999 ms becomes 9 seconds.
                    int currentTimesSec = (int)(System.currentTimeMillis()/1_000);
                    OtpResendResponse data = response.getDataAs(OtpResendResponse.class);

                    getSettings().setVerificationIdDs(data.getResponseId());
                    getSettings().setTimeOtp(currentTimesSec);
                    referenceId = data.getResponseId();
                    getView().showOtpSent(data);
                }

                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Only 05 is shown as a warning here; this path has no separate OTP error
                    // case.
                    if (response.getCode().equalsIgnoreCase("05")){
                        getView().showWarning(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String description) {
                    getView().hideLoading();
                    getView().showError(description);
                }
            };
            call.subscribeWith(subs);
            disposables.add(subs);
        }
    }

    @Override
    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * Reads the number stored under opttelepon_ds in the digital_saving category and displays it;
     * a failed lookup is only logged and the view shows nothing.
     */
    @Override
    public void loadPhoneNumber() {
        CompositeDisposable disposables = getDisposables();

        Single<Receipt> observable = getService().getLatestTransaction("opttelepon_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        DisposableSingleObserver subs = new DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                phoneNumber = receipt.getCode();
                Log.d("RegOtpEmailPresenter", phoneNumber);

                getView().showPhoneNumber(phoneNumber);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("RegOtpEmailPresenter", "onError: "+e.toString());
            }
        };
        observable.subscribe(subs);
        disposables.add(subs);
    }


}
