/*
 * Handles the PIN step of registration. It signs the user's username and password against the
 * verification id stored by earlier steps. submitSignature builds the request from settings and
 * the attached view, then posts it with sessionId. On "00" it stores the response id as the PIN
 * response id, not as the verification id, and reports success. setSessionId must run before
 * submitSignature, or the request goes out with a null session.
 */
package id.co.pelsavio.brimo.g.regis;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.regis.PinPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.regis.PinView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.VerificationLogin;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;

import java.util.concurrent.TimeUnit;

public class RegisPinPresenter<V extends BaseView & CheckPointListener & PinView> extends ParameterPresenter<V> implements PinPresenter<V> {
    /**
     * Starts null and is set only through setSessionId. It is passed as the first argument of
     * postVerificationLogin.
     */
    protected String sessionId;

    public RegisPinPresenter(AppContext context, CompositeDisposable disposables, PrefRepository mPrefRepository, BrimoRequestApi api,
            CategoryRepository mCategoryRepository, TransactionStatsRepository mFavoriteRepository, SummaryRepository mSummaryRepository, TransactionRepository mTransactionRepository) {
        super(context, disposables, mPrefRepository, api,  mCategoryRepository, mFavoriteRepository, mSummaryRepository, mTransactionRepository);
    }

    /**
     * Calls getView() with no hasView check. It is only safe to call while a view is attached, as
     * it is when submitSignature calls it. The credentials are read from the view at the moment
     * the request is built.
     */
    public VerificationLogin createSignRequest() {
        return new VerificationLogin(getSettings().getVerificationId(),
                getView().getUsername(), getView().getPassword());
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void submitSignature() {
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            ApiObserver subscriber = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse signResponse) {
                    getView().hideLoading();
                    // Only "05" gets its own handling, as session expiry. Every other failure code
                    // shows the server description as an error.
                    if (signResponse.getCode().equalsIgnoreCase("05")) {
                        getView().showSessionExpired(signResponse.getDescription());

                    } else {
                        getView().showError(signResponse.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse dataResponse) {
                    getView().hideLoading();
                    // Only "00" counts as success. Any other code is shown as an error with its
                    // description, and the stored PIN response id is left unchanged.
                    if (dataResponse.getCode().equalsIgnoreCase("00")) {
                        ResponseIdentity responseIdentity = dataResponse.getDataAs(ResponseIdentity.class);
                        getSettings().setPinResponseId(responseIdentity.getResponseId());
                        getView().onSignSuccess();
                    } else {
                        getView().showError(dataResponse.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            // Times out after 30 s. The request runs on the io scheduler and the callbacks come
            // back on the main thread. The observer is then added to the shared composite so it
            // can be disposed with the screen.
            Observable<RestResponse> call = getApiService()
                    .postVerificationLogin(sessionId, createSignRequest())
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            call.subscribeWith(subscriber);
            disposables.add(subscriber);
        }
    }
}
