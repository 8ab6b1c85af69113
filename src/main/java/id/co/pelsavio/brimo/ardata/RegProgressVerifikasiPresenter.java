/*
 * Runs the waiting step after document upload. submitVerification asks the server to start
 * verification and records two document checkpoints, and pollVerificationStatus then checks the
 * result. Both calls send the verification id from the settings and store the id the server
 * returns, so each request carries the latest one. For R1 answers, polling first advances a
 * countdown on the view until it reaches 60. Only after that does it schedule delayed re-polls, up
 * to a retry limit, and then it shows a dialog; 00, R2 and R3 each lead to their own view call.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegProgressView;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegProgressPresenter;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.OtpResponse2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RegProgressVerifikasiPresenter<V extends BaseView & CheckPointListener & RegProgressView> extends ParameterPresenter<V> implements RegProgressPresenter<V> {

    /**
     * Sent as the first argument of the polling request.
     */
    protected String token;
    /**
     * Sent as the first argument of the request in submitVerification.
     */
    protected String email;
    /**
     * Number of delayed re-polls scheduled so far; it starts at zero and is compared against 45.
     */
    protected int retryCount;
    /**
     * Countdown progress in steps of 12; it starts at zero and reaches 60 after five R1 answers.
     */
    protected int pollingElapsed;

    public RegProgressVerifikasiPresenter(AppContext context,
                                          CompositeDisposable disposables,
                                          PrefRepository preference,
                                          BrimoRequestApi apiDataManager, CategoryRepository categoryRepository,
                                          TransactionStatsRepository transactionStatsRepository,
                                          SummaryRepository summaryRepository,
                                          TransactionRepository transactionRepository) {
        super(context, disposables, preference, apiDataManager, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    /**
     * Two checkpoint records in the digital_saving category tied to InfoDokumenActivity:
     * check_dokumen_ds with value 2 and check_point_class_ds with value 11. They go to
     * showAccounts once a verification request succeeds.
     */
    private List<Receipt> buildDocumentChecks() {
        List<Receipt> checks = new ArrayList<>();
        checks.add(new Receipt("check_dokumen_ds", String.valueOf(2), "digital_saving","InfoDokumenActivity",""));
        checks.add(new Receipt("check_point_class_ds", String.valueOf(11), "digital_saving","InfoDokumenActivity",""));
        return checks;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    public VerificationIdRequest createVerificationIdRequest() {
        return new VerificationIdRequest(getSettings().getVerificationIdDs());
    }

    /**
     * Starts verification for the stored e-mail; without a view nothing is sent.
     */
    @Override
    public void submitVerification() {
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            // The timeout placed after subscribeOn still ends the call with an error if nothing
            // arrives within 30 seconds.
            Observable<RestResponse> call = getApiService().sendVerificationRequest(email, createVerificationIdRequest())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .timeout(30, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver subs = new ApiObserver() {

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    Log.d("RegProgressVerifikasiDS", "onApiCallSuccess: masuk kesini");
                    // Send time in whole seconds: 4,500 ms becomes 4.
                    int currentTimesSec = (int)(System.currentTimeMillis()/1_000);
                    OtpResendResponse data = response.getDataAs(OtpResendResponse.class);

                    getSettings().setVerificationIdDs(data.getResponseId());
                    getSettings().setTimeOtp(currentTimesSec);

                    // The checkpoint records are written before the view is told that the request
                    // went out.
                    showAccounts(buildDocumentChecks());
                    getView().showVerificationSent(data);
                }

                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    if (response.getCode().equalsIgnoreCase("05")){
                        getView().showWarning(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String description) {
                    getView().hideLoading();
                    getView().showError(description);
                }
            };
            call.subscribeWith(subs);
            disposables.add(subs);
        }
    }

    @Override
    public void pollVerificationStatus() {
        if (hasView()) {
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> call = getApiService().sendVerificationRequest(token, createVerificationIdRequest())
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver subs = new ApiObserver() {

                @Override
                protected void onSuccess(RestResponse response) {
                    Log.d("RegProgressVerifikasiDS", "onApiCallSuccess: masuk kesini");
                    OtpResponse2 data = response.getDataAs(OtpResponse2.class);

                    // The returned id is stored for every success response, before the code is
                    // looked at.
                    getSettings().setVerificationIdDs(data.getResponseId());

                    if (response.getCode().equalsIgnoreCase("00")) {
                        getView().showVerified(response);
                    } else if (response.getCode().equalsIgnoreCase("R1")) {
                        // still in progress: advance the countdown first, then poll again with a delay
                        if (pollingElapsed < 60) {
                            // Traced from zero, R1 answers take the value to 12, 24, 36, 48 and
                            // 60; this branch itself schedules no further request.
                            pollingElapsed += 12;
                            getView().updateCountdown(pollingElapsed);
                        } else {
                            try {
                                // With 45 as the limit, at most 45 delayed polls are scheduled,
                                // each 5,000 ms after its R1 answer; the next R1 after that shows
                                // the dialog instead.
                                if (retryCount < 45) {
                                    // The timer is added to the composite, so disposing the
                                    // composite also cancels a pending re-poll; the tick is
                                    // delivered on the main thread.
                                    disposables.add(Observable.timer(5000, TimeUnit.MILLISECONDS)
                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .subscribe(tick -> pollVerificationStatus()));
                                    retryCount++;
                                } else {
                                    getView().showDialog("Data sedang diverifikasi", GeneralHelper.getStringSafe(R.string.desc_50s));
                                }
                            } catch (Exception e) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                    else if (response.getCode().equalsIgnoreCase("R2")) {
                        // R2 and R3 show the server's description and schedule no re-poll; any
                        // other success code does nothing here.
                        getView().showRejectedDocument(response.getDescription());
                    }
                    else if (response.getCode().equalsIgnoreCase("R3")) {
                        getView().showDialog("e-Kyc Belum Berhasil", response.getDescription());
                    }
                }

                @Override
                protected void onFailure(RestResponse response) {
                    // 05 gives a warning and anything else an error; no re-poll is scheduled from
                    // this callback.
                    if (response.getCode().equalsIgnoreCase("05")){
                        getView().showWarning(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String description) {
                    getView().showError(description);
                }
            };
            call.subscribeWith(subs);
            disposables.add(subs);
        }
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

}
