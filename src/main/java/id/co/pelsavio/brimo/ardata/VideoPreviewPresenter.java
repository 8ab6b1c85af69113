/*
 * Handles the video verification step and a lookup of the most recent stored receipt. loadVideo
 * sends the verification id from settings with the view's video data through submitVideo. It uses
 * the session id from setSessionId, a 30-second timeout and main-thread callbacks, and on success
 * it stores the returned id as the new verification id. loadImage asks the transaction service for
 * the latest Receipt matching "image_ttd_ds" and "digital_saving", keeps that receipt's code in
 * imageUrl, and tells the view whether the lookup worked. Both methods add their subscriptions to
 * the shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.ardata.VideoUploadPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ardata.VideoPreviewView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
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

public class VideoPreviewPresenter<V extends BaseView & CheckPointListener & VideoPreviewView>
        extends ParameterPresenter<V> implements VideoUploadPresenter<V> {

    protected String sessionId;
    /**
     * Set only by a successful loadImage, to the receipt's code; null until then.
     */
    protected String imageUrl;

    public VideoPreviewPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository preference,
                                 BrimoRequestApi services, CategoryRepository categoryRepository,
                                 TransactionStatsRepository statsRepository, SummaryRepository summaryRepository,
                                 TransactionRepository transactionRepository) {
        super(context, disposables, preference, services, categoryRepository, statsRepository,
                summaryRepository, transactionRepository);
    }

    /**
     * Reads the view's video data at call time, so a view must be attached; loadVideo ensures this
     * with hasView.
     */
    public VideoVerification createPreviewRequest() {
        return new VideoVerification(getSettings().getVerificationIdDs(), getView().getVideoData());
    }

    @Override
    public void loadVideo() {
        // Without an attached view no upload is made.
        if (hasView()) {
            getView().showLoading();

            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            io.reactivex.Observable<RestResponse> call = getApiService().submitVideo(sessionId, createPreviewRequest())
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Code "05" opens the session-expired screen; any other failure code shows its
                    // description.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showSessionExpired(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // The returned response id replaces the stored verification id before the view
                    // is told the step passed, so the next step sends the new id.
                    ResponseIdentity identity = response.getDataAs(ResponseIdentity.class);
                    getSettings().setVerificationIdDs(identity.getResponseId());
                    Log.d("PreviewVideoDsPresenter", "onApiCallSuccess: " + identity.getResponseId());
                    getView().onVideoVerified();
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            call.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void loadImage() {
        // Threads come from getRouter instead of fixed RxJava schedulers: io for the lookup and ui
        // for the callbacks.
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();

        io.reactivex.Single<Receipt> observable = getService()
                .getLatestTransaction("image_ttd_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        // A Single ends with exactly one of onSuccess or onError, so each lookup produces exactly
        // one view callback.
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable error) {
                getView().onImageLoadFailed();
                Log.d("PreviewVideoDsPresenter", "onError: " + error.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                // The receipt's code is kept as the image reference. The view receives no argument
                // and only learns that loading finished.
                imageUrl = receipt.getCode();
                getView().onImageLoaded();
            }
        };

        observable.subscribe(observer);
        // Registering the observer lets the presenter cancel the lookup when it disposes its
        // subscriptions.
        disposables.add(observer);
    }
}
