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

public class KonfirmasiTransferPresenter<V extends BaseView & TransferView2> extends BasePresenter<V> implements id.co.pelsavio.brimo.mvp.presenter.transfer.KonfirmasiTransferPresenter<V> {

    /**
     * The last transaction built after a receipt-mode submit. It stays null when amount or url
     * were not numeric.
     */
    Payment transaction = null;

    public KonfirmasiTransferPresenter(AppContext context,
                                       CompositeDisposable scheduler,
                                       PrefRepository settings,
                                       BrimoRequestApi apiService,
                                       CategoryRepository categories,
                                       TransactionStatsRepository transactions,
                                       SummaryRepository financialHealth) {
        super(context, scheduler, settings, apiService, categories, transactions, financialHealth);
    }

    public void saveTransaction(final Payment defaultPayment) {
        // A null payment, as createTransaction returns on bad input, is skipped without touching
        // the tracker.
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
            // Insert errors are ignored. Only a successful insert is logged, together with the
            // fee.
            getTracker().insertTransaction(defaultPayment)
                    .subscribeOn(getRouter().ioScheduler())
                    .observeOn(getRouter().mainScheduler())
                    .subscribe(observer);
            getDisposables().add(observer);
        }
    }

    @Override
    public void submitTransfer(final String url, String receiverAccount, final String amount, final boolean showReceipt, final int category, final String bankName, String bankCode, String message) {
        if (getView() != null) {
            getView().showLoading();
            Observable<RestResponse> request = getApiService().postTransfer(url, receiverAccount, amount, message)
                    .subscribeOn(getRouter().ioScheduler())
                    .observeOn(getRouter().mainScheduler());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("93")) {
                        ((TransferView2)getView()).showBlocked(response.getDescription());
                    } else {
                        getView().showFailure(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    if (!showReceipt) {
                        BillPaymentResponse payment = (BillPaymentResponse) response.getDataAs(BillPaymentResponse.class);
                        ((TransferView2) getView()).showConfirmationDetail(payment, amount, category, url, bankCode, bankName);
                    } else {
                        TransactionReport trx = (TransactionReport) response.getDataAs(TransactionReport.class);
                        // Recording runs before the receipt is shown. A failed build yields null,
                        // and saving is then skipped.
                        KonfirmasiTransferPresenter.this.transaction = createTransaction(amount, category, url, bankCode, bankName);
                        saveTransaction(KonfirmasiTransferPresenter.this.transaction);
                        ((TransferView2) getView()).showReceipt(trx);

                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            request.subscribeWith(observer);
            getDisposables().add(observer);

        }
    }

    /**
     * amount and url must both parse as whole numbers. For example, amount "150000", url "42",
     * bankName "Alpha" and code "014" give amount 150000, remark "Alpha-014" and 42 just before
     * the trailing 0. Input such as "150.00" or null throws and returns null.
     */
    public Payment createTransaction(String amount, int category, String url, String code, String bankName) {
        Payment payment = null;
        try {
            payment = new Payment(Long.valueOf(amount).longValue(), 1, bankName + "-" + code, "", "trx_out", getSettings().getUser(), (long) category, DateUtils.currentDate(), DateUtils.getCurrentTime(), Long.valueOf(url).longValue(), 0);
        } catch (Exception e) {
            // non-numeric input leaves no transaction to save
        }
        return payment;
    }
}
