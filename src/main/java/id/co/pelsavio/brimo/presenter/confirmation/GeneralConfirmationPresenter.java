/*
 * Submits a confirmed payment and records it locally. setPaymentUrl must be called before
 * submitPayment, which builds a note or entry request, posts it to that URL and routes the reply
 * to the view. On a successful reply the payment may be written to the local transaction store
 * through buildTransaction and saveTransaction, which do not involve the view. The loading flag is
 * set before the request and cleared in every callback, so a second submission cannot start while
 * one is in flight.
 */
package id.co.pelsavio.brimo.presenter.confirmation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.mvp.presenter.confirmation.PaymentPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.callback.action.ActionListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiPaymentObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.data.model.PfmEntryRequest;
import id.co.pelsavio.brimo.data.model.PfmNoteRequest;
import id.co.pelsavio.brimo.model.OtpData;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.presenter.BasePresenter;

public class GeneralConfirmationPresenter<V extends BaseView & ActionListener> extends BasePresenter<V> implements PaymentPresenter<V> {
    /**
     * Holds the body last sent by submitPayment, either a PfmEntryRequest or a PfmNoteRequest,
     * hence typed as Object.
     */
    protected Object paymentRequest;
    protected String paymentUrl;

    public GeneralConfirmationPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    /**
     * Builds a Payment record for local storage, stamped with the current date and time. Callers
     * pass the pay amount, and the pfm description or a fixed text as pfmDescription.
     * It returns null if building throws, for example when referenceNumber is not numeric: "12345"
     * gives 12345L, while "A1" fails in Long.valueOf.
     */
    public Payment buildTransaction(int category, long amount, String referenceNumber, String pfmDescription) {
        Payment transaction = null;
        try {
            transaction = new Payment(category, 1L, pfmDescription, "", "trx_out",
                    getSettings().getUser(), amount, DateUtils.currentDate(),
                    DateUtils.getCurrentTime(), Long.valueOf(referenceNumber), 0L);
        } catch (Exception ignored) {
        }
        return transaction;
    }

    /**
     * Writes the payment through the tracker on the IO scheduler. A null argument, which
     * buildTransaction returns when building fails, is ignored, so a bad reference number means no
     * row rather than an exception.
     */
    public void saveTransaction(Payment transaction) {
        if (transaction == null) return;

        CompositeDisposable disposables = getDisposables();
        Single<Long> observable = getTracker().insertTransaction(transaction)
                .subscribeOn(getRouter().getIoScheduler())
                .observeOn(getRouter().getMainScheduler());

        // The inserted id is not used, and an insert error is only logged, so the payment flow
        // never learns of it.
        DisposableSingleObserver observer = new DisposableSingleObserver<Long>() {
            @Override
            public void onError(Throwable e) {
                Log.d("GeneralConfirmationPres", "onError: " + e.toString());
            }

            @Override
            public void onSuccess(Long t) {
            }
        };
        observable.subscribe(observer);

        // Adding the observer to the shared CompositeDisposable lets the insert be cancelled with
        // the presenter's other subscriptions.
        disposables.add(observer);
    }

    @Override
    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    @Override
    public void start() {
        super.start();
        // Auto-login is enabled on each start, after the base start has run.
        setAutoLogin(true);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void submitPayment(String pin, String note, final PaymentRequest request, boolean isRecurring) {
        // Without a URL the call returns before loading is set or progress shown, so the view gets
        // no callback at all.
        if (paymentUrl == null) {
            Log.d("GeneralConfirmationPres", "getDataPayment: url payment null");
            return;
        }

        // A call made while loading is true is dropped, which stops a double tap from submitting
        // the same payment twice.
        if (!hasView() || loading) {
            Log.d("GeneralConfirmationPres", "getDataPayment: view null");
            return;
        }

        if (!hasView()) return;

        loading = true;
        getView().showProgress();

        // A recurring payment sends a PfmEntryRequest that includes the request params; otherwise
        // a PfmNoteRequest is sent without them. Both carry the reference number, the pin,
        // the pfm category as text and the note.
        if (isRecurring) {
            paymentRequest = new PfmEntryRequest(getRequestParams(), request.getReferenceNumber(), pin, request.getPfmCategory().toString(), note);
        } else {
            paymentRequest = new PfmNoteRequest(request.getReferenceNumber(), pin, request.getPfmCategory().toString(), note);
        }

        Observable<RestResponse> call = getApiService().requestWithObjectAlt(paymentUrl, paymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ApiPaymentObserver observer = new ApiPaymentObserver() {
            @Override
            protected void onFailure(RestResponse errorResponse) {
                loading = false;
                getView().hideProgress();

                // Failure codes are matched ignoring case. "05" ends the session and "93" goes to
                // onActionError. "01" is handed to onActionSuccess with its description even
                // though it arrives as a failure, and any other code goes to onException.
                if (errorResponse.getCode().equalsIgnoreCase("05")) {
                    getView().onSessionEnd(errorResponse.getDescription());
                } else if (errorResponse.getCode().equalsIgnoreCase("93")) {
                    getView().onActionError(errorResponse.getDescription());
                } else if (errorResponse.getCode().equalsIgnoreCase("01")) {
                    getView().onActionSuccess(errorResponse.getDescription());
                } else {
                    getView().onException(errorResponse.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                loading = false;
                getView().hideProgress();

                // The reply is first read as a TransactionReport. If that mapping or anything else
                // in this block throws, the catch reads the reply as OtpData instead and calls
                // onActionCompleted.
                try {
                    TransactionReport data = response.getDataAs(TransactionReport.class);
                    // The payment is saved only when the report's immediate flag is set, and it
                    // uses the request's own pfm description.
                    if (data.getImmediatelyFlag()) {
                        saveTransaction(buildTransaction(request.getPfmCategory(), request.getPayAmount(), request.getReferenceNumber(), request.getPfmDescription()));
                    }
                    getView().onActionStarted(data);
                } catch (Exception e) {
                    // On the OtpData path the payment is always saved, with the fixed description
                    // "Tarik Tunai" in place of the request's.
                    saveTransaction(buildTransaction(request.getPfmCategory(), request.getPayAmount(), request.getReferenceNumber(), "Tarik Tunai"));
                    OtpData data = response.getDataAs(OtpData.class);
                    getView().onActionCompleted(data);
                }
            }

            @Override
            protected void onConnectionError(String errorMessage) {
                // Loading is cleared here too, so after a connection error the user can submit
                // again.
                loading = false;
                getView().hideProgress();
                getView().onException(errorMessage);
            }
        };

        call.subscribeWith(observer);
        getDisposables().add(observer);
    }
}
