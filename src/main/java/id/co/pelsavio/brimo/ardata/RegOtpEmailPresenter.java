/*
 * Drives the e-mail OTP step of a registration flow. Setters collect a token, an e-mail address
 * and an OTP, and two getLatestTransaction lookups fill in a description text and a KTP image URL.
 * A verification id kept in the settings links the network calls: resendOtp stores the id the
 * server returns, and submitOtp reads it back through createOtpRequest and replaces it with the id
 * from a successful verification. Network results are delivered on the Android main thread and
 * turned into view calls, and every subscription is added to the shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegOtpEmailView;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegOtpEmailContract;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.KtpImageRequest;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.concurrent.TimeUnit;

public class RegOtpEmailPresenter<V extends BaseView & CheckPointListener & RegOtpEmailView> extends ParameterPresenter<V> implements RegOtpEmailContract<V> {

    /**
     * Set through setToken and sent with the OTP in submitOtp.
     */
    private String token;
    /**
     * Address that resendOtp sends to; it stays null until setEmail is called.
     */
    private String email;
    /**
     * Set by setOtp; createOtpRequest puts it in the request but masks it in the log.
     */
    private String otp;
    /**
     * Filled by loadDescription from the code stored under deskrip_otp_email_ds; both protected
     * fields stay null until their lookup succeeds.
     */
    protected String description;
    protected String imageKtpUrl;


    public RegOtpEmailPresenter(AppContext context,
                                      CompositeDisposable disposables,
                                      PrefRepository preference,
                                      BrimoRequestApi apiDataManager,
                                      CategoryRepository categoryRepository,
                                      TransactionStatsRepository transactionStatsRepository,
                                      SummaryRepository summaryRepository,
                                      TransactionRepository transactionRepository) {
        super(context, disposables, preference, apiDataManager, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    /**
     * Builds the submit payload from the current OTP, the verification id last stored in the
     * settings and imageKtpUrl; if setOtp or a successful loadImageKtp has not happened yet, the
     * request carries null in that place.
     */
    public KtpImageRequest createOtpRequest() {
        KtpImageRequest dsRequest = new KtpImageRequest(otp, getSettings().getVerificationIdDs(), imageKtpUrl);

        // The OTP is written as asterisks so the code the user typed does not reach the log.
        Log.d("RegOtpEmailPresenter", "createOtpRequest- otp: ***");
        Log.d("RegOtpEmailPresenter", "createOtpRequest-ver: "+getSettings().getVerificationIdDs());
        Log.d("RegOtpEmailPresenter", "createOtpRequest-img: "+imageKtpUrl);
        return dsRequest;
    }

    /**
     * Asks the server to send a new OTP to the stored address; with no attached view the method
     * does nothing, not even show the loading indicator.
     */
    @Override
    public void resendOtp(VerificationIdRequest request) {
        if (hasView()) {
            getView().showLoading();

            CompositeDisposable disposables = getDisposables();
            // The timeout makes the call fail if no response arrives within 30 seconds; the
            // request runs on the io scheduler and the callbacks run on the main thread, where
            // view calls are allowed.
            Observable<RestResponse> call = getApiService().sendVerificationRequest(email, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver subs = new ApiObserver() {

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    Log.d("RegOtpEmailPresenter", "onApiCallSuccess: masuk kesini");
                    // Seconds since the epoch, truncated: 12,345 ms gives 12. It is kept as the
                    // time this OTP was sent.
                    int currentTimesSec = (int)(System.currentTimeMillis()/1_000);
                    OtpResendResponse data = response.getDataAs(OtpResendResponse.class);

                    // The new response id replaces the verification id, so the next
                    // createOtpRequest refers to this OTP.
                    getSettings().setVerificationIdDs(data.getResponseId());
                    getSettings().setTimeOtp(currentTimesSec);

                    getView().showOtpSent(data);
                }

                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Code 05 is shown as a warning; every other failure code goes to the generic
                    // error display.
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
            // Adding the observer to the composite lets the owner cancel the request by disposing
            // the composite.
            call.subscribeWith(subs);
            disposables.add(subs);
        }
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Sends the OTP with the token; the outcome depends on the response code, not only on which
     * callback fires.
     */
    @Override
    public void submitOtp() {
        if (hasView()) {
            getView().showLoading();

            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse>  call = getApiService().sendKtpOtpRequest(token, createOtpRequest())
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver subs = new ApiObserver() {

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    Log.d("RegOtpEmailPresenter", "onApiCallSuccess: masuk kesini");
                    // Only 00 stores the new verification id and moves on, and 01 reports a wrong
                    // OTP; any other code on this path just hides the loading indicator.
                    if (response.getCode().equalsIgnoreCase("00")) {
                         ResponseIdentity data = response.getDataAs(ResponseIdentity.class);
                        getSettings().setVerificationIdDs(data.getResponseId());
                        Log.d("RegOtpEmailPresenter", "onApiCallSuccess: "+data.getResponseId());
                        getView().onVerificationSuccess();
                    } else if (response.getCode().equalsIgnoreCase("01")) {
                        getView().showInvalidOtp(response.getDescription());
                    }
                }

                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // 05 gives a warning, 12 an OTP-specific error, and anything else a generic
                    // error.
                    if (response.getCode().equalsIgnoreCase("05")){
                        getView().showWarning(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")){
                        getView().showOtpError(response.getDescription());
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

    /**
     * Reads the text stored under deskrip_otp_email_ds in the digital_saving category and hands it
     * to showEmail.
     */
    @Override
    public void loadDescription() {
        CompositeDisposable disposables = getDisposables();

        Single<Receipt> observable = getService().getLatestTransaction("deskrip_otp_email_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        DisposableSingleObserver subs = new DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                description = receipt.getCode();
                Log.d("RegOtpEmailPresenter", description);

                getView().showEmail(description);
            }

            @Override
            public void onError(Throwable e) {
                 // A failed lookup is only logged, so description keeps its previous value and the
                 // view is not told.
                 Log.d("RegOtpEmailPresenter", "onError: "+e.toString());
            }
        };
        observable.subscribe(subs);
        disposables.add(subs);
    }

    @Override
    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * Loads the image URL that createOtpRequest sends; it updates only the field, so submitOtp
     * uses whatever value is held when it is called.
     */
    @Override
    public void loadImageKtp() {
        CompositeDisposable disposables = getDisposables();
        Single<Receipt> observable = getService().getLatestTransaction("image_ktp_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        DisposableSingleObserver subs = new DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                imageKtpUrl = receipt.getCode();
                Log.d("RegOtpEmailPresenter", imageKtpUrl);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; imageKtpUrl keeps its previous value, which is null
                // before any success.
                Log.d("RegOtpEmailPresenter", "onError: "+e.toString());
            }
        };
        observable.subscribe(subs);
        disposables.add(subs);
    }


}
