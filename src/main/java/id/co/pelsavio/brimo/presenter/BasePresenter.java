/*
 * Supplies the shared base for screen presenters. It holds the injected router, disposables,
 * settings, API service and repositories, keeps the attached view, and offers common handlers for
 * API failure, success and connection errors. Subclasses attach a view before issuing requests,
 * register each request's observer in the shared CompositeDisposable, and rely on stop() to clear
 * them. start() runs device security checks and asks the view to warn for each one that trips.
 */
package id.co.pelsavio.brimo.presenter;

import android.util.Log;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.domain.common.security.SecurityChecks;
import id.co.pelsavio.brimo.data.model.TokenRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import io.reactivex.disposables.CompositeDisposable;

/**
 general presenter implementation
 */

public class BasePresenter<V extends BaseView> implements id.co.pelsavio.brimo.contract.presenter.BasePresenter<V> {

    /**
     * Set by attachView and null until then. The shared handlers call getView() on the assumption
     * that it is set.
     */
    protected V view;
    protected TokenRequest requestParams = null;
    /**
     * Set back to false by each of the three shared handlers.
     */
    protected boolean loading = false;

    private final AppContext router;
    private final CompositeDisposable disposables;
    private final PrefRepository settings;
    private final BrimoRequestApi apiService;
    private final CategoryRepository categoryRepository;
    private final TransactionStatsRepository tracker;
    private final SummaryRepository summaryRepository;


    public BasePresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings,
                         BrimoRequestApi apiService, CategoryRepository categoryRepository,
                         TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        // observer delegating to the shared handlers; it is not kept
        new ApiObserver() {
            @Override
            protected void onFailure(RestResponse w) {
                handleFailure(w);
            }

            @Override
            protected void onSuccess(RestResponse w) {
                handleSuccess(w);
            }

            @Override
            protected void onConnectionError(String message) {
                handleConnectionError(message);
            }
        };
        this.router = router;
        this.disposables = disposables;
        this.settings = settings;
        this.apiService = apiService;
        this.categoryRepository = categoryRepository;
        this.tracker = tracker;
        this.summaryRepository = summaryRepository;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    public SummaryRepository getSummaryRepository() {
        return summaryRepository;
    }

    public BrimoRequestApi getApiService() {
        return apiService;
    }

    public PrefRepository getSettings() {
        return settings;
    }

    public CategoryRepository getCategoryRepository() {
        return categoryRepository;
    }

    public CompositeDisposable getDisposables(){
        return disposables;
    }

    /**
     * Built on the first call from the username and token key then held in settings. Later calls
     * return that same object until requestParams is set back to null.
     */
    public TokenRequest getRequestParams() {
        if (requestParams == null) {
            requestParams = new TokenRequest(getSettings().getUsername(),
                    getSettings().getTokenKey());
        }

        return requestParams;
    }

    /**
     * Routes the flag to the popup-notification setting in settings.
     */
    @Override
    public void setAutoLogin(boolean autoLogin) {
        getSettings().setAllowPopupNotif(autoLogin);
    }

    public AppContext getRouter() {
        return router;
    }

    public TransactionStatsRepository getTracker() {
        return tracker;
    }

    public V getView() {
        return view;
    }

    public boolean hasView(){
        return view != null;
    }

    /**
     * Requires an attached view and a non-null code. Code "05", compared ignoring case, goes to
     * showWarning, and any other code, such as "12", goes to showFailure; both pass the response
     * description.
     */
    public void handleFailure(RestResponse w){
        loading = false;
        getView().hideLoading();

        if (w.getCode().equalsIgnoreCase("05")) {
            getView().showWarning(w.getDescription());
        } else {
            getView().showFailure(w.getDescription());
        }
    }

    /**
     * Only ends the loading state; the response body is not inspected here.
     */
    public void handleSuccess(RestResponse w){
        loading = false;
        getView().hideLoading();
    }

    public void handleConnectionError(String message){
        getView().hideLoading();
        loading = false;
        getView().showFailure(message);
    }

    /**
     * Example: null and "" give false, while " " gives true because blanks are not trimmed.
     */
    public boolean isNotEmpty(String value){
        return !(value == null || value.isEmpty());
    }

    /**
     * Each check is tested on its own, so a device that trips several gets showSecurityWarning
     * once per check, up to five times. An exception from any check or from the view stops the
     * remaining checks, and it is logged only when GeneralHelper.isDebugMode() returns false.
     */
    @Override
    public void start() {
        try {
            if (GeneralHelper.isDeviceRooted()) {
                getView().showSecurityWarning();
            }
            if (SecurityChecks.isHooked()) {
                getView().showSecurityWarning();
            }
            if(SecurityChecks.isDebuggerAttached()) {
                getView().showSecurityWarning();
            }
            if(SecurityChecks.isTampered()) {
                getView().showSecurityWarning();
            }
            if(SecurityChecks.isEmulator()) {
                getView().showSecurityWarning();
            }
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e("MvpPresenter", "start: ", e);
            }
        }
    }

    /**
     * clear() disposes the registered request observers so their callbacks stop reaching the view.
     * It leaves the CompositeDisposable usable for requests made afterwards.
     */
    @Override
    public void stop() {
        if (getDisposables() != null) {
            getDisposables().clear();
        }
    }

}
