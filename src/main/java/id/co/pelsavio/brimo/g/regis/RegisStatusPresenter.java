/*
 * Polls the server for the final registration status and reacts to each result code. Every poll
 * sends the stored verification id with sessionId and replaces that id with the one in the
 * response. On "R1" it first counts retryCount up by 12 to 60 and hands each value to the view.
 * After that it re-polls itself on a 5 s timer until pollCount reaches 45, then shows a retry
 * dialog. No code in this class resets retryCount or pollCount, so they keep their values across
 * polls on the same instance.
 */
package id.co.pelsavio.brimo.g.regis;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.regis.StatusPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.regis.StatusView;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.model.ReferenceDetailResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class RegisStatusPresenter <V extends BaseView & CheckPointListener & StatusView> extends ParameterPresenter<V> implements StatusPresenter<V> {

    protected String sessionId;
    /**
     * Both start at zero. retryCount is reported to the view, and pollCount limits how many timed
     * polls this class schedules.
     */
    protected int retryCount, pollCount;

    public RegisStatusPresenter(AppContext context, CompositeDisposable disposables, PrefRepository mPrefRepository, BrimoRequestApi api,
                                CategoryRepository mCategoryRepository, TransactionStatsRepository mFavoriteRepository, SummaryRepository mSummaryRepository, TransactionRepository mTransactionRepository) {
        super(context, disposables, mPrefRepository, api,  mCategoryRepository, mFavoriteRepository, mSummaryRepository, mTransactionRepository);
    }

    /**
     * Builds the status request from the verification id in settings, which the previous poll's
     * response may have replaced.
     */
    public VerificationIdRequest createStatusRequest() {
        return new VerificationIdRequest(getSettings().getVerificationId());
    }

    @Override
    public void pollRegistrationStatus() {
        if(hasView()) {
            CompositeDisposable disposables = getDisposables();
            ApiObserver subscriber = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse statusResponse) {
                    // Failure callbacks do not call hideLoading, unlike the connection error
                    // callback below.
                    if (statusResponse.getCode().equalsIgnoreCase("05")) {
                        getView().showSessionExpired(statusResponse.getDescription());

                    } else {
                        getView().showError(statusResponse.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse dataResponse) {
                    // Every success code, including "R1", replaces the stored verification id
                    // before the code is checked. The next poll therefore sends the newest id.
                    ReferenceDetailResponse referenceDetailResponse = dataResponse.getDataAs(ReferenceDetailResponse.class);
                    getSettings().setVerificationId(referenceDetailResponse.getResponseId());
                    if (dataResponse.getCode().equalsIgnoreCase("00")) {
                        getView().showReferenceDetail(referenceDetailResponse);
                    } else if (dataResponse.getCode().equalsIgnoreCase("R1")){
                        // count up to 60 in steps of 12, then poll again every 5 s, at most 45 times
                        if (retryCount < 60){
                            // The first "R1" gives 12, and the fifth gives 60, the last value
                            // shown. The sixth "R1" goes to the timer branch. This branch itself
                            // schedules no new request, so the next poll has to be started from
                            // outside this class.
                            retryCount += 12;
                            getView().showRetryCountdown(retryCount);
                        } else {
                            if (pollCount < 45){
                                // Waits 5 s on a timer before the next poll, without blocking
                                // the thread running this callback.
                                getDisposables().add(Observable.timer(5L, TimeUnit.SECONDS)
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new io.reactivex.functions.Consumer<Long>() {
                                            @Override
                                            public void accept(Long tick) {
                                                pollRegistrationStatus();
                                            }
                                        }));
                                // Counted when the next poll is scheduled. After the five
                                // countdown responses, 45 more R1 responses each trigger a
                                // poll, and the one after that shows the dialog.
                                pollCount++;
                            } else {
                                // Reached on every "R1" once both limits are used up. No further
                                // poll is scheduled.
                                getView().showDialog("Coba Lagi", GeneralHelper.getStringSafe(R.string.error_registrasi1));
                            }
                        }
                    } else if (dataResponse.getCode().equalsIgnoreCase("R2")) {
                        // "R2" sets checkpoint 5 in settings before showing the server message.
                        // Codes not listed here change only the verification id.
                        getSettings().setCheckpoint(5);
                        getView().showStatusMessage(dataResponse.getDescription());
                    } else if (dataResponse.getCode().equalsIgnoreCase("R3")) {
                        // "R3" and "R4" both end polling with a dialog that shows the server
                        // description. Only the title differs.
                        getView().showDialog("Coba Lagi", dataResponse.getDescription());
                    } else if (dataResponse.getCode().equalsIgnoreCase("R4")) {
                        getView().showDialog("Registrasi Gagal", dataResponse.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            // Uses the same endpoint as the OTP and face steps, with a 30 s timeout, the io
            // scheduler and main-thread callbacks.
            Observable<RestResponse> call = getApiService()
                    .sendVerificationRequest(sessionId, createStatusRequest())
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            call.subscribeWith(subscriber);
            disposables.add(subscriber);
        }
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
