/*
 * Drives a login screen: it checks the typed credentials, sends them to a login endpoint and
 * routes the server's reply code to the matching screen action. The endpoint comes from
 * setUsername, which stores its argument as loginUrl, so login sends nothing until that call has
 * run. login, changePin and loadAccounts follow the same pattern: show progress, subscribe on a
 * background scheduler, observe on the main thread and add the observer to the shared disposables.
 * Each of the three writes the returned token key into settings on a particular reply code. start
 * decides whether fingerprint login is offered, and authenticateFingerprint launches the system
 * prompt.
 */
package id.co.pelsavio.brimo.presenter.login;

import android.util.Log;

import androidx.biometric.BiometricPrompt;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import id.co.pelsavio.brimo.util.BiometricHelper;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.login.LoginContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.login.LoginView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.OtpTokenResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

/**
 * The view must be a LoginView to receive the screen-specific callbacks such as showOtpScreen,
 * showTokenPrompt and setFingerprintEnabled.
 */
public class LoginPresenter<V extends BaseView & LoginView> extends BasePresenter<V> implements
        LoginContract<V> {

        /**
         * Starts as an empty string rather than null, so the isEmpty check in login works before
         * setUsername has run.
         */
        private String loginUrl = "";

        public LoginPresenter(AppContext context, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
                super(context, disposables, settings, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
        }

        @Override
        public void login() {
                // A missing view ends the call before any field is read.
                if (getView() == null){
                        return;
                }

                // Both fields must pass isNotEmpty. For example, a filled username with an empty
                // password shows the fixed validation message, and no request is sent.
                if (!isNotEmpty(getView().getUsername()) || !isNotEmpty(getView().getPassword())) {
                        getView().showFailure("Silakan isi Username dan Password dengan benar");
                        return;
                }

                // This is reached only with valid typed credentials. An empty login URL
                // still ends the call, with no progress and no message.
                if(loginUrl.isEmpty()) return;

                getView().showProgress();
                // The login URL goes first, followed by the typed username and password from
                // the view.
                Observable<RestResponse> observable = getApiService().requestWithCredentials(loginUrl, getView().getUsername(),
                                getView().getPassword())
                        .timeout(30L, TimeUnit.SECONDS)
                        .subscribeOn(getRouter().getBackgroundScheduler())
                        .observeOn(getRouter().getMainScheduler());
                // Every callback hides the progress shown above before doing anything else.
                ApiObserver observer = new ApiObserver() {
                                @Override
                                protected void onFailure(RestResponse response) {
                                        getView().hideProgress();
                                        // Code "05" shows a warning; any other failure code shows
                                        // a failure with the server's description.
                                        if(response.getCode().equalsIgnoreCase("05")) getView().showWarning(response.getDescription());
                                        else getView().showFailure(response.getDescription());
                                }

                                @Override
                                protected void onSuccess(RestResponse response) {
                                        getView().hideProgress();
                                        // The payload is parsed before the code is examined, so
                                        // the "08" and "09" branches can use it; the "00" and "10"
                                        // branches ignore it.
                                        OtpTokenResponse otpTokenResponse = response.getDataAs(OtpTokenResponse.class);

                                        // "00" completes login, "08" saves the token key and opens
                                        // the OTP screen, "09" shows a token prompt with the
                                        // server's description, and "10" reports the PIN as
                                        // unavailable. Any other success code only hides progress.
                                        if (response.getCode().equals("00")) {
                                                getView().onLoginSuccess();
                                        } else if (response.getCode()
                                                .equals("08")) {
                                                // The token key is written to settings before the
                                                // OTP screen is shown.
                                                getSettings().setTokenKey(
                                                        otpTokenResponse.getTokenKey());
                                                getView().showOtpScreen(otpTokenResponse);
                                        } else if (response.getCode().equals("09")) {
                                                getView().showTokenPrompt(response.getDescription(), otpTokenResponse);
                                        } else if (response.getCode().equals("10")){
                                                getView().onPinUnavailable();
                                        }
                                }

                                @Override
                                protected void onConnectionError(String message) {
                                        getView().hideProgress();
                                        // Logged before the connection error message reaches the
                                        // view.
                                        Log.d("LoginActivityPresenter", "onFailureHttp: ");
                                        getView().showFailure(message);
                                }
                        };
                observable.subscribeWith(observer);
                getDisposables().add(observer);
        }

        @Override
        public void changePin() {
                // Unlike login, no typed field is read or validated and loginUrl is sent as it
                // stands.
                if (getView() == null){
                        return;
                }

                getView().showProgress();
                // storedUsername is the username stored in settings, not a value typed on this screen.
                String storedUsername = getSettings().getUsername();
                // Callbacks are observed on AndroidSchedulers.mainThread directly, not on the
                // router's main scheduler used by login.
                Observable<RestResponse> observable = getApiService().requestWithUsername(loginUrl, storedUsername)
                        .subscribeOn(getRouter().getBackgroundScheduler())
                        .observeOn(AndroidSchedulers.mainThread());
                ApiObserver observer = new ApiObserver() {
                                @Override
                                protected void onFailure(RestResponse response) {
                                        getView().hideProgress();
                                        if(response.getCode().equalsIgnoreCase("05")) getView().showWarning(response.getDescription());
                                        else getView().showFailure(response.getDescription());
                                }

                                @Override
                                protected void onSuccess(RestResponse response) {
                                        getView().hideProgress();
                                        OtpTokenResponse otpTokenResponse = response.getDataAs(OtpTokenResponse.class);

                                        // Uses the same four-code mapping as login, including
                                        // saving the token key on "08".
                                        if (response.getCode().equals("00")) {
                                                getView().onLoginSuccess();
                                        } else if (response.getCode()
                                                .equals("08")) {
                                                getSettings().setTokenKey(
                                                        otpTokenResponse.getTokenKey());
                                                getView().showOtpScreen(otpTokenResponse);
                                        } else if (response.getCode()
                                                .equals("09")) {
                                                getView().showTokenPrompt(
                                                        response.getDescription(),
                                                        otpTokenResponse);
                                        } else if (response.getCode().equals("10")){
                                                getView().onPinUnavailable();
                                        }
                                }

                                @Override
                                protected void onConnectionError(String message) {
                                        getView().hideProgress();
                                        getView().showFailure(message);
                                }
                        };
                observable.subscribeWith(observer);
                getDisposables().add(observer);
        }

        @Override
        public void loadAccounts() {
                if (getView() == null){
                        return;
                }

                getView().showProgress();
                // Requests an OTP token with no arguments, on the router's background scheduler.
                Observable<RestResponse> observable = getApiService().requestOtpToken()
                        .subscribeOn(getRouter().getBackgroundScheduler())
                        .observeOn(AndroidSchedulers.mainThread());
                ApiObserver observer = new ApiObserver() {
                                @Override
                                protected void onFailure(RestResponse response) {
                                        getView().hideProgress();
                                        if(response.getCode().equalsIgnoreCase("05")) getView().showWarning(response.getDescription());
                                        else getView().showFailure(response.getDescription());
                                }

                                @Override
                                protected void onSuccess(RestResponse response) {
                                        getView().hideProgress();
                                        // Only code "00" has an effect: the token key is saved and
                                        // the expiry in seconds is shown. Other success codes just
                                        // hide progress.
                                        if (response.getCode()
                                                .equals("00")) {
                                                OtpTokenResponse otpTokenResponse = response.getDataAs(OtpTokenResponse.class);
                                                getSettings().setTokenKey(
                                                        otpTokenResponse.getTokenKey());

                                                getView().showOtpExpiry(otpTokenResponse.getOtpExpiredInSecond());
                                        }
                                }

                                @Override
                                protected void onConnectionError(String message) {
                                        getView().hideProgress();
                                        getView().showFailure(message);
                                }
                        };
                observable.subscribeWith(observer);
                getDisposables().add(observer);
        }

        @Override
        public void setUsername(String url) {
                // Whatever the parameter is called, the value is stored as loginUrl, the endpoint
                // that login and changePin send to.
                this.loginUrl = url;
        }

        @Override
        public void onMessage(String s) {

        }

        @Override
        public void authenticateFingerprint(BiometricPrompt biometricPrompt) {
                // When no fingerprint support is reported, the view gets a failure message instead
                // of a prompt.
                if(GeneralHelper.isFingerprintAvailable()) {
                        // The prompt info comes from the helper's companion. The outcome is
                        // delivered to the callback the given BiometricPrompt was built with.
                        biometricPrompt.authenticate(BiometricHelper.companion.createPromptInfo());
                } else {
                        getView().showFailure("This device does not have a fingerprint sensors");
                }
        }

        @Override
        public void start() {
                // The base start runs before the fingerprint toggle is set.
                super.start();

                // fingerprint login is offered only with a saved username on a device that supports it
                if(!getSettings().getUsername().isEmpty() && GeneralHelper.isFingerprintAvailable()) {
                        // The view check sits inside each branch, so with no view neither setter
                        // runs. The settings and device checks still run first.
                        if(getView() == null) return;
                        getView().setFingerprintEnabled(true);
                } else {
                        if(getView() == null) return;
                        getView().setFingerprintEnabled(false);
                }
        }
}
