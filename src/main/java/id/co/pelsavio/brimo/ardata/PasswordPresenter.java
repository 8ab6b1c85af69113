/*
 * Registers the user's alias and password for the current session. submitRegistration builds an
 * AliasPasswordRequest from the verification id in settings and the values the view reports, posts
 * it with registerUser on an IO thread, and handles the answer on the main thread. Only code "00"
 * counts as success: it stores the returned id as the new verification id and tells the view that
 * registration succeeded. Any other code, a failure response or a connection error shows an error
 * instead. setSessionId must be called first, because the stored id is sent as the session
 * argument.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.ardata.RegPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ardata.RegPasswordView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.AliasPasswordRequest;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;

public class PasswordPresenter<V extends BaseView & CheckPointListener & RegPasswordView>
        extends ParameterPresenter<V> implements RegPresenter<V> {

    /**
     * Null until setSessionId runs; submitRegistration passes it to registerUser.
     */
    protected String sessionId;

    public PasswordPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository preference,
                             BrimoRequestApi services, CategoryRepository categoryRepository,
                             TransactionStatsRepository statsRepository, SummaryRepository summaryRepository,
                             TransactionRepository transactionRepository) {
        super(context, disposables, preference, services, categoryRepository, statsRepository,
                summaryRepository, transactionRepository);
    }

    /**
     * Reads the verification id left in settings by an earlier step, plus the alias and password
     * from the view at call time, so a view must be attached. submitRegistration calls it only
     * after its hasView check.
     */
    public AliasPasswordRequest createRegisterRequest() {
        return new AliasPasswordRequest(getSettings().getVerificationIdDs(), getView().getUserAlias(),
                getView().getPassword());
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void submitRegistration() {
        // Without an attached view no request is built or sent.
        if (hasView()) {
            getView().showLoading();

            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // Only subscribeOn and observeOn are applied; this call sets no timeout of its own.
            io.reactivex.Observable<RestResponse> call = getApiService().registerUser(sessionId, createRegisterRequest())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse data) {
                    getView().hideLoading();
                    getView().showError(data.getDescription());
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    Log.d("RegBrimoPasswordPresent", "onApiCallSuccess: masuk kesini");
                    // A response that reaches onSuccess can still carry a code other than "00".
                    // That case is shown as an error and leaves the stored verification id
                    // unchanged.
                    if (response.getCode().equalsIgnoreCase("00")) {
                        ResponseIdentity identity = response.getDataAs(ResponseIdentity.class);
                        getSettings().setVerificationIdDs(identity.getResponseId());
                        getView().onRegisterSuccess();
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };

            // The observer joins the shared CompositeDisposable, so disposing it cancels an
            // unfinished registration.
            call.subscribeWith(observer);
            disposables.add(observer);
        }
    }

}
