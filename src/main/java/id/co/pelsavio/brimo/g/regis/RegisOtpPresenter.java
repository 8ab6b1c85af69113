/*
 * Drives the OTP and KTP step of registration through three network calls. Each call reads from
 * fields set beforehand or writes to them. requestOtp sends a verification request keyed by
 * otpCode, then stores the new verification id, the send time and the expiry in settings.
 * uploadKtpImage fetches a Receipt and keeps its code in ktpImageUrl. submitOtp posts a KTP
 * verification for phoneNumber, built from deviceId, the stored verification id and ktpImageUrl.
 * So the setters and a finished upload must come before submitOtp. Each success overwrites the
 * verification id, and the next request reads that id from settings.
 */
package id.co.pelsavio.brimo.g.regis;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import id.co.pelsavio.brimo.contract.presenter.regis.OtpPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.regis.OtpView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.KtpVerificationRequest;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;

import java.util.concurrent.TimeUnit;

public class RegisOtpPresenter<V extends BaseView & CheckPointListener & OtpView> extends ParameterPresenter<V> implements OtpPresenter<V> {
    /**
     * All four start as null. phoneNumber, otpCode and deviceId come only from their setters, and
     * ktpImageUrl only from a successful upload. They are read when each request is built, not
     * when they are set.
     */
    protected String phoneNumber,otpCode,ktpImageUrl,deviceId;

    public RegisOtpPresenter(AppContext context, CompositeDisposable disposables, PrefRepository mPrefRepository, BrimoRequestApi api,
            CategoryRepository mCategoryRepository, TransactionStatsRepository mFavoriteRepository, SummaryRepository mSummaryRepository, TransactionRepository mTransactionRepository) {
        super(context, disposables, mPrefRepository, api,  mCategoryRepository, mFavoriteRepository, mSummaryRepository, mTransactionRepository);
    }

    /**
     * Reads the verification id from settings on each call, so it picks up whatever id the most
     * recent successful response stored. If deviceId or ktpImageUrl was never set, the request
     * carries null for it.
     */
    public KtpVerificationRequest createOtpRequest() {
        return new KtpVerificationRequest(deviceId, getSettings().getVerificationId(), ktpImageUrl);
    }

    @Override
    public void requestOtp(VerificationIdRequest requestOtpRequest) {
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            ApiObserver subscriber = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse requestOtpResponse) {
                    getView().hideLoading();
                    // Failure codes are checked in order. "05" shows session expiry with the
                    // server description. "12" shows the view's default notice and ignores the
                    // description. Any other code shows the description as an error.
                    if (requestOtpResponse.getCode().equalsIgnoreCase("05")) {
                        getView().showSessionExpired(requestOtpResponse.getDescription());
                    } else if (requestOtpResponse.getCode().equalsIgnoreCase("12")) {
                        getView().showNoticeDefault();
                    } else {
                        getView().showError(requestOtpResponse.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    getView().hideLoading();
                    Log.d("RegisOtpPresenter", "onApiCallSuccess: masuk kesini");
                    // current time in seconds
                    int nowSeconds = (int) (System.currentTimeMillis() / 1000);
                    OtpResendResponse otpResendResponse = restResponse.getDataAs(OtpResendResponse.class);
                    // Each new OTP replaces the verification id, so a later submitOtp signs with
                    // the id from the latest resend rather than an earlier one.
                    getSettings().setVerificationId(otpResendResponse.getResponseId());
                    // nowSeconds holds seconds, not milliseconds. For example, 1,700,000,123,456 ms /
                    // 1000 = 1,700,000,123.
                    getSettings().setTimeOtp(nowSeconds);
                    // Stored as the response gives it, right after the send time, so the saved
                    // pair describes the same OTP.
                    getSettings().setExpiredTime(otpResendResponse.getOtpExpiredInSecond());
                    getView().showOtpSent(otpResendResponse);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            // A response that takes longer than 30 s ends the stream with a timeout error instead
            // of hanging. The request runs on the io scheduler, and the callbacks come back on the
            // Android main thread, where they can update the view.
            Observable<RestResponse> call = getApiService()
                    .sendVerificationRequest(otpCode, requestOtpRequest)
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            call.subscribeWith(subscriber);
            // Adding the observer to the shared composite means that clearing the composite
            // disposes the observer and drops a response that has not yet arrived.
            disposables.add(subscriber);
        }
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    @Override
    public void submitOtp() {
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            ApiObserver subscriber = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse submitOtpResponse) {
                    getView().hideLoading();
                    // Same order as in requestOtp, except that code "12" here shows a notice
                    // carrying the server description.
                    if (submitOtpResponse.getCode().equalsIgnoreCase("05")) {
                        getView().showSessionExpired(submitOtpResponse.getDescription());
                    } else if (submitOtpResponse.getCode().equalsIgnoreCase("12")) {
                        getView().showNotice(submitOtpResponse.getDescription());
                    } else {
                        getView().showError(submitOtpResponse.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    getView().hideLoading();
                    Log.d("RegisOtpPresenter", "onApiCallSuccess: masuk kesini");
                    // Only "00" stores the new verification id and moves the view on. "01" shows
                    // an OTP error. Any other success code only hides the loading indicator and
                    // tells the user nothing.
                    if (restResponse.getCode().equalsIgnoreCase("00")) {
                        ResponseIdentity responseIdentity = restResponse.getDataAs(ResponseIdentity.class);
                        getSettings().setVerificationId(responseIdentity.getResponseId());
                        getView().onOtpVerified();
                    } else if (restResponse.getCode().equalsIgnoreCase("01")) {
                        getView().showOtpError(restResponse.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            Observable<RestResponse> call = getApiService()
                    .postKtpVerification(phoneNumber, createOtpRequest())
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            call.subscribeWith(subscriber);
            disposables.add(subscriber);
        }
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void uploadKtpImage() {

        // Unlike the other requests, this one runs without a view check or a loading indicator.
        // On success it sets ktpImageUrl; a failure is shown to an attached view as an error.
        CompositeDisposable disposables = getDisposables();
        DisposableSingleObserver<Receipt> observer = new DisposableSingleObserver<Receipt>() {

            @Override
            public void onError(Throwable throwable) {
                Log.d("RegisOtpPresenter", "onError: " + throwable.toString() );
                if (hasView()) {
                    getView().showError(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(Receipt receipt) {
                // This value is read later by createOtpRequest. No further request is triggered
                // here, unlike uploadSelfie in the sign step.
                ktpImageUrl = receipt.getCode();
                Log.d("RegisOtpPresenter", ktpImageUrl);
            }
        };
        // Unlike the API calls in this class, this one uses the router's schedulers and has no
        // timeout.
        Single<Receipt> upload = getService().getLatestTransaction("image_ktp", "registrasi_brimo")
                .subscribeOn(getRouter().getIoScheduler())
                .observeOn(getRouter().getMainScheduler());
        upload.subscribe(observer);
        disposables.add(observer);
    }
}
