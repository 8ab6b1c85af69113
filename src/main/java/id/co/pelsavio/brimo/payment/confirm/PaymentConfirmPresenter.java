/*
 * Runs an OTP exchange for a payment. confirmPayment posts a reference number to paymentUrl and,
 * on success, hands the returned OTP timer to the view. requestPayment posts the reference number
 * together with an OTP code to inquiryUrl and, on success, shows the returned reference number.
 * Both methods check only that a view is attached, not that their URL field has been set. Each
 * request shows loading first and hides it on every outcome, times out after 30 seconds, runs on
 * the io scheduler with callbacks on the main thread, and is tracked in the shared
 * CompositeDisposable.
 */
package id.co.pelsavio.brimo.payment.confirm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.lupapin.EmailOtpPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinVerifEmailView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.OtpRequest;
import id.co.pelsavio.brimo.data.model.ReferenceNumberRequest;
import id.co.pelsavio.brimo.model.OtpTimerResponse;
import id.co.pelsavio.brimo.model.ReferenceNumberResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

public class PaymentConfirmPresenter<V extends BaseView & LupaPinVerifEmailView> extends BasePresenter<V> implements EmailOtpPresenter<V> {

    public PaymentConfirmPresenter(AppContext appContext,
                                   CompositeDisposable disposables, PrefRepository preferences,
                                   BrimoRequestApi apiService,
                                   CategoryRepository categoryRepository,
                                   TransactionStatsRepository statsRepository,
                                   SummaryRepository summaryRepository) {
        super(appContext, disposables, preferences, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Target of requestPayment's postOtp call; filled by setInquiryUrl.
     */
    protected String inquiryUrl;
    /**
     * Target of confirmPayment's reference-number request; filled by setPaymentUrl.
     */
    protected String paymentUrl;

    @Override
    public void setInquiryUrl(String url) {
        this.inquiryUrl = url;
    }

    @Override
    public void setPaymentUrl(String url) {
        this.paymentUrl = url;
    }

    @Override
    public void requestPayment(String refNo, String otpCode) {
        if (hasView()) {
            getView().showLoading();
            // Bundles the reference number and the user-entered OTP into the request body.
            OtpRequest request = new OtpRequest(refNo, otpCode);
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> single = getApiService()
                    .postOtp(inquiryUrl, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // Loading is hidden before branching, so every failure branch ends with the
                    // indicator gone.
                    getView().hideLoading();
                    // Codes are matched ignoring case: "05" goes to showRejectedOtp, "12" to
                    // showInvalidOtp, "93" to showPinLocked, and any other code, for example "99",
                    // to the generic showError with the server's description.
                    if (response.getCode().equalsIgnoreCase("05"))
                        getView().showRejectedOtp(response.getDescription());
                    else if (response.getCode().equalsIgnoreCase("12"))
                        getView().showInvalidOtp(response.getDescription());
                    else if (response.getCode().equalsIgnoreCase("93"))
                        getView().showPinLocked(response.getDescription());
                    else
                        getView().showError(response.getDescription());
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // The success payload is parsed as a ReferenceNumberResponse and passed to the
                    // view unchanged.
                    ReferenceNumberResponse number = response.getDataAs(ReferenceNumberResponse.class);
                    getView().showReferenceNumber(number);
                }

                @Override
                protected void onConnectionError(String msg) {
                    getView().hideLoading();
                    getView().showError(msg);
                }
            };
            single.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void confirmPayment(String refNo) {
        if (hasView()) {
            getView().showLoading();
            // Only the reference number is sent at this step; no OTP is included.
            ReferenceNumberRequest request = new ReferenceNumberRequest(refNo);
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> single = getApiService()
                    .requestWithReferenceNumber(paymentUrl, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Here only "93" gets a dedicated message through showPinLocked; every other
                    // failure code, including "05" and "12", falls to showError.
                    if (response.getCode().equalsIgnoreCase("93"))
                        getView().showPinLocked(response.getDescription());
                    else
                        getView().showError(response.getDescription());
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // A successful confirmation yields an OTP timer, which the view receives
                    // through showOtpTimer.
                    OtpTimerResponse otpTimer = response.getDataAs(OtpTimerResponse.class);
                    getView().showOtpTimer(otpTimer);
                }

                @Override
                protected void onConnectionError(String msg) {
                    getView().hideLoading();
                    getView().showError(msg);
                }
            };
            single.subscribeWith(observer);
            disposables.add(observer);
        }
    }
}
