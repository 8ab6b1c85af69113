/*
 * Handles the OTP stage of registration: verifying an entered code and requesting a new one.
 * verifyOtp puts the verificationId field in the request path, and a body built from the settings
 * id and the last code given to setOtp. resendOtp puts the reference field in the path and only
 * the settings id in the body. Callers must fill the fields through the three setters first, since
 * nothing else sets them. Both successes overwrite the stored id, so later bodies carry the newest
 * one; a resend also records its send time and the server's expiry seconds.
 */
package id.co.pelsavio.brimo.presenter.regis;

import android.util.Log;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.contract.presenter.regis.OtpSolsatoPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.regis.OtpSolsatoView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.OtpRequest2;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;

import java.util.concurrent.TimeUnit;

public class OtpSolsatoPresenterImpl<V extends BaseView & CheckPointListener & OtpSolsatoView>
        extends ParameterPresenter<V> implements OtpSolsatoPresenter<V> {

    /**
     * Path id for verifyOtp, path argument for resendOtp, and the entered code; each is null until
     * its setter runs.
     */
    protected String verificationId;
    protected String reference;
    protected String otp;

    public OtpSolsatoPresenterImpl(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }

    /**
     * Builds the body from the stored settings id rather than the verificationId field; the code
     * is read when the request is made, so setOtp must come first or the body carries a null code.
     */
    public OtpRequest2 createOtpRequest() {
        return new OtpRequest2(getSettings().getVerificationId(), otp);
    }

    /**
     * A resend body carries only the stored settings id, which the previous step's success
     * callback left there.
     */
    public VerificationIdRequest createVerificationIdRequest() {
        return new VerificationIdRequest(getSettings().getVerificationId());
    }

    @Override
    public void verifyOtp() {
        if (hasView()) {
            getView().showLoading();
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // The field goes in the path and the settings id in the body; after one success these
            // can differ, because only the settings copy is updated.
            Observable<RestResponse> call = getApiService()
                    .sendPhoneOtpRequest(verificationId, createOtpRequest())
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();

                    // Failure codes split three ways: "05" to showWarning, "12" to showOtpError,
                    // and anything else to showFailure. The card and contact presenters have no
                    // separate branch for "12".
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showOtpError(response.getDescription());
                    } else {
                        getView().showFailure(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();

                    Log.d("RegisOtpSolsatoPresenter", "onApiCallSuccess: masuk kesini");

                    ResponseIdentity responseId = response.getDataAs(ResponseIdentity.class);
                    // Replacing the stored id means any later body built by createOtpRequest or
                    // createVerificationIdRequest uses the id returned here.
                    getSettings().setVerificationId(responseId.getResponseId());

                    getView().onOtpVerified();
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            call.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void resendOtp() {
        if (hasView()) {
            getView().showLoading();
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // Uses reference, not verificationId, as the path argument, so setReference must run
            // before a resend.
            Observable<RestResponse> call = getApiService()
                    .sendVerificationRequest(reference, createVerificationIdRequest())
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();

                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else {
                        getView().showFailure(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();

                    Log.d("RegisOtpSolsatoPresenter", "onApiCallSuccess: masuk kesini");

                    // Whole seconds since the epoch: 1,700,000,123,456 ms divides to 1,700,000,123
                    // s, which fits the int range of up to 2,147,483,647.
                    int timeInSecond = (int) (System.currentTimeMillis() / 1000);

                    OtpResendResponse resendResponse = response.getDataAs(OtpResendResponse.class);
                    getSettings().setVerificationId(resendResponse.getResponseId());
                    // The send time and the expiry length are stored separately, so the code
                    // lapses at their sum: a send time of 1,700,000,123 with an expiry of 120
                    // gives 1,700,000,243.
                    getSettings().setTimeOtp(timeInSecond);
                    getSettings().setExpiredTime(resendResponse.getOtpExpiredInSecond());

                    // The settings writes come first, so the view sees the new id and timing
                    // values from this callback onward.
                    getView().onOtpResent(resendResponse);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            call.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    @Override
    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public void setOtp(String otp) {
        // createOtpRequest reads this field when verifyOtp builds its request, so a later setOtp
        // affects only later verifications.
        this.otp = otp;
    }
}
