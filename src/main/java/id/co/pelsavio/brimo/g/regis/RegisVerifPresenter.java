/*
 * Runs the face verification step of registration as a single request. It sends the verification
 * id stored by earlier steps together with sessionId, and hands the decoded OtpResponse2 to the
 * view. The result code is not checked on success. The response id always replaces the stored
 * verification id, and the view decides what the result means. setSessionId must be called before
 * verifyFace, or the request goes out with a null session.
 */
package id.co.pelsavio.brimo.g.regis;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.regis.VerifPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.regis.VerifView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.model.OtpResponse2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;

import java.util.concurrent.TimeUnit;

public class RegisVerifPresenter<V extends BaseView & CheckPointListener & VerifView> extends ParameterPresenter<V> implements VerifPresenter<V> {

    /**
     * Set only through setSessionId and read when verifyFace builds its call.
     */
    protected String sessionId;

    public RegisVerifPresenter(AppContext context, CompositeDisposable disposables, PrefRepository mPrefRepository,BrimoRequestApi api,
            CategoryRepository mCategoryRepository, TransactionStatsRepository mFavoriteRepository, SummaryRepository mSummaryRepository, TransactionRepository mTransactionRepository) {
        super(context, disposables, mPrefRepository, api,  mCategoryRepository, mFavoriteRepository, mSummaryRepository, mTransactionRepository);
    }

    /**
     * Reads the verification id at call time, so it reflects whatever the previous registration
     * step stored.
     */
    public VerificationIdRequest createVerifRequest(){

        return new VerificationIdRequest(getSettings().getVerificationId());
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void verifyFace() {
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            ApiObserver subscriber = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse verifResponse) {
                    getView().hideLoading();
                    // Only "05" is handled as session expiry. Other failure codes show the server
                    // description as an error.
                    if (verifResponse.getCode().equalsIgnoreCase("05")) {
                        getView().showSessionExpired(verifResponse.getDescription());
                    } else {
                        getView().showError(verifResponse.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    getView().hideLoading();
                    Log.d("RegisVerifPresenter", "onApiCallSuccess: masuk kesini");
                    OtpResponse2 otpResponse2 = restResponse.getDataAs(OtpResponse2.class);
                    // The id is stored before the view sees the result, so a step the view starts
                    // from showVerifyResult already reads the new id.
                    getSettings().setVerificationId(otpResponse2.getResponseId());
                    getView().showVerifyResult(otpResponse2);
                }
                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            // Times out after 30 s. The request runs on the io scheduler, the callbacks come back
            // on the main thread, and the observer is added to the shared composite so it can be
            // disposed.
            Observable<RestResponse> call = getApiService()
                    .sendVerificationRequest(sessionId, createVerifRequest())
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            call.subscribeWith(subscriber);
            disposables.add(subscriber);
        }
    }
}
