package id.co.pelsavio.brimo.g.transfer3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.blokirkartu.BlokirKartuPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.blokirkartu.BlokirKartuView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.AccountCredentials;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

/**
 * Presenter that posts an account number and PIN under the stored token and reports the outcome to
 * a BlokirKartuView.
 */
public class TransferPresenter<V extends BaseView & BlokirKartuView> extends BasePresenter<V>
        implements BlokirKartuPresenter<V> {

    /**
     * Set through setToken; submitTransfer does nothing while it is null.
     */
    protected String token;

    public TransferPresenter(AppContext context,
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
    public void submitTransfer(String account, String pin) {
        // Without a token or an attached view the call is dropped silently, before any progress
        // indicator is shown, so there is nothing to hide.
        if (token == null) return;
        if (!hasView()) return;
        getView().showProgress();
        AccountCredentials accountCredentials = new AccountCredentials(account, pin);

        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> single = getApiService().postCredentials(token, accountCredentials)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse response) {
                getView().hideProgress();
                // Response codes are matched case-insensitively. "05" ends the session, "12" has
                // its own view callback, and every other code falls through to the generic
                // exception handler.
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
                getView().onSuccessBlokir(response.getDescription());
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
