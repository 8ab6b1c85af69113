/*
 * Sends a password check to the API and routes the outcome back to the attached view. The caller
 * first supplies the token with setToken. checkBalance then reads the password from the view and
 * posts it with that token on an IO thread with a 30-second timeout, delivering the result on the
 * Android main thread. Every outcome hides the loading indicator first, then shows the parsed
 * phone reference, a dedicated error for code "05", or a generic error message.
 */
package id.co.pelsavio.brimo.payment.confirm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.lupapin.LupaPinPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.LupaPinView;
import id.co.pelsavio.brimo.data.model.PasswordRequest;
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

public class BalancePresenter<V extends BaseView & LupaPinView>
        extends BasePresenter<V> implements LupaPinPresenter<V> {

    /**
     * Stays null until setToken runs, and is sent as the first argument of postPassword.
     */
    protected String token;

    public BalancePresenter(final AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi api,
                          CategoryRepository categoryRepository, TransactionStatsRepository statsRepository,
                          SummaryRepository summaryRepository) {

        super(appContext, disposables, settings, api, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void checkBalance() {
        // With no view attached, nothing is shown and no request is sent, because the request body
        // is read from the view.
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> observable = getApiService().postPassword(token, buildBalanceRequest())
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // A response with code "05" goes to showErrorCode05 and any other code goes to
                    // showError, so getCode() must be non-null for this comparison.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showErrorCode05(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    getView().showPhoneReference(response.getDataAs(PhoneReferenceResponse.class));
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            // Subscribing starts the request; the observer is then added to the shared
            // CompositeDisposable, so disposing that container cancels a request still in flight.
            observable.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    /**
     * Reads the password from the view when it is called, so it reflects whatever the user has
     * typed at the moment checkBalance runs.
     */
    public PasswordRequest buildBalanceRequest() {
        return new PasswordRequest(getView().getPassword());
    }
}
