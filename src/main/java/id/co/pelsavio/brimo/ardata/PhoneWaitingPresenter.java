/*
 * Drives the OTP waiting step: requesting a fresh OTP, checking a link id against a locally
 * computed hash, and submitting the OTP for verification. resendOtp posts the stored verification
 * id with the token set through setToken. On success it saves the new verification id and token
 * key in settings. confirmMagicLink then hashes the device id together with that token key, so a
 * resend must have succeeded first. When the link id matches, submitWaiting sends the view's OTP
 * with the session id from setSessionId and records the time of a successful answer. Failures are
 * split by response code, and OTP errors are graded by a checkpoint counter read from settings.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.Presenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ardata.WaitingView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.KeyVerificationRequest;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.OtpResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.crypto.Hasher;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;

import java.util.concurrent.TimeUnit;

public class PhoneWaitingPresenter<V extends BaseView & CheckPointListener & WaitingView>
        extends ParameterPresenter<V> implements Presenter<V> {

    protected String sessionId;
    /**
     * Sent as the first argument of sendVerificationRequest when resending; set through setToken.
     */
    protected String token;
    /**
     * Hashing helper injected through the constructor; only confirmMagicLink uses it.
     */
    private Hasher secretHelper;

    public PhoneWaitingPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository preference,
                                 BrimoRequestApi services, CategoryRepository categoryRepository,
                                 TransactionStatsRepository statsRepository, SummaryRepository summaryRepository,
                                 TransactionRepository transactionRepository, Hasher helper) {
        super(context, disposables, preference, services, categoryRepository, statsRepository, summaryRepository, transactionRepository);
        this.secretHelper = helper;
    }

    /**
     * Picks the failure screen from the checkpoint count in settings: 0 gives showFirstOtpFailure,
     * 1 to 3 give showOtpFailure, and 4 or more give showOtpLocked. For example, a count of 3
     * still shows showOtpFailure, while 4 locks. Negative counts also fall into the showOtpFailure
     * branch.
     */
    private void showOtpError(String desc) {
        if (getSettings().getCheckPointDs() <= 3) {
            if (getSettings().getCheckPointDs() == 0) {
                getView().showFirstOtpFailure(desc);
            } else {
                getView().showOtpFailure(desc);
            }
        } else {
            getView().showOtpLocked(desc);
        }
    }

    /**
     * Pairs the OTP entered in the view with the verification id saved by the last successful
     * resend, so a view must be attached.
     */
    public KeyVerificationRequest createWaitingRequest() {
        Log.d("RegHpWaitingDsPresenter", "createRequest: " + getSettings().getVerificationIdDs());
        return new KeyVerificationRequest(getView().getOtp(), getSettings().getVerificationIdDs());
    }

    public VerificationIdRequest createResendRequest() {
        Log.d("RegHpWaitingDsPresenter", "createRequestResend: " + getSettings().getVerificationIdDs());
        return new VerificationIdRequest(getSettings().getVerificationIdDs());
    }

    /**
     * Called from confirmMagicLink once the link id matches; the caller builds the request.
     */
    public void submitWaiting(KeyVerificationRequest request) {
        if (hasView()) {
            getView().showLoading();

            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            io.reactivex.Observable<RestResponse> call = getApiService().sendKeyVerification(sessionId, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse data) {
                    getView().hideLoading();
                    // Code "05" opens the session-expired screen, "12" goes through the
                    // checkpoint-graded OTP error, and anything else shows a plain error.
                    if(data.getCode().equalsIgnoreCase("05")){
                        getView().showSessionExpired(data.getDescription());
                    }else if (data.getCode().equalsIgnoreCase("12")) {
                        showOtpError(data.getDescription());
                    } else {
                        getView().showError(data.getDescription());
                    }


                }

                @Override
                protected void onSuccess(RestResponse data) {
                    getView().hideLoading();

                    // Seconds since the epoch, truncated to int; for example 5,250 ms gives 5.
                    // Settings keeps this as the OTP time.
                    int tOtp = (int) (System.currentTimeMillis() / 1000);
                    OtpResendResponse response = data.getDataAs(OtpResendResponse.class);
                    getSettings().setTimeOtp(tOtp);

                    // The success payload is read as an OtpResendResponse and passed to the view
                    // unchanged.
                    getView().showResendOtp(response);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };

            call.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void setToken(String token){
        this.token = token;
    }

    @Override
    public void resendOtp() {
        if (hasView()) {
            getView().showLoading();
            getView().setResendEnabled(true);

            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // This call authenticates with the token from setToken rather than sessionId, and
            // sends the verification id from settings as its body.
            io.reactivex.Observable<RestResponse> call = getApiService().sendVerificationRequest(token, createResendRequest())
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse data) {
                    getView().hideLoading();
                    if(data.getCode().equalsIgnoreCase("05"))
                        getView().showSessionExpired(data.getDescription());
                    else
                        getView().showError(data.getDescription());
                }

                @Override
                protected void onSuccess(RestResponse data) {
                    getView().hideLoading();
                    Log.d("RegHpWaitingDsPresenter", "onApiCallSuccess: masuk kesini");
                    OtpResponse response = data.getDataAs(OtpResponse.class);
                    // Both values are overwritten on each successful resend. The token key feeds
                    // the hash in confirmMagicLink, and the verification id feeds the next
                    // createWaitingRequest.
                    getSettings().setVerificationIdDs(response.getResponseId());
                    getSettings().setTokenKey(response.getTokenKey());

                    getView().showOtpReceived(response);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };

            call.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void confirmMagicLink(String tid) {

        // An empty id returns at once: no request is sent and no error is shown.
        if (!tid.equalsIgnoreCase("")) {

            // The link is valid when its id matches the first 32 characters of the hashed device id and token key.
            String idGadget = getSettings().getDeviceId();
            String tokenKey = getSettings().getTokenKey();
            String hashInput = idGadget+tokenKey;
            String hash = secretHelper.hash(hashInput);

            // The hash must be at least 32 characters for substring. The comparison ignores case,
            // so an upper-case link id still matches. A mismatch is graded by the same checkpoint
            // count as a wrong OTP.
            if (hash.substring(0, 32).equalsIgnoreCase(tid)) {
                submitWaiting(createWaitingRequest());
            } else {
                showOtpError(GeneralHelper.getStringSafe(R.string.error_invalid_link_otp));
            }
        }
    }

}
