/*
 * Fetches an account URL for a caller-supplied token and passes the parsed result to the view,
 * using the inquiry presenter base for its dependencies. setToken must be called before
 * requestAccountUrl, because the request is skipped while the token is null or no view is
 * attached. The call runs on the router's IO scheduler with a 30-second timeout and reports on the
 * router's main scheduler. Its observer joins the shared disposable set with the presenter's other
 * subscriptions.
 */
package id.co.pelsavio.brimo.presenter.auth;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ceria.CeriaView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.model.AccountUrlResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

import java.util.concurrent.TimeUnit;

public class AuthPresenter<V extends BaseView & FormView & CeriaView> extends DataInquiryPresenter<V> implements PresenterHolder<V> {

    /**
     * Package-private and null until setToken runs; it gates requestAccountUrl, and onSuccess
     * checks it again before showing the result.
     */
    String token;

    public AuthPresenter(AppContext context, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        super(context, disposables, settings, service, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void requestAccountUrl() {
        // If either condition fails, nothing happens: no loading indicator, no request and no
        // error shown.
        if (token != null && hasView()) {
            getView().showLoading();
            Observable<RestResponse> call = getApiService().getAccountUrl(token).timeout(30, TimeUnit.SECONDS).subscribeOn(getRouter().getIoScheduler()).observeOn(getRouter().getMainScheduler());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Failure codes are compared case-insensitively: "05" goes to showWarning,
                    // "12" to showRetryDialog, and any other code to showFailure, each with the
                    // server's description.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showRetryDialog(response.getDescription());
                    }
                    else
                        getView().showFailure(response.getDescription());
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    // Unlike the failure and connection-error paths, this callback does not call
                    // hideLoading. If the token was set back to null while the call was in flight,
                    // the view is not told of the result.
                    AccountUrlResponse accountUrlResponse = response.getDataAs(AccountUrlResponse.class);
                    if (token != null)
                        getView().showAccountUrl(accountUrlResponse);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            call.subscribeWith(observer);
            // Registering the observer in the shared CompositeDisposable means disposing or
            // clearing that container cancels this request along with the presenter's other
            // subscriptions.
            getDisposables().add(observer);
        }
    }
}
