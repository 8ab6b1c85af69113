/*
 * Saves a new "trx_in" payment from the form on the view. reload validates the amount, category
 * and duration, and builds a Payment from those fields plus the settings' phone number, user and
 * the current time. It inserts the payment through the tracker on the io scheduler and handles the
 * result on the main thread, returning the new id through finishWithResult or showing a snackbar
 * on failure. stop() disposes a pending insert.
 */
package id.co.pelsavio.brimo.budget.presenter;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelReloadable;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.IncomeItem;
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

public class CreateIncomePresenter<V extends BaseView & IncomeItem>
        extends BasePresenter<V>
        implements PanelReloadable<V> {

    /**
     * Holds the latest insert observer so that stop() can cancel it; each reload that passes
     * validation replaces it.
     */
    private io.reactivex.observers.DisposableSingleObserver subscription = null;

    public CreateIncomePresenter(AppContext context,
                                 io.reactivex.disposables.CompositeDisposable disposables,
                                 PrefRepository prefRepository,
                                 BrimoRequestApi apiService,
                                 CategoryRepository categoryRepository,
                                 TransactionStatsRepository statsRepository,
                                 SummaryRepository summaryRepository) {

        super(context, disposables, prefRepository, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void reload() {
        // The view can be detached; validateInput() and the onSuccess callback call getView() without
        // checking it again.
        if (getView()==null)  return;

        if (validateInput()) {
            // The second argument is 2L where the expense form passes 1L, and both trailing
            // arguments are 0L, so no payment id is read from the view here.
            final Payment payment = new Payment(
                    getView().getCategoryId(),
                    2L,
                    getView().getNote(),
                    getSettings().getPhoneNumber(),
                    "trx_in",
                    getSettings().getUser(),
                    getView().getAmount(),
                    AmountFormatter.toDueDate(getView().getDate().getStartDate()),
                    DateUtils.getCurrentTime(),
                    0L, 0L);

            // A new observer is created for each save, and the field points only to the most
            // recent one.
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

            getTracker().insertTransaction(payment)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(subscription);
        }
    }

    @Override
    public void stop() {
        // Here super.stop() runs before the pending insert is disposed, the reverse of the order
        // in the expense form.
        super.stop();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Runs the same checks as the expense form except the payment id: an amount of at least 1, a
     * category id of 0 or more, a date that is set, and a non-empty start date. The first failure
     * wins; for example, amount 5000 with category -1 shows the category message and returns
     * false.
     */
    protected boolean validateInput() {
        try {
            if (getView().getAmount() < 1L) {
                getView().showSnackbar("nominal tidak valid");
                return false;
            }
            if (getView().getCategoryId() < 0){
                getView().showSnackbar("Kategori harus dipilih");
                return false;
            }
            // This check must come before getStartDate() below, which would otherwise dereference
            // a null date.
            if (getView().getDate() ==  null){
                getView().showSnackbar("Durasi belum diisi");
                return false;
            }
            if (InputValidator.isEmpty(getView().getDate().getStartDate())){
                getView().showSnackbar("Durasi tidak valid");
                return false;
            }
            return true;
        } catch (Exception e) {
            getView().showSnackbar(e.getMessage());
            return false;
        }
    }
}
