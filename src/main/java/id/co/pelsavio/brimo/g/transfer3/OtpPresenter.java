package id.co.pelsavio.brimo.g.transfer3;

import g.a.j_2;
import g.a.t.b_2;

import id.co.pelsavio.brimo.contract.presenter.transfer3.DetailContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.transfer3.DetailData;
import id.co.pelsavio.brimo.data.api.ApiSource;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.domain.helpers.context.AppContext;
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
                        b_2 scheduler,
                        PrefRepository settings,
                        ApiSource api,
                        CategoryRepository tracker,
                        TransactionStatsRepository notifRepository,
                        SummaryRepository router) {
        super(context, scheduler, settings, api, tracker, notifRepository, router);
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

        b_2 schedulers = getDisposables();
        j_2<RestResponse> single = getApiService().postAccountRequest(token, accountRequest)
                .y(30, TimeUnit.SECONDS)
                .w(g.a.a0.a.c())
                .q(g.a.s.b.a.a());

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
                getView().onException(message);
            }
        };

        single.x(observer);
        schedulers.b(observer);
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

        b_2 schedulers = getDisposables();
        j_2<RestResponse> single = getApiService().postAccountNumber(otpToken, accountNumberRequest)
                .y(30, TimeUnit.SECONDS)
                .w(g.a.a0.a.e())
                .q(g.a.s.b.a.a());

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
                getView().onException(message);
            }
        };

        single.x(observer);
        schedulers.b(observer);
    }
}
