/*
 * Decides where the app goes after the splash screen. start loads income and transaction
 * categories in the background. The transaction-category result, or its error, triggers
 * routeAfterStartup, which the initialized flag lets run at most once per presenter. Routing first
 * resets session data when the stored app version differs, then either creates a new device id or
 * opens a screen chosen by the stored user type. requestCode separately stores a push token and
 * sends it to the server.
 */
package id.co.pelsavio.brimo.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.mvp.presenter.SplashPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.HomeView;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.data.model.TopicRequest;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.TokenGenerator;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StartupPresenter<V extends BaseView & HomeView> extends BasePresenter<V>
        implements SplashPresenter<V> {

    /**
     * Set only by routeAfterStartup; once it is true, start no longer refetches categories and
     * later routing calls return at once.
     */
    private boolean initialized = false;

    public StartupPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    /**
     * A null list skips routing; only an error or a non-null list moves startup on from here.
     */
    private void onListLoaded(List list) {
        if (list != null) {
            routeAfterStartup();
        }
    }

    private void onLoadError(Throwable e) {
        routeAfterStartup();
    }

    public void checkAppVersion() {
        String version = GeneralHelper.getAppVersionName();
        // Example: a stored version A with installed version B, or no stored version at all,
        // clears the checkpoints and replaces the menu models with the secondary menu items. Equal
        // versions leave them alone, and the installed version is saved either way.
        if (!getSettings().hasKey("version_app") || !version.equals(getSettings().getVersionApp())) {
            clearSession();
            getSettings().clearMenuModels();
            getSettings().setMenuModels(MenuConfig.getSecondaryMenuItems());
        }
        getSettings().setVersionApp(version);
    }

    public void fetchConfig() {
        getDisposables().add(getCategoryRepository().getTransactionCategories()
                .subscribeOn(getRouter().getBackgroundScheduler())
                .observeOn(getRouter().getMainScheduler())
                .subscribe(
                        list -> onListLoaded(list),
                        e -> onLoadError(e)
                ));
    }

    public void fetchDefaults() {
        // Both callbacks are empty, so neither the income categories nor a failure to load them
        // affect routing.
        getDisposables().add(getCategoryRepository().getIncomeCategories()
                .subscribeOn(getRouter().getBackgroundScheduler())
                .observeOn(getRouter().getMainScheduler())
                .subscribe(
                        list -> {},
                        e -> {}
                ));
    }

    public void clearSession() {
        getSettings().clearCheckpoint();
        getSettings().clearCheckPointDs();
    }

    @Override
    public void setupEncryption() {
        try {
            // A fresh device id replaces any stored one and the sequence number is reset before
            // the home screen opens.
            getSettings().setDeviceId(TokenGenerator.generateToken());
            getSettings().clearSeqNumber();
            getView().openHome();
        } catch (NoSuchAlgorithmException e) {

        }
    }

    @Override
    public void start() {
        super.start();
        setAutoLogin(false);
        if (!initialized) {
            fetchDefaults();
            fetchConfig();
        }
    }

    @Override
    public void requestCode(String code) {
        TopicRequest request = new TopicRequest(
                getRequestParams().getUsername(),
                getRequestParams().getTokenKey(),
                code,
                "all,android"
        );

        // The code is saved as the Firebase token before the request is sent, so it is kept even
        // if the 30-second call fails or times out; all reply callbacks are empty.
        getSettings().setFirebaseToken(code);

        getDisposables().add(getApiService().requestTopicSubscription(request)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RestResponse>() {
                    @Override
                    public void onNext(RestResponse result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    public void routeAfterStartup() {

        if (initialized) {
            return;
        }

        initialized = true;

        checkAppVersion();

        if (getSettings().hasKey("usertype")) {
            getSettings().setUserExist(true);
        }

        // A new device id is generated only when no device id key is stored and the token key is
        // empty. Otherwise user type "pfm" leads to openPfm, "ib" to openIb and any other value to
        // openHome.
        if (!getSettings().hasKey("deviceid") && getSettings().getTokenKey().isEmpty()) {
            setupEncryption();
        } else {
            if (getSettings().getUserType().equals("pfm")) {
                getView().openPfm();
            } else if (getSettings().getUserType().equals("ib")) {
                getView().openIb();
            } else {
                getView().openHome();
            }
        }

        // Runs on every routing path, after setupEncryption may have replaced the device id, so
        // the view shows the current value.
        getView().showDeviceId(getSettings().getDeviceId());
    }


}
