/*
 * Sends a transfer with its reference number, PIN, category and note, then shows the result in one
 * of two ways chosen by showReceipt. On the receipt path, createTransaction builds a local Payment
 * from the same inputs, the Payment is kept in the transaction field, and saveTransaction writes
 * it through the tracker before the receipt is shown. Network and database work run on the
 * router's I/O scheduler, and results come back on its main scheduler. Each observer is added to
 * the shared disposables so it can be cancelled along with the presenter's other work.
 */
package id.co.pelsavio.brimo.g.status;

import io.reactivex.observers.DisposableSingleObserver;

import android.util.Log;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.transfer.TransferView2;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.BillPaymentResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * V must be both a BaseView and a TransferView2, because the callbacks call the loading methods
 * and the transfer-specific display methods on the same view object.
 */
public class KonfirmasiTransferPresenter<V extends BaseView & TransferView2> extends BasePresenter<V> implements id.co.pelsavio.brimo.mvp.presenter.transfer.KonfirmasiTransferPresenter<V> {

    /**
     * The last transaction built after a receipt-mode submit. It stays null when categoryId or
     * referenceNumber were not numeric.
     */
    Payment transaction = null;

    public KonfirmasiTransferPresenter(AppContext context,
                                       CompositeDisposable disposables,
                                       PrefRepository settings,
                                       BrimoRequestApi apiService,
                                       CategoryRepository categories,
                                       TransactionStatsRepository transactions,
                                       SummaryRepository financialHealth) {
        super(context, disposables, settings, apiService, categories, transactions, financialHealth);
    }

    /**
     * Writes one Payment through the tracker's insertTransaction off the main thread. A null
     * Payment, which createTransaction returns for non-numeric input, is skipped, so nothing is
     * inserted. A failed insert ends in the empty onError, and a successful one only logs the fee,
     * so the view is told nothing in either case.
     */
    public void saveTransaction(final Payment defaultPayment) {
        if (defaultPayment != null) {
            DisposableSingleObserver<Long> observer = new DisposableSingleObserver<Long>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onSuccess(Long value) {
                    Log.d("KonfirmasiTransferActiv", "onSuccess Save : " + defaultPayment.getFee());
                }
            };
            getTracker().insertTransaction(defaultPayment)
                    .subscribeOn(getRouter().ioScheduler())
                    .observeOn(getRouter().mainScheduler())
                    .subscribe(observer);
            // Adding the observer to the shared disposables lets a pending insert be disposed
            // together with the presenter.
            getDisposables().add(observer);
        }
    }

    @Override
    public void submitTransfer(final String referenceNumber, String pin, final String categoryId, final boolean showReceipt, final int amount, final String bankName, String destinationAccount, String note) {
        // Nothing is sent when no view is attached, because every callback below reports to the
        // view.
        if (getView() != null) {
            getView().showLoading();
            // Only referenceNumber, pin, categoryId and note go to the server. amount, bankName
            // and destinationAccount are used afterwards, for display and for the local record.
            Observable<RestResponse> request = getApiService().postTransfer(referenceNumber, pin, categoryId, note)
                    .subscribeOn(getRouter().ioScheduler())
                    .observeOn(getRouter().mainScheduler());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Failures branch on the response code: "05" shows a warning, "93" shows the
                    // blocked state, and any other code shows the failure text. Each branch passes
                    // the server's description.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("93")) {
                        getView().showBlocked(response.getDescription());
                    } else {
                        getView().showFailure(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // showReceipt decides how the success data is read. When it is false, the data
                    // is read as a BillPaymentResponse for the confirmation detail. When it is
                    // true, the data is read as a TransactionReport for the receipt.
                    if (!showReceipt) {
                        BillPaymentResponse payment = response.getDataAs(BillPaymentResponse.class);
                        getView().showConfirmationDetail(payment, categoryId, amount, referenceNumber, destinationAccount, bankName);
                    } else {
                        TransactionReport trx = response.getDataAs(TransactionReport.class);
                        // The record is built and the save is started before showReceipt, but the
                        // insert itself runs asynchronously, so the receipt can appear before the
                        // row is written.
                        KonfirmasiTransferPresenter.this.transaction = createTransaction(categoryId, amount, referenceNumber, destinationAccount, bankName);
                        saveTransaction(KonfirmasiTransferPresenter.this.transaction);
                        getView().showReceipt(trx);

                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    // A connection error carries only a message, and that message goes to the same
                    // failure display used for unrecognised response codes.
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            // subscribeWith returns the same observer it subscribes, so adding it to the
            // disposables afterwards still lets them cancel the request.
            request.subscribeWith(observer);
            getDisposables().add(observer);

        }
    }

    /**
     * categoryId and referenceNumber must both parse as whole numbers. For example, categoryId
     * "7", referenceNumber "42", bankName "Alpha" and destinationAccount "014" give category 7,
     * remark "Alpha-014" and 42 just before the trailing 0. Input such as "150.00" or null throws
     * and returns null.
     */
    public Payment createTransaction(String categoryId, int amount, String referenceNumber, String destinationAccount, String bankName) {
        Payment payment = null;
        try {
            // The int amount is widened to long. The second argument is fixed at 1, the type at
            // "trx_out" and the last argument at 0. The user, date and time are read when the
            // record is built, not when the transfer was requested.
            payment = new Payment(Long.valueOf(categoryId).longValue(), 1, bankName + "-" + destinationAccount, "", "trx_out", getSettings().getUser(), (long) amount, DateUtils.currentDate(), DateUtils.getCurrentTime(), Long.valueOf(referenceNumber).longValue(), 0);
        } catch (Exception e) {
            // non-numeric input leaves no transaction to save
        }
        return payment;
    }
}
