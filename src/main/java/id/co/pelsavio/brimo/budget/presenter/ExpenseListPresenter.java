/*
 * Lists the "trx_out" balance groups. start() calls loadExpenses, which subscribes to the
 * tracker's balances stream off the main thread. Each emission either shows the groups or switches
 * the view to its empty state. The expenses field keeps the latest emission so that onComplete can
 * set the final empty state.
 */
package id.co.pelsavio.brimo.budget.presenter;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelTagged;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.ExpenseTransaction;
import id.co.pelsavio.brimo.data.ItemGroup;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.ArrayList;
import java.util.List;

public class ExpenseListPresenter<V extends BaseView & ExpenseTransaction>
        extends BasePresenter<V>
        implements PanelTagged<V> {

    /**
     * Latest emitted groups. It is null until the first load, and then an empty list until the
     * stream emits.
     */
    private List<ItemGroup> expenses = null;

    public ExpenseListPresenter(AppContext context,
                                io.reactivex.disposables.CompositeDisposable disposables,
                                PrefRepository prefRepository,
                                BrimoRequestApi apiService,
                                CategoryRepository categoryRepository,
                                TransactionStatsRepository statsRepository,
                                SummaryRepository summaryRepository) {

        super(context, disposables, prefRepository, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Each call resets expenses and adds a new subscriber to the composite; subscribers from
     * earlier calls are not disposed here.
     */
    public void loadExpenses() {

        if (getView()==null) {   return; }

        // Set to an empty list first, so that onComplete can call isEmpty() even if onNext never ran.
        expenses = new ArrayList<>();
        io.reactivex.Flowable<List<ItemGroup>> balances = getTracker().getBalances(
                "trx_out")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.subscribers.DisposableSubscriber<List<ItemGroup>> subscriber = new io.reactivex.subscribers.DisposableSubscriber<List<ItemGroup>>() {
            @Override
            public void onNext(final List<ItemGroup> items) {
                // Keeps the emitted list for onComplete. An empty list shows the empty state
                // instead of the transactions.
                expenses = items;
                if (!expenses.isEmpty()) {
                    getView().setEmptyState(false);
                    getView().showTransactions(expenses);
                } else {
                    getView().setEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                // An error shows the empty state and leaves expenses as it was.
                getView().setEmptyState(true);
            }

            @Override
            public void onComplete() {
                // Same as setEmptyState(expenses.isEmpty()): the empty state stays only when the
                // last emission, or the initial empty list, has no groups.
                getView().setEmptyState( !expenses.isEmpty() ? false : true);
            }
        };

        balances.subscribeWith(subscriber);
        // The subscriber joins the shared composite, which is the only handle kept for disposing
        // it.
        getDisposables().add(subscriber);
    }


    @Override
    public void start() {
        super.start();
        // Loads on every start without checking the view here; loadExpenses itself returns when no
        // view is attached.
        loadExpenses();
    }

}
