package id.co.pelsavio.brimo.budget.presenter;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelRefreshable;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.ExpenseItem;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.datasource.api.RequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.util.format.AmountFormatter;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.util.helper.app.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

/**
 * Validates the view's input and, if it passes, inserts a "trx_out" Payment with the chosen
 * payment type; refreshContent() is the only entry point.
 */
public class CreateExpensePresenter<V extends BaseView & ExpenseItem>
        extends BasePresenter<V>
        implements PanelRefreshable<V> {

    private g.a.y.d_2 subscription = null;

    public CreateExpensePresenter(AppContext context,
                                  g.a.t.b_2 threadScheduler,
                                  PrefRepository prefRepository,
                                  RequestApi apiService,
                                  CategoryRepository categoryRepository,
                                  TransactionStatsRepository statsRepository,
                                  SummaryRepository summaryRepository) {

        super(context, threadScheduler, prefRepository, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void refreshContent() {
        // The view can be detached; validateInput() and the d callback call getView() without
        // checking it again.
        if (getView()==null)  return;

        if (validateInput()) {
            // Built only after validateInput() passes, so the duration is present and the payment
            // type is at least 1. Keep 1L paired with "trx_out"; the income presenter uses 2L with
            // "trx_in".
            final Payment payment = new Payment(
                    getView().getCategoryId(),
                    1L,
                    getView().getNote(),
                    getSettings().getPhoneNumber(),
                    "trx_out",
                    getSettings().getUser(),
                    getView().getAmount(),
                    AmountFormatter.toDueDate(getView().getDuration().getValue()),
                    DateUtils.getCurrentTime(),
                    0L,
                    getView().getPaymentType());

            // Replaced on every refresh, so stop() can only reach the latest one.
            subscription = new g.a.y.d_2<Long>() {
                @Override
                public void d(Long id) {
                    getView().onTransactionCreated(id);
                }

                @Override
                public void b(Throwable t) { }
            };

            getTracker().insertTransaction(payment)
                    .e(g.a.a0.a.c())
                    .c(g.a.s.b.a.a())
                    .a(subscription);
        }

    }

    @Override
    public void stop() {
        // Disposed before super.stop() runs.
        if (subscription != null && !subscription.j()){
            subscription.g();
        }
        super.stop();
    }

    /**
     * Checks run in order, and the first failure shows its message and returns false. The amount
     * must be at least 1 and the category id must not be negative. The duration must be non-null
     * before its value is read. A payment type of 0 or below is rejected. Exceptions from the view
     * show their message.
     */
    protected boolean validateInput() {
        try {
            if (getView().getAmount() < 1L) {
                getView().showError("Nominal tidak valid");
                return false;
            }
            if (getView().getCategoryId() < 0){
                getView().showError("Kategori harus dipilih");
                return false;
            }
            if (getView().getDuration() == null){
                getView().showError("Durasi belum diisi");
                return false;
            }
            if (InputValidator.isEmpty(getView().getDuration().getValue())){
                getView().showError("Durasi tidak valid");
                return false;
            }
            if (getView().getPaymentType() < 1) {
                getView().showError("Tipe pembayaran harus dipilih");
                return false;
            }
            return true;
        } catch (Exception e) {
            getView().showError(e.getMessage());
            return false;
        }
    }

}
