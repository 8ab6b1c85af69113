/*
 * Validates a recurring budget form and saves it through the summary repository, on the io
 * scheduler with callbacks on the main thread. refresh is the entry point: it returns when no view
 * is attached or when validateInput fails, and otherwise disposes any still-running save before
 * starting a new one held in tickSubscriber. stop disposes that observer before
 * BasePresenter.stop, so a save still pending when the screen stops never calls onSuccess.
 */
package id.co.pelsavio.brimo.budget.presenter;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelLoadable;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.RecurringView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.form.Transaction;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.util.format.AmountFormatter;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.base.app.context.AppContext;

/**
 * Builds a Transaction from view fields and stored settings, then passes the id that insertBudget
 * returns to the view's onSuccess.
 */
public class RecurringPaymentPresenter<V extends BaseView & RecurringView> extends BasePresenter<V> implements PanelLoadable<V> {

    /**
     * Holds the one insert in flight. It is never added to the shared CompositeDisposable, so only
     * refresh and stop dispose it.
     */
    private io.reactivex.observers.DisposableSingleObserver tickSubscriber = null;

    public RecurringPaymentPresenter(AppContext appContext, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository repository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, repository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void refresh() {
        if (getView() == null) {
            return;
        }

        if (!validateInput()) {
            return;
        }

        // Built only after validateInput has checked that the period exists and that both of its
        // dates are non-empty, so the getPeriod calls here are past those checks.
        Transaction transaction = new Transaction(
                getView().getCategoryId(),
                getView().getCategoryName(),
                getSettings().getPhoneNumber(),
                getView().getCategoryType(),
                getSettings().getUser(),
                getView().getAmount(),
                AmountFormatter.parseDate(getView().getPeriod().getStartDate()),
                AmountFormatter.parseDate(getView().getPeriod().getEndDate())
        );

        // Two quick refresh calls start two inserts; disposing the first means only the second
        // one's id or error reaches the view.
        if (tickSubscriber != null && !tickSubscriber.isDisposed())
            tickSubscriber.dispose();

        tickSubscriber = new io.reactivex.observers.DisposableSingleObserver<Long>() {
            @Override
            public void onError(Throwable e) {
                // Errors go to showMessage, the same view call that validateInput uses.
                getView().showMessage(e.getMessage());
            }

            @Override
            public void onSuccess(Long id) {
                getView().onSuccess(id);
            }
        };

        getSummaryRepository().insertBudget(transaction)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tickSubscriber);
    }

    @Override
    public void stop() {
        if (tickSubscriber != null && !tickSubscriber.isDisposed())
            tickSubscriber.dispose();

        super.stop();
    }

    /**
     * Checks run in a fixed order and the first failure shows its message and returns false: the
     * amount must be at least 1 (0 fails), the category id at least 0 (-1 fails, 0 passes), then
     * the period and both of its dates must be present. An exception thrown from any view getter
     * is caught and its message is shown instead.
     */
    protected boolean validateInput() {

        try {
            if (getView().getAmount() < 1) {
                getView().showMessage("Nominal tidak valid");
                return false;
            }

            if (getView().getCategoryId() < 0) {
                getView().showMessage("Kategori harus dipilih");
                return false;
            }

            if (getView().getPeriod() == null) {
                getView().showMessage("Durasi belum diisi");
                return false;
            }

            if (InputValidator.isEmpty(getView().getPeriod().getStartDate())) {
                getView().showMessage("Durasi tidak valid");
                return false;
            }

            if (InputValidator.isEmpty(getView().getPeriod().getEndDate())) {
                getView().showMessage("Durasi tidak valid");
                return false;
            }

        } catch (Exception e) {
            getView().showMessage(e.getMessage());
            return false;
        }

        return true;
    }
}
