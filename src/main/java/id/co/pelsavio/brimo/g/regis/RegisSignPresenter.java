/*
 * Handles the selfie and signature step of registration as a chain of two calls. uploadSelfie
 * fetches a Receipt, stores its code as selfieUrl, and calls submitSelfie straight away.
 * submitSelfie posts the stored verification id, selfieUrl and the view's signature with
 * sessionId. On any success it replaces the verification id, then shows the result for "00" or a
 * retry for "R1". setSessionId therefore has to run before uploadSelfie, because the chained
 * submission reads sessionId when it is built.
 */
package id.co.pelsavio.brimo.g.regis;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import id.co.pelsavio.brimo.contract.presenter.regis.SignPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.regis.SignView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.SelfieSignatureRequest;
import id.co.pelsavio.brimo.model.ReferenceDetailResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;

import java.util.concurrent.TimeUnit;

public class RegisSignPresenter<V extends BaseView & CheckPointListener & SignView> extends ParameterPresenter<V> implements SignPresenter<V> {

    /**
     * Both start as null. selfieUrl is written only by a successful upload, and sessionId only by
     * setSessionId.
     */
    protected String selfieUrl, sessionId;

    public RegisSignPresenter(AppContext context, CompositeDisposable disposables, PrefRepository mPrefRepository,BrimoRequestApi api,
            CategoryRepository mCategoryRepository, TransactionStatsRepository mFavoriteRepository, SummaryRepository mSummaryRepository, TransactionRepository mTransactionRepository) {
        super(context, disposables, mPrefRepository, api,  mCategoryRepository, mFavoriteRepository, mSummaryRepository, mTransactionRepository);
    }

    /**
     * Reads the signature from the view and the verification id from settings when it is called.
     * It assumes a view is attached, since getView() is not checked here.
     */
    public SelfieSignatureRequest createSelfieRequest(){
        return new SelfieSignatureRequest(getSettings().getVerificationId(),
                selfieUrl, getView().getSignature());
    }

    /**
     * Public and callable on its own. If it runs before an upload has succeeded, selfieUrl in the
     * request is null. Without an attached view it sends nothing.
     */
    public void submitSelfie() {
        if(hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            ApiObserver subscriber = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse signSelfieResponse) {
                    getView().hideLoading();
                    // Only "05" is treated as session expiry. Every other failure code shows the
                    // server description as an error.
                    if (signSelfieResponse.getCode().equalsIgnoreCase("05")) {
                        getView().showSessionExpired(signSelfieResponse.getDescription());

                    } else {
                        getView().showError(signSelfieResponse.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    getView().hideLoading();
                    Log.d("RegisSignPresenter", "onApiCallSuccess: masuk kesini");
                    ReferenceDetailResponse referenceDetailResponse = restResponse.getDataAs(ReferenceDetailResponse.class);
                    // The verification id is replaced before the code is checked, so "R1" and
                    // unhandled codes also overwrite it. A code other than "00" or "R1" only hides
                    // the loading indicator.
                    getSettings().setVerificationId(referenceDetailResponse.getResponseId());
                    if (restResponse.getCode().equalsIgnoreCase("00")) {
                        getView().showSignResult(referenceDetailResponse);

                    } else if (restResponse.getCode().equalsIgnoreCase("R1")) {
                        getView().showRetry();
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            // Has the same 30 s timeout, io subscription and main-thread callbacks as the other
            // registration calls.
            Observable<RestResponse> call = getApiService()
                    .postSelfieSignature(sessionId, createSelfieRequest())
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            call.subscribeWith(subscriber);
            disposables.add(subscriber);
        }
    }

    @Override
    public void uploadSelfie() {
        CompositeDisposable disposables = getDisposables();
        // Unlike the KTP upload, this observer falls back to toString() when the throwable has no
        // message, so the error dialog never receives a null message.
        DisposableSingleObserver<Receipt> observer = new DisposableSingleObserver<Receipt>() {

            @Override
            public void onError(Throwable throwable) {
                Log.d("RegisSignPresenter", "onError: " + throwable.toString() );
                if (hasView()) {
                    getView().showError(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                }
            }

            @Override
            public void onSuccess(Receipt receipt) {
                selfieUrl = receipt.getCode();
                // Chains the submission directly, so one uploadSelfie call leads to both requests.
                // If the view has gone by now, submitSelfie does nothing, and only selfieUrl keeps
                // the uploaded code.
                submitSelfie();
            }
        };
        Single<Receipt> upload = getService().getLatestTransaction("image_selfie", "registrasi_brimo")
                .subscribeOn(getRouter().getIoScheduler())
                .observeOn(getRouter().getMainScheduler());
        upload.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
