/*
 * Sends a login request made of the view's username and password plus the token key held in
 * settings, and shows the parsed phone reference result on success. The token used as the first
 * API argument must be supplied through setToken before inquire is called. The request runs on an
 * IO thread with a 30-second timeout and reports on the Android main thread. Each outcome hides
 * the loading indicator before showing a result, the "05" error callback or a generic error.
 */
package id.co.pelsavio.brimo.payment.confirm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.lupapin.InquiryPresenterContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.data.model.LoginWithToken;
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

public class InquiryPresenter<V extends BaseView & InquiryView>
        extends BasePresenter<V> implements InquiryPresenterContract<V> {

    /**
     * Null until setToken runs; it is sent as the first argument of postLoginWithToken.
     */
    protected String token;

    public InquiryPresenter(final AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi api,
                            CategoryRepository categoryRepository, TransactionStatsRepository statsRepository,
                            SummaryRepository summaryRepository) {

        super(appContext, disposables, settings, api, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void inquire() {
        // Skipped entirely when no view is attached, because the username and password come from
        // the view.
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> observable = getApiService().postLoginWithToken(token, buildInquiryRequest())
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
                    // The response's data is converted to PhoneReferenceResponse before the view
                    // sees it.
                    PhoneReferenceResponse result = response.getDataAs(PhoneReferenceResponse.class);
                    getView().showInquiryResult(result);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            observable.subscribeWith(observer);
            // Registering the observer in the shared container lets it be cancelled together with
            // the presenter's other subscriptions.
            disposables.add(observer);
        }
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * All three values are read when called: the credentials from the view and the token key from
     * settings, which may hold a key stored by an earlier request such as a successful PIN
     * submission.
     */
    public LoginWithToken buildInquiryRequest() {
        return new LoginWithToken(getView().getUsername(), getView().getPassword(), getSettings().getTokenKey());
    }
}
