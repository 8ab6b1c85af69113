/*
 * Drives an OTP verification screen: it checks a link OTP locally against a hash of stored device
 * data, verifies the OTP code with the server and requests a new OTP. verifyOtp and resendOtp both
 * write the returned verification id to settings, and createVerifyRequest and createResendRequest
 * read it back, so each request carries the id from the latest successful response.
 * referenceNumber must be set before verifyOtp and challengeCode before resendOtp, because each is
 * passed to its request.
 */
package id.co.pelsavio.brimo.g.regis;

import android.util.Log;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.KeyVerificationRequest;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.OtpResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.regis.RegisWaitingActions;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.regis.RegisWaitingView;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.crypto.Hasher;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class RegisWaitingPresenter<V extends BaseView & RegisWaitingView> extends BasePresenter<V> implements RegisWaitingActions<V> {
    private TransactionRepository otpRepository;
    /**
     * Hashes the device id and token key for the local link OTP check.
     */
    private Hasher cryptoUtil;

    protected String referenceNumber;
    protected String challengeCode;

    public RegisWaitingPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository, TransactionRepository otpRepository, Hasher cryptoUtil){
        super(appContext, disposables, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
        this.otpRepository = otpRepository;
        this.cryptoUtil = cryptoUtil;
    }
    /**
     * Picks the message from the checkpoint count in settings: 0 shows the invalid-OTP message,
     * any other value up to 3 shows remaining attempts, and anything above 3 shows the lock
     * message. For example, 2 gives remaining attempts and 4 gives locked.
     */
    private void showStatusMessage(String error){
        if(getSettings().getCheckpoint() <= 3){
            if(getSettings().getCheckpoint() == 0){
                getView().showInvalidOtp(error);
            } else {
                getView().showRemainingAttempts(error);
            }
        } else {
            getView().showOtpLocked(error);
        }
    }

    @Override
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    @Override
    public void setChallengeCode(String challengeCode) {
        this.challengeCode = challengeCode;
    }

    @Override
    public void validateLinkOtp(String linkOtp) {
        // An empty link OTP is ignored without any message.
        if(!linkOtp.equalsIgnoreCase("")) {
            String deviceId = getSettings().getDeviceId();
            String rawKey = getSettings().getTokenKey();
            // The link OTP is the first 16 characters of the hash of device id and token key
            String calculatedOtp = cryptoUtil.hash(deviceId + rawKey).substring(0, 16);
            // The comparison ignores case; a match goes straight to server verification with the
            // OTP code currently in the view.
            if (calculatedOtp.equalsIgnoreCase(linkOtp)) {
                verifyOtp(createVerifyRequest());
            } else {
                showStatusMessage(GeneralHelper.getStringSafe(R.string.error_invalid_link_otp));
            }
        }
    }

    /**
     * Pairs the OTP code read from the view with the stored verification id.
     */
    public KeyVerificationRequest createVerifyRequest() {
        return new KeyVerificationRequest(getView().getOtpCode(),
                getSettings().getVerificationId());
    }

    public VerificationIdRequest createResendRequest() {
        return new VerificationIdRequest(
                getSettings().getVerificationId()
        );
    }

    public void verifyOtp(KeyVerificationRequest request){
        if(hasView()){
            getView().showLoading();
            getDisposables().add(getApiService().verifyKey(referenceNumber, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse lastResponse) {
                            getView().hideLoading();
                            // Code 05 shows the blocked message, 12 goes through the
                            // checkpoint-based status message, and any other code shows the
                            // description as an error.
                            if(lastResponse.getCode().equalsIgnoreCase("05")){
                                getView().showBlockedMessage(lastResponse.getDescription());
                            } else if (lastResponse.getCode().equalsIgnoreCase("12")) {
                                showStatusMessage(lastResponse.getDescription());
                            } else{
                                getView().showErrorMessage(lastResponse.getDescription());
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse lastResponse) {
                            getView().hideLoading();
                            Log.d("RegisWaitingPresenter", "onApiCallSuccess: masuk kesini");
                            // Integer division turns milliseconds into whole seconds, so 12,345 ms
                            // becomes 12; this start time is stored next to the expiry seconds
                            // from the response.
                            int temp = (int) (System.currentTimeMillis() / 1000);
                            OtpResendResponse res = lastResponse.getDataAs(OtpResendResponse.class);
                            getSettings().setVerificationId(res.getResponseId());
                            getSettings().setTimeOtp(temp);
                            getSettings().setExpiredTime(res.getOtpExpiredInSecond());
                            getView().showVerifySuccess(res);
                        }

                        @Override
                        protected void onConnectionError(String error) {
                            getView().hideLoading();
                            getView().showErrorMessage(error);
                        }
                    }));
        }
    }

    @Override
    public void resendOtp() {
        if(hasView()){
            getView().showLoading();
            // Marks the resend control busy; failure and connection error clear that state again.
            getView().setResendLoading(true);
            getDisposables().add(getApiService().sendVerificationRequest(challengeCode,
                    createResendRequest())
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse lastResponse) {
                            getView().hideLoading();
                            getView().setResendLoading(false);
                            if(lastResponse.getCode().equalsIgnoreCase("05")){
                                getView().showBlockedMessage(lastResponse.getDescription());
                            } else{
                                getView().showErrorMessage(lastResponse.getDescription());
                            }

                        }

                        @Override
                        protected void onSuccess(RestResponse lastResponse) {
                            getView().hideLoading();
                            Log.d("RegisWaitingPresenter", "onApiCallSuccess: masuk kesini");
                            OtpResponse res = lastResponse.getDataAs(OtpResponse.class);
                            // The new token key and verification id are stored, so the next link
                            // OTP check and the next verify or resend request use them.
                            getSettings().setTokenKey(res.getTokenKey());
                            getSettings().setVerificationId(res.getResponseId());
                            getView().showResendSuccess(res);
                        }

                        @Override
                        protected void onConnectionError(String error) {
                            getView().hideLoading();
                            getView().setResendLoading(false);
                            getView().showErrorMessage(error);
                        }
                    }));
        }
    }
}
