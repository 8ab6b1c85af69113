/*
 * Uploads a recorded video for verification and loads a signature record, reporting each outcome
 * to the view. uploadVideo builds its body from the settings-stored verification id and the view's
 * getVideoData, and sends it with the verificationId field as the path argument. It then replaces
 * the stored id with the one the server returns. uploadSignature is independent: it reads the
 * latest "imagesign" record from getService and, unlike the ID-card lookups, reports a failure to
 * the view. Network work runs on IO schedulers and results arrive on the main thread.
 */
package id.co.pelsavio.brimo.presenter.regis;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import id.co.pelsavio.brimo.contract.presenter.regis.VideoPreviewPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.regis.VideoPreviewView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.VideoVerification;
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

import java.util.concurrent.TimeUnit;

public class VideoPreviewPresenterImpl<V extends BaseView & CheckPointListener & VideoPreviewView>
        extends ParameterPresenter<V> implements VideoPreviewPresenter<V> {

    /**
     * verificationId is the path argument for submitVideo and stays null until setVerificationId
     * runs; signatureCode is set only by uploadSignature's success callback.
     */
    protected String verificationId;
    protected String signatureCode;

    public VideoPreviewPresenterImpl(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }


    /**
     * Reads the view when called, so it needs an attached view; uploadVideo calls it only after
     * its hasView check.
     */
    public VideoVerification createVideoVerification() {
        return new VideoVerification(getSettings().getVerificationId(), getView().getVideoData());
    }

    @Override
    public void uploadVideo() {
        if (hasView()) {
            getView().showLoading();
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // The video data is taken from the view when the request is built, not when the
            // request is sent.
            Observable<RestResponse> call = getApiService()
                    .submitVideo(verificationId, createVideoVerification())
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();

                    // Code "05" shows a warning; every other failure code shows the generic
                    // failure.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else {
                        getView().showFailure(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();

                    Log.d("PreviewVideoPresenter", "onApiCallSuccess: masuk kesini");

                    ResponseIdentity responseId = response.getDataAs(ResponseIdentity.class);
                    // The server's id replaces the stored one before onVideoUploaded, so a step
                    // started from that callback reads the new value from settings.
                    getSettings().setVerificationId(responseId.getResponseId());

                    getView().onVideoUploaded();
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            call.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void uploadSignature() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        // No hasView check, loading indicator or timeout here, unlike uploadVideo.
        Single<Receipt> signature = getService().getLatestTransaction("imagesign", "registrasi_brimo")
                .subscribeOn(getRouter().getIoScheduler())
                .observeOn(getRouter().getMainScheduler());
        DisposableSingleObserver<Receipt> imageObs = new DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable e) {
                // The view is told of the failure through onSignatureUploadError; the error
                // details go only to the log.
                getView().onSignatureUploadError();
                Log.d("PreviewVideoPresenter", "onError: " + e.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                // The code is kept before the view is notified; the view receives only the event,
                // not the code.
                signatureCode = receipt.getCode();
                getView().onSignatureUploaded();
            }
        };
        signature.subscribe(imageObs);
        // Tracked in the shared container, so disposing it cancels a lookup that has not finished.
        disposables.add(imageObs);
    }

    @Override
    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }
}
