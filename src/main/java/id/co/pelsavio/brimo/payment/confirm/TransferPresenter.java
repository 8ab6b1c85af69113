/*
 * Sends a birth date to the API and, on success, passes the returned OTP timer data to the view.
 * setToken must run before submitBirthDate, because the token field is the first argument of
 * postBirthDate; the birth date itself arrives as a method argument rather than being read from
 * the view. The request runs on an IO thread with a 30-second timeout and reports on the Android
 * main thread, hiding the loading indicator on every outcome.
 */
package id.co.pelsavio.brimo.payment.confirm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.TransferPresenterContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.lupapin.TransferView;
import id.co.pelsavio.brimo.data.model.BirthDateRequest;
import id.co.pelsavio.brimo.model.OtpTimerResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

import java.util.concurrent.TimeUnit;

public class TransferPresenter<V extends BaseView & TransferView>
        extends BasePresenter<V> implements TransferPresenterContract<V> {

    /**
     * Null until setToken is called; it is passed unchanged to postBirthDate.
     */
    protected String token;

    public TransferPresenter(final AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi api,
                          CategoryRepository categoryRepository, TransactionStatsRepository statsRepository,
                          SummaryRepository summaryRepository) {

        super(appContext, disposables, settings, api, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void submitBirthDate(String birthDate) {
        // With no view attached, the method returns without sending, even though the birth date is
        // already known, because every outcome is reported to the view.
        if (hasView()) {
            getView().showLoading();

            BirthDateRequest request = new BirthDateRequest(birthDate);
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> observable = getApiService().postBirthDate(token, request)
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Code "05" goes to onErrorCode05, the name this view contract uses, rather
                    // than showErrorCode05; every other code goes to showError.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().onErrorCode05(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // The data is parsed as OtpTimerResponse before the view sees it.
                    OtpTimerResponse result = response.getDataAs(OtpTimerResponse.class);
                    getView().showOtpTimer(result);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            observable.subscribeWith(observer);
            // Adding the observer to the shared container lets the pending request be cancelled
            // with the presenter's other subscriptions; if the container is already disposed, add
            // disposes the observer at once.
            disposables.add(observer);
        }
    }
}
