/*
 * Drives a waiting screen through token steps. loadSession trades the stored token key for a new
 * one and hands the token response to the view. verifyToken then checks a digest locally against a
 * hash of the device id and the current token key, and only on a match calls confirmToken, which
 * sends the digest to the server and stores the returned username. Each request shows loading
 * first, hides it in every reply path and is added to the shared disposables. The success code of
 * confirmToken decides whether the view pauses or resumes.
 */
package id.co.pelsavio.brimo.presenter;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.mvp.presenter.waiting.WaitingContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.callback.screen.ScreenListener;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TokenResponse;
import id.co.pelsavio.brimo.model.UserInfo;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.crypto.Hasher;

public class WaitingActPresenter<V extends BaseView & ScreenListener> extends BasePresenter<V>
        implements WaitingContract<V> {

    /**
     * Injected through the constructor and used only by verifyToken to build the expected digest.
     */
    private Hasher hasher;

    public WaitingActPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository, Hasher hasher) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
        this.hasher = hasher;
    }

    @Override
    public void loadSession() {
        // Without a view nothing is requested, since every reply path reports through the view.
        if (getView() != null) {
            getView().showLoading();
            getView().setLoadingVisible(true);

            // The currently stored token key is sent. On success it is overwritten with the key
            // from the reply, which changes what verifyToken expects afterwards.
            String key = getSettings().getTokenKey();
            Observable<RestResponse> observable = getApiService().requestToken(key)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse result) {
                    getView().hideLoading();
                    if (result.getCode().equalsIgnoreCase("05")) {
                        getView().showConfirmMessage(result.getDescription());
                    } else {
                        getView().showError(result.getDescription());
                    }

                }

                @Override
                protected void onSuccess(RestResponse result) {
                    getView().hideLoading();
                    TokenResponse tokenResponse = result.getDataAs(TokenResponse.class);
                    getSettings().setTokenKey(tokenResponse.getTokenKey());
                    getView().onScreenLoaded(tokenResponse);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            observable.subscribe(observer);
            getDisposables().add(observer);
        }
    }

    @Override
    public void verifyToken(String digest) {
        // An empty digest does nothing at all, not even close the screen.
        if (!digest.equalsIgnoreCase("")) {
            String deviceId = getSettings().getDeviceId();
            String tokenKey = getSettings().getTokenKey();
            // The digest must match the first 32 characters of the hash of device id and token key
            String hashed = hasher.hash(deviceId + tokenKey).substring(0,32);
            // The comparison ignores case; a mismatch closes the screen without sending any
            // request.
            if (hashed.equalsIgnoreCase(digest)) {
                confirmToken(digest);
            } else {
                getView().onScreenClosed();
            }
        }
    }

    public void confirmToken(String digest) {


        if (getView() != null) {
            getView().showLoading();
            final String TAG = "WaitingActPresenter";
            Observable<RestResponse> observable = getApiService().requestTokenConfirmation(digest)
                    .subscribeOn(getRouter().getIoScheduler())
                    .observeOn(getRouter().getMainScheduler());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse result) {

                    getView().hideLoading();
                    if (result.getCode().equalsIgnoreCase("05")) {
                        // Failure codes: "05" shows a confirm message, "12" puts the description
                        // into the screen title, and any other code is shown as an error.
                        getView().showConfirmMessage(result.getDescription());
                    } else if (result.getCode().equalsIgnoreCase("12")) {
                        getView().showScreenTitle(result.getDescription());
                    } else {
                        getView().showError(result.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse result) {
                    getView().hideLoading();
                    UserInfo userInfo = result.getDataAs(UserInfo.class);
                    getSettings().setUsername(userInfo.getUsername());
                    // The username is stored and the menu models are cleared on every success
                    // before the code is checked. A success code other than "01" or "00" stops
                    // there without moving the screen.
                    getSettings().clearMenuModels();
                    if (result.getCode().equals("01")) {
                        getView().onScreenPause();
                    } else if (result.getCode().equals("00")) {
                        // User type "ib" is the value StartupPresenter.routeAfterStartup later
                        // reads to call openIb.
                        getSettings().setUserType("ib");
                        getView().onScreenResume();
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    // The log line uses the local TAG constant and carries no detail; the message
                    // itself goes to the view.
                    Log.d(TAG, "onFailureHttp: ");
                    getView().showError(message);
                }
            };
            observable.subscribe(observer);
            getDisposables().add(observer);
        }
    }


}
