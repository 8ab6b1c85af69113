/*
 * Follows up on a pending transfer by asking the server about a TransactionReport's reference
 * number. requestInquiry sends only that reference number, while requestDataInquiry also sends the
 * stored username and token key. Both methods share the inherited loading flag, so neither starts
 * while a request from either one is still in flight, and isProcessing exposes the same flag. When
 * the server answers "00" and the report's immediately flag is set, the PaymentRequest's category,
 * amount, reference and description are turned into a Payment by createTransaction and written
 * locally by saveTransaction before the report is shown.
 */
package id.co.pelsavio.brimo.g.status;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.util.Log;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.mvp.presenter.transfer.TransferPresenter2;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.transfer.TransferView3;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.ReferenceNumberRequest2;
import id.co.pelsavio.brimo.data.model.UsernameTokenRequest2;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class PendingTransferPresenter<V extends BaseView & TransferView3> extends BasePresenter<V> implements TransferPresenter2<V> {

    public PendingTransferPresenter(AppContext context,
                                    CompositeDisposable disposables,
                                    PrefRepository settings,
                                    BrimoRequestApi apiService,
                                    CategoryRepository categories,
                                    TransactionStatsRepository transactions,
                                    SummaryRepository financialHealth) {
        super(context, disposables, settings, apiService, categories, transactions, financialHealth);
    }

    /**
     * Only reference is parsed. For example, category 3, amount 15000, reference "88" and remark
     * "Bank-01" give a Payment with category 3, remark "Bank-01", amount 15000, and 88 just before
     * the trailing 0. A reference of "88A" or null throws inside the try, and null is returned
     * instead.
     */
    public Payment createTransaction(int category, long amount, String reference, String remark) {
        Payment payment = null;
        try {
            payment = new Payment(category, 1, remark, "", "trx_out", getSettings().getUser(), amount, DateUtils.currentDate(), DateUtils.getCurrentTime(), Long.valueOf(reference).longValue(), 0);
        } catch (Exception e) {
            // a non-numeric reference leaves no transaction to save
        }
        return payment;
    }

    /**
     * Inserts the Payment off the main thread using the RxJava schedulers directly. A null input
     * is skipped, a failed insert ends in the empty onError, and a success only logs the fee.
     */
    public void saveTransaction(final Payment defaultPayment) {
        if (defaultPayment != null) {
            DisposableSingleObserver<Long> observer = new DisposableSingleObserver<Long>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onSuccess(Long value) {
                    Log.d("PendingTransferBankLain", "onSuccess Save : " + defaultPayment.getFee());
                }

            };
            getTracker().insertTransaction(defaultPayment)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            getDisposables().add(observer);
        }
    }

    @Override
    public boolean isProcessing() {
        // loading is set when an inquiry starts and cleared in each of its callbacks, so a caller
        // can read this before starting another inquiry.
        return loading;
    }

    @Override
    public void requestInquiry(TransactionReport transaction, String reference, final PaymentRequest payment) {
        // While a request is in flight the call only logs and returns, so a repeated request is
        // dropped rather than queued.
        if (loading) {
            Log.d("PendingTransferBankLain", "getDataInquiry: view atau inquiry url null");
        } else {
            getView().showLoading();
            // The flag is raised before the request is built and subscribed, so a second call made
            // in the meantime sees it.
            loading = true;
            // reference is passed as the first argument, and the body holds only the report's
            // reference number.
            Observable<RestResponse> observable = getApiService().requestWithObject(reference, new ReferenceNumberRequest2(transaction.getReferenceNumber()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse data) {
                    // loading is cleared before anything is shown, so the user can start a new
                    // inquiry after a "05" warning or any other failure.
                    loading = false;
                    getView().hideLoading();
                    if (data.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(data.getDescription());
                    } else {
                        getView().showFailure(data.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse data) {
                    getView().hideLoading();
                    // The data is read once here for showReport and read again for the
                    // immediately-flag check. Both reads come from the same response.
                    TransactionReport report = data.getDataAs(TransactionReport.class);
                    // Only code "00" leads to a report. If the immediately flag is set, a local
                    // Payment is saved first. If the PaymentRequest's reference is not numeric,
                    // createTransaction returns null and saveTransaction skips it.
                    if (data.getCode().equalsIgnoreCase("00")) {
                        if (data.getDataAs(TransactionReport.class).getImmediatelyFlag()) {
                            saveTransaction(createTransaction(payment.getPfmCategory(), payment.getPayAmount(), payment.getReferenceNumber(), payment.getPfmDescription()));
                        }
                        getView().showReport(report);
                        loading = false;
                        return;
                    }
                    // For any other success code, loading is cleared. "01" passes the whole
                    // response to showStatusError, and any other code shows nothing beyond hiding
                    // the loading indicator.
                    loading = false;
                    if (data.getCode().equalsIgnoreCase("01")) {
                        getView().showStatusError(data);
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    // A connection error also clears the flag, so every exit from the request
                    // leaves loading false.
                    loading = false;
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            observable.subscribeWith(observer);
            getDisposables().add(observer);
        }
    }

    @Override
    public void requestDataInquiry(TransactionReport transaction, String reference, final PaymentRequest payment) {
        if (loading) {
            Log.d("PendingTransferBankLain", "getDataInquiry: view atau inquiry url null");
        } else {
            getView().showLoading();
            loading = true;
            // The body adds the username and token key, read from settings at call time, to the
            // report's reference number. The rest of the flow matches requestInquiry.
            Observable<RestResponse> observable = getApiService().requestWithObject(reference, new UsernameTokenRequest2(transaction.getReferenceNumber(), getSettings().getUsername(), getSettings().getTokenKey()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse data) {
                    loading = false;
                    getView().hideLoading();
                    if (data.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(data.getDescription());
                    } else {
                        getView().showFailure(data.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse data) {
                    getView().hideLoading();
                    TransactionReport report = data.getDataAs(TransactionReport.class);
                    // The "00" check, the immediately-flag save and the "01" status error work the
                    // same way as in requestInquiry.
                    if (data.getCode().equalsIgnoreCase("00")) {
                        if (data.getDataAs(TransactionReport.class).getImmediatelyFlag()) {
                            saveTransaction(createTransaction(payment.getPfmCategory(), payment.getPayAmount(), payment.getReferenceNumber(), payment.getPfmDescription()));
                        }
                        getView().showReport(report);
                        loading = false;
                        return;
                    }
                    loading = false;
                    if (data.getCode().equalsIgnoreCase("01")) {
                        getView().showStatusError(data);
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    loading = false;
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            observable.subscribeWith(observer);
            getDisposables().add(observer);
        }
    }
}
