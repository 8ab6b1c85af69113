/*
 * Confirms a bill payment by its reference number and, on success, records it through the
 * transaction tracker. showBill and showBillDetail each send the reference number; showBillDetail
 * also sends the stored username and token key. On response code "00" they tell the view of
 * success and pass a Payment from buildPendingTransaction to savePending, which inserts it on an
 * IO thread. Every subscription is added to the shared disposables, and view callbacks run on the
 * main thread.
 */
package id.co.pelsavio.brimo.presenter.pulsa;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.bill.BillPanel;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.pulsa.DaftarPresenter;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.model.BillPaymentResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

/**
 * adalah pendingpresenter untuk bill
 */
public class PendingPresenter<V extends BaseView & DaftarPresenter> extends BasePresenter<V>
        implements BillPanel<V> {

    public PendingPresenter(AppContext appContext,
                            CompositeDisposable disposables,
                            PrefRepository settings,
                            BrimoRequestApi apiService,
                            CategoryRepository categoryRepository,
                            TransactionStatsRepository trackerRepository,
                            SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, categoryRepository, trackerRepository,
                summaryRepository);
    }

    /**
     * fungsi untuk save pending
     */
    public void savePending(Payment payment) {
        // A null payment makes this a no-op. buildPendingTransaction returns null when it cannot
        // build the Payment.
        if (payment != null) {
            DisposableSingleObserver ds = new DisposableSingleObserver<Long>(){
                @Override
                public void onSuccess(Long aLong) {
                    // On success only the saved payment's fee is logged; the Long passed in is not
                    // used.
                    Log.d("PendingPresenter","onSuccess Save : "+ payment.getFee());
                }

                @Override
                public void onError(Throwable e) {

                }
            };
            // The insert runs on an IO thread and its result is observed on the main thread. The
            // observer is kept in the disposables so it can be cancelled.
            getTracker().insertTransaction(payment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(ds);
            getDisposables().add(ds);
        }
    }

    @Override
    public void showBillDetail(BillPaymentResponse billPayment, String username, String memo) {
        // Nothing happens when no view is attached. Progress is shown before the request, and
        // every callback hides it.
        if (getView() != null) {
            getView().showProgress();

            // The username and token key are read from settings at call time, and these are the
            // values sent with the reference number.
            String user = getSettings().getUsername();
            String tokenKey = getSettings().getTokenKey();

            ApiObserver o = new ApiObserver() {
                @Override
                protected void onSuccess(RestResponse restResponse) {
                    getView().hideProgress();
                    TransactionReport transactionReport =
                            restResponse.getDataAs(TransactionReport.class);

                    // Here the code is compared exactly ("00", "01"), unlike the case-insensitive
                    // check in onFailure. Any other code only hides progress.
                    if (restResponse.getCode().equals("00")) {
                        // The view is told of success before the Payment is saved. The save
                        // therefore runs afterwards, and its outcome does not change what the view
                        // shows.
                        Payment payment = buildPendingTransaction(billPayment.getPfmCategory(),
                                billPayment.getAmount(),
                                billPayment.getReferenceNumber(),
                                billPayment.getPhoneNumber(),
                                billPayment.getProviderName());
                        getView().onTransactionSuccess(transactionReport);
                        savePending(payment);
                    } else if (restResponse.getCode().equals("01")) {
                        // Code "01" is reported through onTransactionFailed here, while showBill
                        // uses onTransactionError.
                        getView().onTransactionFailed(lastResponse.getDescription());
                    }
                }

                @Override
                protected void onFailure(RestResponse lastResponse) {
                    getView().hideProgress();
                    // "05" ends the session, and every other failure code shows its description as
                    // an error.
                    if(lastResponse.getCode().equalsIgnoreCase("05")){
                        getView().onSessionEnd(lastResponse.getDescription());
                    } else {
                        getView().showErrorMessage(lastResponse.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String errorMessage) {
                    Log.d("PendingPresenter", "onFailureHttp: ");
                    getView().hideProgress();
                    getView().showErrorMessage(errorMessage);
                }
            };

            getApiService().requestWithThreeStrings(billPayment.getReferenceNumber(),
                    user,
                    tokenKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(o);

            getDisposables().add(o);
        }
    }

    @Override
    public void showBill(BillPaymentResponse billPayment) {
        if (getView() != null) {
            getView().showProgress();

            ApiObserver o = new ApiObserver() {
                @Override
                protected void onSuccess(RestResponse restResponse) {
                    getView().hideProgress();
                    TransactionReport transactionReport =
                            restResponse.getDataAs(TransactionReport.class);

                    if (restResponse.getCode().equals("00")) {
                        Payment payment = buildPendingTransaction(billPayment.getPfmCategory(),
                                billPayment.getAmount(),
                                billPayment.getReferenceNumber(),
                                billPayment.getPhoneNumber(),
                                billPayment.getProviderName());
                        getView().onTransactionSuccess(transactionReport);
                        savePending(payment);
                    } else if (restResponse.getCode().equals("01")) {
                        getView().onTransactionError(lastResponse.getDescription());
                    }
                }

                @Override
                protected void onFailure(RestResponse lastResponse) {
                    getView().hideProgress();
                    if(lastResponse.getCode().equalsIgnoreCase("05")){
                        getView().onSessionEnd(lastResponse.getDescription());
                    } else {
                        getView().showErrorMessage(lastResponse.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String errorMessage) {
                    getView().hideProgress();
                    getView().showErrorMessage(errorMessage);
                }
            };

            getApiService().requestWithString(billPayment.getReferenceNumber())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(o);

            getDisposables().add(o);
        }
    }

    /**
     * Builds the Payment that savePending stores. The description is the operator, a hyphen and
     * the phone, so operator "X" with phone "0812" gives "X-0812". It also records the user from
     * settings, the amount and the current date and time.
     */
    public Payment buildPendingTransaction(int category, int amount, String refNum,
                                           String phone, String operator) {
        Payment payment = null;
        // Any exception leaves payment null, which savePending then skips. For example,
        // Long.valueOf throws for a reference "12AB" or a null reference.
        try {
            payment = new Payment(category, 1L,
                    operator + "-" + phone,
                    "",
                    "trx_out",
                    getSettings().getUser(),
                    amount,
                    DateUtils.currentDate(),
                    DateUtils.getCurrentTime(), Long.valueOf(refNum),
                    0L);
        } catch (Exception e) {
        }
        return payment;
    }
}
