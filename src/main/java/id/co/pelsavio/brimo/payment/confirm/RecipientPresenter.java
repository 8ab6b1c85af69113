/*
 * Runs four requests against the API (a lookup, an OTP verification and two reference lookups),
 * each reporting back to the same view. The setters fill five fields that the calls read later:
 * token, bankCode, accountNumber, branchCode and payeeCode, so each must be set before the method
 * that uses it. submitLookup and submitOtp build their bodies from the view's reference number,
 * while the two lookupBy methods take a ready-made request from the caller. Every call runs on an
 * IO thread with a 30-second timeout, resumes on the Android main thread, hides the loading
 * indicator on each outcome and adds its observer to the shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.payment.confirm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.lupapin.OtpPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinOtpView;
import id.co.pelsavio.brimo.data.model.OtpRequest;
import id.co.pelsavio.brimo.data.model.OtpVerificationRequest;
import id.co.pelsavio.brimo.data.model.ReferenceNumberRequest;
import id.co.pelsavio.brimo.data.model.ReferenceTokenRequest;
import id.co.pelsavio.brimo.model.PhoneReferenceResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

import java.util.concurrent.TimeUnit;

public class RecipientPresenter<V extends BaseView & LupaPinOtpView>
        extends BasePresenter<V> implements OtpPresenter<V> {

    /**
     * token is the first API argument of submitLookup only; the other calls pass a different field
     * in that position.
     */
    String token;
    /**
     * Included in the bodies built by buildLookupRequest and buildRecipientRequest.
     */
    String bankCode;
    /**
     * Sent as the first argument of requestWithReferenceNumber in lookupByReferenceNumber.
     */
    String accountNumber;
    /**
     * Sent as the first argument of postOtpVerification in submitOtp, in the position where the
     * other calls here send the token.
     */
    String branchCode;
    /**
     * Sent as the first argument of postReferenceToken in lookupByReferenceToken.
     */
    String payeeCode;

    public RecipientPresenter(final AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi api,
                              CategoryRepository categoryRepository, TransactionStatsRepository statsRepository,
                              SummaryRepository summaryRepository) {

        super(appContext, disposables, settings, api, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void setPayeeCode(String code) {
        this.payeeCode = code;
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    @Override
    public void setBankCode(String bankCode) { this.bankCode = bankCode; }

    @Override
    public void submitLookup() {
        // With no view attached, no request is sent, because the reference number for the body
        // comes from the view.
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> observable = getApiService().postOtp(token, buildLookupRequest())
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Codes "05" and "12" have their own callbacks; every other failure code
                    // reaches showError with the server's description.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showErrorCode05(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showErrorCode12(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // The success data is parsed as PhoneReferenceResponse and shown through
                    // showPhoneReference.
                    PhoneReferenceResponse result = response.getDataAs(PhoneReferenceResponse.class);
                    getView().showPhoneReference(result);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            observable.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void submitOtp() {
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            // The body carries the view's reference number, the username and token key from
            // settings, and bankCode. The first argument is branchCode, so setBranchCode must be
            // called before this.
            Observable<RestResponse> observable = getApiService().postOtpVerification(branchCode, buildRecipientRequest())
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showErrorCode05(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showErrorCode12(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    PhoneReferenceResponse result = response.getDataAs(PhoneReferenceResponse.class);
                    // Uses the same parsed type as submitLookup, but the result is delivered to
                    // showVerificationResult instead of showPhoneReference.
                    getView().showVerificationResult(result);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            observable.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    /**
     * The caller builds the request; this method only adds accountNumber as the first API
     * argument, so setAccountNumber must run first.
     */
    @Override
    public void lookupByReferenceNumber(ReferenceNumberRequest phoneReference) {
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> observable = getApiService().requestWithReferenceNumber(accountNumber, phoneReference)
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Unlike submitLookup and submitOtp, only "05" is singled out here, so a "12"
                    // failure falls through to showError.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showErrorCode05(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // The response data is read into the same ReferenceNumberRequest type used for
                    // the request, and only its reference number string reaches the view.
                    ReferenceNumberRequest result = response.getDataAs(ReferenceNumberRequest.class);
                    getView().showReferenceNumber(result.getReferenceNumber());
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            observable.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    /**
     * Mirrors lookupByReferenceNumber, but sends payeeCode as the first argument to
     * postReferenceToken and takes a ReferenceTokenRequest body; the success and error handling
     * are the same.
     */
    @Override
    public void lookupByReferenceToken(ReferenceTokenRequest request) {
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> observable = getApiService().postReferenceToken(payeeCode, request)
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showErrorCode05(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // Parsed as ReferenceNumberRequest just as in lookupByReferenceNumber, so both
                    // lookups end in the same showReferenceNumber callback.
                    ReferenceNumberRequest result = response.getDataAs(ReferenceNumberRequest.class);
                    getView().showReferenceNumber(result.getReferenceNumber());
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            observable.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    /**
     * Builds the body for submitLookup from the reference number currently in the view plus
     * bankCode, which is null if setBankCode was never called.
     */
    public OtpRequest buildLookupRequest() {
        return new OtpRequest(getView().getReferenceNumber(), bankCode);
    }

    /**
     * Builds the body for submitOtp. The username and token key are read from settings when
     * called, so a token key stored earlier (as BillPayPresenter does on success) is the one sent.
     */
    public OtpVerificationRequest buildRecipientRequest() {
        return new OtpVerificationRequest(getView().getReferenceNumber(),
                getSettings().getUsername(), bankCode, getSettings().getTokenKey());
    }
}
