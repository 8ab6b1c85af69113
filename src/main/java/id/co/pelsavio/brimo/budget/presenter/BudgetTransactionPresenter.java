/*
 * Drives a budget screen for the current month. On start it loads the month's summaries, runs one
 * sumAmount query per entry and adds one row to the view for each result. A separate chain,
 * started by showMessage, loads the "trx_in" and "trx_out" totals for a date range, then category
 * amounts and category summaries. The two totals are cached in fields that the row callbacks read
 * later to decide whether to show the savings percent, so rows bound before the totals arrive see
 * their initial zeros. Every query runs on the io scheduler and delivers on the Android main
 * thread, so the callbacks update these fields there.
 */
package id.co.pelsavio.brimo.budget.presenter;

import android.util.Log;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelMessageable;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.BudgetItem;
import id.co.pelsavio.brimo.data.TransactionSummary;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.data.form.Transaction;
import id.co.pelsavio.brimo.data.form.TransactionDetail;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class BudgetTransactionPresenter<V extends BaseView & BudgetItem>
        extends BasePresenter<V>
        implements PanelMessageable<V> {

    /**
     * Holds the list from the latest summaries emission, and the whole list is replaced on each
     * emission.
     */
    private List<TransactionDetail> budgetItems = new ArrayList<>();
    /**
     * Cached income total. It starts at zero, and an error leaves it at its last value, which the
     * error callbacks still push to the view.
     */
    private long totalIncome = 0L;
    /**
     * Cached expense total. It starts at zero and is read by updateTotals, by the row binding and
     * by the category summaries in showMessage.
     */
    private long totalExpense = 0L;

    /**
     * Kept so that stop() can dispose the summaries query directly, even though it is also added
     * to the shared composite.
     */
    private io.reactivex.disposables.Disposable budgetItemsSubscription = null;
    private io.reactivex.subscribers.DisposableSubscriber outcomeSubscription = null;
    /**
     * Shared by both total loaders, so each loadIncomeTotal or loadExpenseTotal call replaces this
     * reference with its own new subscriber.
     */
    private io.reactivex.subscribers.DisposableSubscriber totalSubscription = null;
    private io.reactivex.observers.DisposableSingleObserver subscription = null;

    public BudgetTransactionPresenter(AppContext context,
                                      io.reactivex.disposables.CompositeDisposable disposables,
                                      PrefRepository prefRepository,
                                      BrimoRequestApi apiService,
                                      CategoryRepository categoryRepository,
                                      TransactionStatsRepository statsRepository,
                                      SummaryRepository summaryRepository) {

        super(context, disposables, prefRepository, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Subscribes to the summaries for the current month and year from DateUtils. Each emission
     * replaces budgetItems and binds it into rows, while an error only hides the list.
     */
    public void loadBudgetItems() {
        Observable<List<TransactionDetail>> summaries = getSummaryRepository().getMonthlySummaries(
                DateUtils.getCurrentMonth(),
                DateUtils.getCurrentYear())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.observers.DisposableObserver<List<TransactionDetail>> subscriber = new io.reactivex.observers.DisposableObserver<List<TransactionDetail>>() {
            @Override
            public void onNext(List<TransactionDetail> transactions) {
                // Empties the previous list object before the field moves to the new one, so any
                // other holder of the old list sees it empty.
                budgetItems.clear();
                budgetItems = transactions;
                bindBudgetItems(budgetItems);
            }

            @Override
            public void onError(Throwable e) {
                // An error is handled like an empty result: the list is hidden and no rows are
                // added.
                getView().onVisibilityChanged(false);
            }

            @Override
            public void onComplete() { }
        };

        summaries.subscribeWith(subscriber);
        budgetItemsSubscription = subscriber;
        // Adding the subscriber to getDisposables() ties it to the shared composite, in addition
        // to the direct dispose in stop().
        getDisposables().add(budgetItemsSubscription);
    }

    /**
     * Queries the "trx_out" category amounts for the current month only to toggle the view. Any
     * emission calls onHiddenChanged(true) and an error calls onHiddenChanged(false); the emitted
     * list itself is not read.
     */
    public void loadOutcomes() {

        // Returns early without a view, because both callbacks call getView() without checking it.
        if (getView() == null) return ;

        outcomeSubscription = getTracker().getCategoryAmounts(
                "trx_out", DateUtils.getCurrentMonth(), DateUtils.getCurrentYear())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.subscribers.DisposableSubscriber<List<id.co.pelsavio.brimo.data.Transaction>>() {
            @Override
            public void onNext(List<id.co.pelsavio.brimo.data.Transaction> transactions) {
                getView().onHiddenChanged(true);
            }

            @Override
            public void onError(Throwable t) {
                getView().onHiddenChanged(false);
            }

            @Override
            public void onComplete() { }
        });

        getDisposables().add(outcomeSubscription);
    }

    /**
     * Loads the "trx_in" total for startDate to endDate and, once it emits or fails, chains into
     * loadExpenseTotal, so one call refreshes both totals. Both queries take
     * DateUtils.getCurrentYear() rather than the year argument.
     */
    public void loadIncomeTotal(final String startDate, final String endDate, String year) {

        if (getView()==null){  return;  }

        // once the income total arrives, the expense total is loaded as well
        totalSubscription = new io.reactivex.subscribers.DisposableSubscriber<Long>() {
            @Override
            public void onNext(Long total) {
                Log.d("TransaksiAnggaranPres", "onSuccesstotalPemasukan: " + total);
                // Stored before the expense query starts, so the expense callback's updateTotals
                // and later row bindings compare against this income.
                totalIncome = total;
                loadExpenseTotal(startDate, endDate, DateUtils.getCurrentYear());
                getView().setIncomeTotal(totalIncome);
            }

            @Override
            public void onError(Throwable t) {
                // On failure the view receives the previous income total (zero if none has
                // arrived), and the expense chain still runs.
                getView().setIncomeTotal(totalIncome);
                loadExpenseTotal(startDate, endDate, DateUtils.getCurrentYear());
            }

            @Override
            public void onComplete() {
                Log.d("TransaksiAnggaranPres", "onCompletetotalPemasukan: "+totalIncome);
                // Pushes the income total once more when the stream ends, using whatever the last
                // emission stored.
                getView().setIncomeTotal(totalIncome);
            }
        };

        getTracker().getTotalAmount(
                "trx_in",
                startDate,
                endDate,
                DateUtils.getCurrentYear())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(totalSubscription);
    }

    /**
     * Loads the "trx_out" total for the range and then runs loadOutcomes. The expense total is
     * stored in totalExpense and shown on the view, and updateTotals is called only when it is
     * positive.
     */
    public void loadExpenseTotal(String startDate, String endDate, String year) {
        if (getView() == null) {
            return;
        }

        totalSubscription = new io.reactivex.subscribers.DisposableSubscriber<Long>() {
            @Override
            public void onNext(Long total) {
                Log.d("TAG", "onSuccesstotalPengeluaran: " + total);
                totalExpense = total;
                // For example, income 500 and expense 200 call updateTotals(500, 200) and then
                // setExpenseTotal(200), while an expense of 0 or less only shows 0.
                if (totalExpense > 0) {
                    getView().updateTotals(totalIncome, totalExpense);
                    getView().setExpenseTotal(totalExpense);
                } else {
                    getView().setExpenseTotal(0L);
                }
                // Each emission of the total starts a fresh loadOutcomes call, which adds another
                // subscriber to the composite.
                loadOutcomes();
            }

            @Override
            public void onError(Throwable t) {
                // A failed query shows 0 on the view but leaves the cached totalExpense unchanged.
                getView().setExpenseTotal(0L);
                loadOutcomes();
            }

            @Override
            public void onComplete() {
                Log.d("TransaksiAnggaranPres", "onCompletetotalPengeluaran: "+totalExpense);
                // Shows the cached total again when the stream ends, clamping a value of zero or
                // below to 0 as the onNext path does.
                getView().setExpenseTotal(totalExpense > 0 ? totalExpense : 0L);
            }
        };

        getTracker().getTotalAmount(
                "trx_out",
                startDate, endDate, year)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(totalSubscription);
    }

    /**
     * Adds one row per summary entry, each after its own sumAmount query over the entry's
     * transaction id and its created and updated dates. Rows are added as each query finishes, not
     * necessarily in list order. An empty list hides the list and starts no queries.
     */
    public void bindBudgetItems(List<TransactionDetail> items) {

        if (items.isEmpty()) {
            getView().onVisibilityChanged(false);
            return;
        }

        final List<TransactionDetail> tansactionList = items;

        for (int i=0;i<tansactionList.size();i++){

            // getTransaction() and getCustomer() are called unguarded, so each entry must carry
            // both.
            final Transaction transaction = tansactionList.get(i).getTransaction();
            final Category customer = tansactionList.get(i).getCustomer();

            io.reactivex.observers.DisposableSingleObserver<Long> amountSubs = getTracker().sumAmount(
                    transaction.getId(),
                    transaction.getCreatedAt(),
                    transaction.getUpdatedAt())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<Long>() {
                        // on error the item is still shown, with no spent amount
                        @Override
                        public void onError(Throwable throwable) {

                            // The third and last arguments are 0L here; the onSuccess path uses the summed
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
                            getView().onVisibilityChanged(true);
                            // The savings percent is shown only when both cached totals are
                            // positive. For example, income 0 with expense 300 calls
                            // onHiddenChanged(false) and skips updateSavingsPercent.
                            if (totalIncome > 0 && totalExpense > 0){
                                getView().updateSavingsPercent(totalIncome, totalExpense);
                                getView().onHiddenChanged(true);
                            } else {
                                getView().onHiddenChanged(false);
                            }
                        }

                        @Override
                        public void onSuccess(Long spent) {
                            // The third argument is the summed amount from the query. The last
                            // argument is the cached expense total at the moment this row is
                            // built, so rows built earlier may carry an older total.
                            id.co.pelsavio.brimo.data.Transaction data = new id.co.pelsavio.brimo.data.Transaction(
                                    transaction.getCode(),
                                    transaction.getAmount(),
                                    spent.longValue(),
                                    DateUtils.formatDateMonthName(transaction.getCreatedAt()),
                                    DateUtils.formatDateMonthName(transaction.getUpdatedAt()),
                                    customer.getName(),
                                    totalExpense
                            );
                            getView().addBudgetItem(data);
                            getView().onVisibilityChanged(true);
                            if (totalIncome >0 && totalExpense >0){
                                getView().updateSavingsPercent(totalIncome, totalExpense);
                                getView().onHiddenChanged(true);
                            } else {getView().onHiddenChanged(false);}
                        }
                    });
            // Each per-entry single joins the composite, so it is disposed along with the
            // presenter's other subscriptions.
            getDisposables().add(amountSubs);
        }
    }

    /**
     * Refreshes the totals and the expense category summaries for a date range. loadExpenseTotal
     * is started here directly, and loadIncomeTotal starts it again from its own callback, so the
     * expense total is requested twice; the later subscriber becomes totalSubscription.
     */
    @Override
    public void showMessage(String startDate, String endDate) {

        loadExpenseTotal(startDate, endDate, DateUtils.getCurrentYear());
        loadIncomeTotal(startDate, endDate, DateUtils.getCurrentYear());

        io.reactivex.Flowable<List<TransactionSummary>> categorySummaries = getTracker().getCategorySummaries(
                "trx_out", startDate, endDate, DateUtils.getCurrentYear())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        // Each summary's amount is overwritten with the cached expense total before it is added.
        // For example, if no expense total has arrived yet, every summary is added with 0.
        outcomeSubscription = categorySummaries.subscribeWith(new io.reactivex.subscribers.DisposableSubscriber<List<TransactionSummary>>() {
            @Override
            public void onNext(List<TransactionSummary> transactionSummaries) {
                if (transactionSummaries.size() > 0) {
                    for (int i=0;i<transactionSummaries.size();i++){
                        transactionSummaries.get(i).setAmount(totalExpense);
                        getView().addExpense(transactionSummaries.get(i));
                    }
                } else {
                    // An empty result and an error both show the empty-transactions state.
                    getView().showEmptyTransactions();
                }
            }

            @Override
            public void onError(Throwable t) {
                getView().showEmptyTransactions();
            }

            @Override
            public void onComplete() { }
        });
    }

    @Override
    public void start() {
        // super.start() runs first, and the summaries are loaded only when a view is attached.
        super.start();
        if (getView() != null) {
            loadBudgetItems();
        }
    }

    @Override
    public void stop() {
        // Disposes the held subscriptions before super.stop() so that no callback reaches the view
        // after stopping.
        if (budgetItemsSubscription != null && !budgetItemsSubscription.isDisposed()) {
            budgetItemsSubscription.dispose();
        }
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.stop();
    }
}
