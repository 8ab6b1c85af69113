/*
 * Sends a logout request for the profile screen and reports the outcome through the view. The
 * logout URL is a field that setCustomerId writes, so setCustomerId must run before logOut for any
 * request to go out. logOut shows loading, sends the request on the router's IO scheduler and
 * handles the reply on its main scheduler. Each of the three reply paths hides the loading
 * indicator before it shows a message or an error.
 */
package id.co.pelsavio.brimo.presenter;

import android.util.Log;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.mvp.presenter.profile.ProfileContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.profile.ProfileView;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.util.GeneralHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter for the profile screen. logOut needs a logout URL, given through setCustomerId first.
 */
public class ProfilePresenter<V extends BaseView & ProfileView> extends BasePresenter<V>
        implements ProfileContract<V> {
    /**
     * Null until setCustomerId is called; logOut reads it at call time, so a later setCustomerId
     * changes the target of the next request.
     */
    protected String logoutUrl;

    public ProfilePresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void onTextChanged(String text) {

    }

    @Override
    public void logOut() {
        // Without a logout URL or an attached view, no request is sent and the user sees nothing.
        if (logoutUrl != null && hasView()) {
            getView().showLoading();
            Observable<RestResponse> observable = getApiService().requestLogout(logoutUrl)
                    .subscribeOn(getRouter().getIoScheduler())
                    .observeOn(getRouter().getMainScheduler());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // A failed logout still reaches showLogoutMessage, but with empty text instead
                    // of the server description.
                    getView().showLogoutMessage("");
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    getView().showLogoutMessage(response.getDescription());
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };

            observable.subscribe(observer);

            // Adding the observer to the shared composite ties the pending request to it, so
            // disposing that composite cancels the request.
            getDisposables().add(observer);

        } else {
            if (!GeneralHelper.isDebugMode()) {
                Log.d("ProfilePresenter", "logOut: url empty");
            }
        }
    }

    @Override
    public void setCustomerId(String url) {
        this.logoutUrl = url;
    }
}
