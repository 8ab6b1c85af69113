package id.co.pelsavio.brimo.g.transfer3;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.detail.DetailContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.detail.DetailData;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.AccountNumberRequest2;
import id.co.pelsavio.brimo.data.model.AccountRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

/**
 * Presenter for two separate calls, each with its own token. submitOtp sends the OTP under token,
 * and requestOtp sends an account number under otpToken. Setting one token does not enable the
 * other call.
 */
public class OtpPresenter<V extends BaseView & DetailData> extends BasePresenter<V> implements DetailContract<V> {

    /**
     * token guards submitOtp and otpToken guards requestOtp; either one being null turns the
     * matching call into a no-op.
     */
    protected String token, otpToken;

    public OtpPresenter(AppContext context,
                        CompositeDisposable disposables,
                        PrefRepository settings,
                        BrimoRequestApi api,
                        CategoryRepository categoryRepository,
                        TransactionStatsRepository tracker,
                        SummaryRepository summaryRepository) {
        super(context, disposables, settings, api, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void setToken(String key) {
        token = key;
    }

    @Override
    public void submitOtp(String otp) {
        if (token == null) return;
        if (!hasView()) return;
        getView().showProgress();

        AccountRequest accountRequest = new AccountRequest(otp);

        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> single = getApiService().postAccountRequest(token, accountRequest)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse response) {
                getView().hideProgress();
                // "05" ends the session, "12" gets onException12, and any other code goes to the
                // generic handler; the comparison ignores case.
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
                getView().onSubmitSuccess();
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
    public void setOtpToken(String key) {
        otpToken = key;
    }

    @Override
    public void requestOtp(String account) {
        if (otpToken == null) return;
        if (!hasView()) return;
        getView().showProgress();

        AccountNumberRequest2 accountNumberRequest = new AccountNumberRequest2(account);

        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> single = getApiService().postAccountNumber(otpToken, accountNumberRequest)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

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
                // Reaching onSuccess is not enough here. Only the exact code "00", compared
                // case-sensitively, counts as a passed check, and any other code in a successful
                // response reports onCheckFailed.
                if (response.getCode().equals("00")) {
                    getView().onCheckSuccess();
                } else {
                    getView().onCheckFailed();
                }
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
}
