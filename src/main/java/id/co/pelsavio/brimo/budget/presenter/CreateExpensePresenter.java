/*
 * Saves a new "trx_out" payment built from the form on the view. refreshContent validates the
 * inputs and builds a Payment from the view fields, the settings' phone number and user, and the
 * current time. It then inserts the payment through the tracker off the main thread. On success
 * the new id goes back through finishWithResult, and a failed insert shows a snackbar. stop()
 * disposes any pending insert.
 */
package id.co.pelsavio.brimo.budget.presenter;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelRefreshable;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.ExpenseItem;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.util.format.AmountFormatter;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

public class CreateExpensePresenter<V extends BaseView & ExpenseItem>
        extends BasePresenter<V>
        implements PanelRefreshable<V> {

    /**
     * Holds the latest insert observer so that stop() can cancel it; each refreshContent call that
     * passes validation replaces it.
     */
    private io.reactivex.observers.DisposableSingleObserver subscription = null;

    public CreateExpensePresenter(AppContext context,
                                  io.reactivex.disposables.CompositeDisposable disposables,
                                  PrefRepository prefRepository,
                                  BrimoRequestApi apiService,
                                  CategoryRepository categoryRepository,
                                  TransactionStatsRepository statsRepository,
                                  SummaryRepository summaryRepository) {

        super(context, disposables, prefRepository, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void refreshContent() {
        // The view can be detached; validateInput() and the onSuccess callback call getView() without
        // checking it again.
        if (getView()==null)  return;

        // Nothing is built or inserted if any check fails, and validateInput has already shown the
        // reason.
        if (validateInput()) {
            // The start date of the chosen duration becomes the due date through
            // AmountFormatter.toDueDate. The second argument is 1L where the income form passes
            // 2L. The last argument is the selected payment id, which validation requires to be at
            // least 1.
            final Payment payment = new Payment(
                    getView().getCategoryId(),
                    1L,
                    getView().getNote(),
                    getSettings().getPhoneNumber(),
                    "trx_out",
                    getSettings().getUser(),
                    getView().getAmount(),
                    AmountFormatter.toDueDate(getView().getDate().getStartDate()),
                    DateUtils.getCurrentTime(),
                    0L,
                    getView().getPaymentId());

            subscription = new io.reactivex.observers.DisposableSingleObserver<Long>() {
                @Override
                public void onSuccess(Long id) {
                    getView().finishWithResult(id);
                }

                @Override
                public void onError(Throwable t) {
                    getView().showSnackbar("Gagal menyimpan transaksi");
                }
            };

            // The insert runs on the io scheduler and its result is delivered on the main thread,
            // where the view is updated.
            getTracker().insertTransaction(payment)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(subscription);
        }

    }

    @Override
    public void stop() {
        if (subscription != null && !subscription.isDisposed()){
            subscription.dispose();
        }
        super.stop();
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with its own snackbar: an
     * amount of at least 1, a category id that is not negative, a date that is set, a non-empty
     * start date, and a payment id of at least 1. For example, amount 0 with no category shows
     * only the amount message.
     */
    protected boolean validateInput() {
        try {
            if (getView().getAmount() < 1L) {
                getView().showSnackbar("Nominal tidak valid");
                return false;
            }
            if (getView().getCategoryId() < 0){
                getView().showSnackbar("Kategori harus dipilih");
                return false;
            }
            // This null check must come before the getStartDate() call below, which dereferences
            // the date.
            if (getView().getDate() == null){
                getView().showSnackbar("Durasi belum diisi");
                return false;
            }
            if (InputValidator.isEmpty(getView().getDate().getStartDate())){
                getView().showSnackbar("Durasi tidak valid");
                return false;
            }
            if (getView().getPaymentId() < 1) {
                getView().showSnackbar("Tipe pembayaran harus dipilih");
                return false;
            }
            return true;
        } catch (Exception e) {
            getView().showSnackbar(e.getMessage());
            return false;
        }
    }

}
