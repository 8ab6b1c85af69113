package id.co.pelsavio.brimo.g.withdraw;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import id.co.pelsavio.brimo.mvp.presenter.tarik.TarikPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.mvp.view.tarik.TarikView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.data.model.PfmNoteRequest;
import id.co.pelsavio.brimo.model.OtpData;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransferSummary;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;

/**
 * Presenter that posts the PIN and note for a confirmed transaction, then stores a local record of
 * it once the server accepts.
 */
public class GeneralConfirmationPresenter<V extends BaseView & FormView & TarikView> extends DataInquiryPresenter<V>
        implements TarikPresenter<V> {

    protected String paymentUrl;

    public GeneralConfirmationPresenter(AppContext context,
                                        CompositeDisposable disposables,
                                        PrefRepository settings,
                                        BrimoRequestApi api,
                                        CategoryRepository categoryRepository,
                                        TransactionStatsRepository tracker,
                                        SummaryRepository summaryRepository) {
        super(context, disposables, settings, api, categoryRepository, tracker, summaryRepository);
    }

    /**
     * Returns null when the Payment cannot be built, for instance when reference is not a decimal
     * number. "123456" becomes 123456L, while "REF-1" makes Long.valueOf throw and the exception
     * is swallowed.
     */
    public Payment buildTransaction(int code, int amount, String reference, String customer) {
        Payment payment = null;
        try {
            payment = new Payment(
                    code,
                    1L,
                    customer,
                    "",
                    "trx_out",
                    getSettings().getUser(),
                    amount,
                    DateUtils.currentDate(),
                    DateUtils.getCurrentTime(),
                    Long.valueOf(reference),
                    0L
            );
        } catch (Exception e) {
        }
        return payment;
    }

    public void saveTransaction(final Payment payment) {
        // A null payment from buildTransaction is skipped here, so a failed build leaves no local
        // record and raises no error.
        if (payment == null) return;
        CompositeDisposable disposables = getDisposables();
        Single<Long> obs = getTracker().insertTransaction(payment).subscribeOn(getRouter().backgroundScheduler()).observeOn(getRouter().mainScheduler());
        DisposableSingleObserver<Long> subscriber = new DisposableSingleObserver<Long>() {
            @Override
            public void onError(Throwable e) {
                Log.d("GeneralConfirmationPres", "onError: " + e.toString());
            }

            @Override
            public void onSuccess(Long aLong) {
            }
        };
        obs.subscribe(subscriber);
        disposables.add(subscriber);
    }

    @Override
    public void submitPayment(String pin, String note, final TransferSummary summary) {
        if (paymentUrl == null) {
            Log.d("GeneralConfirmationPres", "getDataPayment: url payment null");
            return;
        }
        if (!hasView()) {
            Log.d("GeneralConfirmationPres", "getDataPayment: view null");
            return;
        }
        getView().showProgress();

        // getPfmCategory() must not be null. It is converted with toString here and unboxed to int
        // for buildTransaction after success.
        PfmNoteRequest pfmNoteRequest = new PfmNoteRequest(summary.getReferenceNumber(), pin, summary.getPfmCategory().toString(), note);

        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> single = getApiService().requestWithObject(paymentUrl, pfmNoteRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse response) {
                getView().hideProgress();
                // "05" ends the session and "93" has its own callback; other codes go to the
                // generic handler.
                if (response.getCode().equalsIgnoreCase("05")) {
                    getView().onSessionEnd(response.getDescription());
                } else if (response.getCode().equalsIgnoreCase("93")) {
                    getView().finishWithError(response.getDescription());
                } else {
                    getView().onException(response.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                getView().hideProgress();
                OtpData otpData = response.getDataAs(OtpData.class);
                // The local record is written only after server success, with an empty customer
                // field. The insert runs asynchronously while onPaymentSuccess is called straight
                // away.
                saveTransaction(buildTransaction(summary.getPfmCategory(), summary.getAmount(), summary.getReferenceNumber(), ""));
                getView().openReceipt(otpData);
            }

            @Override
            protected void onConnectionError(String message) {
                getView().hideProgress();
                getView().onException(message);
            }
        };
        single.subscribeWith(observer);
        disposables.add(observer);
    }

    @Override
    public void setPaymentUrl(String key) {
        paymentUrl = key;
    }

    /**
     * Writes the allow-popup-notification setting. start turns it on and stop turns it off, so it
     * stays true only while the presenter is started.
     */
    @Override
    public void setAutoLogin(boolean autoLogin) {
        getSettings().setAllowPopupNotif(autoLogin);
    }

    @Override
    public void start() {
        super.start();
        setAutoLogin(true);
    }

    @Override
    public void stop() {
        super.stop();
        setAutoLogin(false);
    }
}
