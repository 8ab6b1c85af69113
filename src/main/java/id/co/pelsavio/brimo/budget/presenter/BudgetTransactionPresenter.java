package id.co.pelsavio.brimo.budget.presenter;

import android.util.Log;

import g.a.j_2;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelMessageable;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.BudgetItem;
import id.co.pelsavio.brimo.data.TransactionSummary;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.data.form.Transaction;
import id.co.pelsavio.brimo.data.form.TransactionDetail;
import id.co.pelsavio.brimo.datasource.api.RequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.util.helper.app.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads this month's budget items and the income and expense totals for a date range, then feeds
 * the view. Income and expense are chained: the income result starts the expense load, and the
 * expense result starts loadOutcomes().
 */
public class BudgetTransactionPresenter<V extends BaseView & BudgetItem>
        extends BasePresenter<V>
        implements PanelMessageable<V> {

    private List<TransactionDetail> budgetItems = new ArrayList<>();
    private long totalIncome = 0L;
    private long totalExpense = 0L;

    private g.a.t.c_2 budgetItemsSubscription = null;
    private g.a.y.b_2 outcomeSubscription = null;
    private g.a.y.b_2 totalSubscription = null;
    private g.a.y.d_2 subscription = null;

    public BudgetTransactionPresenter(AppContext context,
                                      g.a.t.b_2 threadScheduler,
                                      PrefRepository prefRepository,
                                      RequestApi apiService,
                                      CategoryRepository categoryRepository,
                                      TransactionStatsRepository statsRepository,
                                      SummaryRepository summaryRepository) {

        super(context, threadScheduler, prefRepository, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Has no view check of its own; start() checks before calling it. Items come from
     * getBudgetDetails for the current month and year.
     */
    public void loadBudgetItems() {
        j_2<List<TransactionDetail>> s = getHelper().getBudgetDetails(
                DateUtils.getCurrentMonth(),
                DateUtils.getCurrentYear())
                .w(g.a.a0.a.c())
                .q(g.a.s.b.a.a());

        g.a.y.c_2<List<TransactionDetail>> subscriber = new g.a.y.c_2<List<TransactionDetail>>() {
            @Override
            public void d(List<TransactionDetail> transactions) {
                // Empties the old list object. The field then holds the delivered list itself.
                budgetItems.clear();
                budgetItems = transactions;
                bindBudgetItems(budgetItems);
            }

            @Override
            public void b(Throwable e) {
                getView().setBudgetItemsLoading(false);
            }

            @Override
            public void c() { }
        };

        s.x(subscriber);
        // The subscriber is kept for stop() and also added to the shared disposables.
        budgetItemsSubscription = (g.a.t.c_2) subscriber;
        getDisposables().b(budgetItemsSubscription);
    }

    /**
     * Queries "trx_out" category amounts for the current month and year. The delivered list is not
     * kept; only the outcomes loading flag is set.
     */
    public void loadOutcomes() {

        if (getView() == null) return ;

        outcomeSubscription = getTracker().getCategoryAmounts(
                "trx_out", DateUtils.getCurrentMonth(), DateUtils.getCurrentYear())
                .i(g.a.a0.a.c())
                .e( g.a.s.b.a.a())
                .j(new g.a.y.b_2<List<id.co.pelsavio.brimo.data.Transaction>>() {
            @Override
            public void d(List<id.co.pelsavio.brimo.data.Transaction> transactions) {
                getView().setOutcomesLoading(true);
            }

            @Override
            public void b(Throwable t) {
                getView().setOutcomesLoading(false);
            }

            @Override
            public void c() { }
        });

        getDisposables().b(outcomeSubscription);
    }

    public void loadIncomeTotal(final String startDate, final String endDate, String year) {

        if (getView()==null){  return;  }

        // once the income total arrives, the expense total is loaded as well
        totalSubscription = new g.a.y.b_2<Long>() {
            @Override
            public void d(Long total) {
                Log.d("TransaksiAnggaranPres", "onSuccesstotalPemasukan: " + total);
                // Must be assigned before loadExpenseTotal is called, because the expense callback
                // reads totalIncome to draw progress.
                totalIncome = total;
                loadExpenseTotal(startDate, endDate, DateUtils.getCurrentYear());
                getView().showTotalIncome(totalIncome);
            }

            @Override
            public void b(Throwable t) { }

            @Override
            public void c() {
                Log.d("TransaksiAnggaranPres", "onCompletetotalPemasukan: "+totalIncome);
                getView().showTotalIncome(0L);
            }
        };

        getTracker().getTotalAmount(
                "trx_in",
                startDate,
                endDate,
                DateUtils.getCurrentYear())
                .i(g.a.a0.a.c())
                .e(g.a.s.b.a.a())
                .a(totalSubscription);
    }

    public void loadExpenseTotal(String startDate, String endDate, String year) {
        if (getView() == null) {
            return;
        }

        // Shares totalSubscription with loadIncomeTotal, so the field holds whichever call
        // assigned it last.
        totalSubscription = new g.a.y.b_2<Long>() {
            @Override
            public void d(Long total) {
                Log.d("TAG", "onSuccesstotalPengeluaran: " + total);
                totalExpense = total;
                // Progress is drawn only for a positive expense total. Zero or a negative total
                // shows 0 and no progress.
                if (totalExpense > 0) {
                    getView().showBudgetProgress(totalIncome, totalExpense);
                    getView().showTotalExpense(totalExpense);
                } else {
                    getView().showTotalExpense(0L);
                }
                loadOutcomes();
            }

            @Override
            public void b(Throwable t) { }

            @Override
            public void c() {
                Log.d("TransaksiAnggaranPres", "onCompletetotalPengeluaran: "+totalExpense);
                getView().showTotalExpense(0L);
            }
        };

        getTracker().getTotalAmount(
                "trx_out",
                startDate, endDate, year)
                .i(g.a.a0.a.c())
                .e(g.a.s.b.a.a())
                .a(totalSubscription);
    }

    /**
     * An empty list just clears the loading flag. Otherwise each item gets its own sumAmount query
     * over its id and its createdAt-updatedAt span, and is added to the view when that query
     * answers.
     */
    public void bindBudgetItems(List<TransactionDetail> items) {

        if (items.isEmpty()) {
            getView().setBudgetItemsLoading(false);
            return;
        }

        final List<TransactionDetail> tansactionList = items;

        for (int i=0;i<tansactionList.size();i++){

            final Transaction transaction = tansactionList.get(i).getTransaction();
            final Category customer = tansactionList.get(i).getCustomer();

            g.a.y.d_2<Long> amountSubs = getTracker().sumAmount(
                    transaction.getId(),
                    transaction.getCreatedAt(),
                    transaction.getUpdatedAt())
                    .e(g.a.a0.a.c())
                    .c(g.a.s.b.a.a())
                    .f(new g.a.y.d_2<Long>() {
                        // on error the item is still shown, with no spent amount
                        @Override
                        public void b(Throwable throwable) {

                            // The third and last arguments are 0L here; the d path uses the summed
                            // amount and totalExpense.
                            id.co.pelsavio.brimo.data.Transaction data = new id.co.pelsavio.brimo.data.Transaction(
                                    transaction.getCode(),
                                    transaction.getAmount(),
                                    0L,
                                    DateUtils.formatDateMonthName(transaction.getCreatedAt()),
                                    DateUtils.formatDateMonthName(transaction.getUpdatedAt()),
                                    customer.getName(),
                                    0L
                            );
                            getView().addBudgetItem(data);
                            getView().setBudgetItemsLoading(true);
                            // Reads the totals at callback time, so they reflect whichever total
                            // queries have finished. Progress needs both totals to be positive.
                            if (totalIncome > 0 && totalExpense > 0){
                                getView().updateBudgetProgress(totalIncome, totalExpense);
                                getView().setOutcomesLoading(true);
                            } else {
                                getView().setOutcomesLoading(false);
                            }
                        }

                        @Override
                        public void d(Long aLong) {
                            id.co.pelsavio.brimo.data.Transaction data = new id.co.pelsavio.brimo.data.Transaction(
                                    transaction.getCode(),
                                    transaction.getAmount(),
                                    aLong.longValue(),
                                    DateUtils.formatDateMonthName(transaction.getCreatedAt()),
                                    DateUtils.formatDateMonthName(transaction.getUpdatedAt()),
                                    customer.getName(),
                                    totalExpense
                            );
                            getView().addBudgetItem(data);
                            getView().setBudgetItemsLoading(true);
                            if (totalIncome >0 && totalExpense >0){
                                getView().updateBudgetProgress(totalIncome, totalExpense);
                                getView().setOutcomesLoading(true);
                            } else {getView().setOutcomesLoading(false);}
                        }
                    });
            getDisposables().b(amountSubs);
        }
    }

    /**
     * Starts both total loads. The income result starts one more loadExpenseTotal, so the expense
     * total is fetched twice.
     */
    @Override
    public void showMessage(String startDate, String endDate) {

        loadExpenseTotal(startDate, endDate, DateUtils.getCurrentYear());
        loadIncomeTotal(startDate, endDate, DateUtils.getCurrentYear());

        g.a.g_2<List<TransactionSummary>> f = getTracker().getCategorySummaries(
                "trx_out", startDate, endDate, DateUtils.getCurrentYear())
                .i(g.a.a0.a.c())
                .e(g.a.s.b.a.a());

        outcomeSubscription = f.j(new g.a.y.b_2<List<TransactionSummary>>() {
            @Override
            public void d(List<TransactionSummary> transactionSummaries) {
                if (transactionSummaries.size() > 0) {
                    for (int i=0;i<transactionSummaries.size();i++){
                        // Each summary's amount is replaced with totalExpense as it stands when
                        // the list arrives, which can still be 0 if the total queries have not
                        // finished.
                        transactionSummaries.get(i).setAmount(totalExpense);
                        getView().addTransactionSummary(transactionSummaries.get(i));
                    }
                } else {
                    // An empty list and an error both end in the empty state.
                    getView().showEmptyState();
                }
            }

            @Override
            public void b(Throwable t) {
                getView().showEmptyState();
            }

            @Override
            public void c() { }
        });
    }

    @Override
    public void start() {
        super.start();
        if (getView() != null) {
            loadBudgetItems();
        }
    }

    /**
     * Both fields are disposed before super.stop(); each stays null until assigned.
     */
    @Override
    public void stop() {
        if (budgetItemsSubscription != null && !budgetItemsSubscription.j()) {
            budgetItemsSubscription.g();
        }
        if (subscription != null && !subscription.j()) {
            subscription.g();
        }
        super.stop();
    }
}
