package id.co.pelsavio.brimo.g.transfer3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.inforekening.RekeningPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.inforekening.RekeningView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.AccountNumberRequest2;
import id.co.pelsavio.brimo.data.model.AccountRequest;
import id.co.pelsavio.brimo.model.CardInfo;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

/**
 * Presenter for OTP submission and for an account check that returns card details.
 */
public class ConfirmPresenter<V extends BaseView & RekeningView> extends BasePresenter<V>
        implements RekeningPresenter<V> {

    String token, otpToken;

    public ConfirmPresenter(AppContext context,
                            CompositeDisposable disposables,
                            PrefRepository settings,
                            BrimoRequestApi api,
                            CategoryRepository categoryRepository,
                            TransactionStatsRepository tracker,
                            SummaryRepository summaryRepository) {
        super(context, disposables, settings, api, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void submitOtp(String otp) {
        // Tokens are used the other way round from OtpPresenter. submitOtp is gated on and sends
        // otpToken, while requestOtp uses token.
        if (otpToken == null) return;
        if (!hasView()) return;
        getView().showProgress();

        AccountRequest accountRequest = new AccountRequest(otp);

        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> single = getApiService().postAccountRequest(otpToken, accountRequest)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse response) {
                getView().hideProgress();
                if (response.getCode().equalsIgnoreCase("05")) {
                    getView().onSessionEnd(response.getDescription());
                } else if (response.getCode().equalsIgnoreCase("12")) {
                    getView().onException12(response.getDescription());
                } else {
                    getView().onException(response.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                getView().hideProgress();
                getView().onSubmitSuccess(response.getDescription());
            }

            @Override
            protected void onConnectionError(String message) {
                getView().hideProgress();
                getView().onException(message);
            }
        };

        single.subscribeWith(observer);
        disposables.add(observer);
    }

    @Override
    public void setToken(String key) {
        token = key;
    }

    @Override
    public void setOtpToken(String key) {
        otpToken = key;
    }

    @Override
    public void requestOtp(String account) {
        // This check shows no progress indicator, so none of its callbacks hide one.
        if (token == null) return;
        if (!hasView()) return;

        AccountNumberRequest2 accountNumberRequest = new AccountNumberRequest2(account);

        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> single = getApiService().postAccountNumber(token, accountNumberRequest)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse response) {
                // Codes here are compared case-sensitively, unlike in submitOtp. A "12" failure
                // hands the whole response to onCheckFailed, the same callback used for a non-"00"
                // success, so the view receives both cases the same way.
                if (response.getCode().equals("05")) {
                    getView().onSessionEnd(response.getDescription());
                } else if (response.getCode().equals("12")) {
                    getView().onCheckFailed(response);
                } else {
                    getView().onException(response.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                if (response.getCode().equals("00")) {
                    // The payload is read as CardInfo only for code "00"; for other codes it is
                    // never parsed.
                    CardInfo info = response.getDataAs(CardInfo.class);
                    getView().onCheckSuccess(info);
                } else {
                    getView().onCheckFailed(response);
                }
            }

            @Override
            protected void onConnectionError(String message) {
                getView().onException(message);
            }
        };

        single.subscribeWith(observer);
        disposables.add(observer);
    }
}
