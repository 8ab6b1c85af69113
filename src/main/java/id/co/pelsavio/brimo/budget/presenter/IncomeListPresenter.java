/*
 * Lists the "trx_in" balance groups. start() calls loadIncomes, which subscribes to the tracker's
 * balances stream on the io scheduler and handles each emission on the main thread. A non-empty
 * list is shown, and an empty list or an error switches the view to its empty state. The incomes
 * field keeps the latest list for the final onComplete check.
 */
package id.co.pelsavio.brimo.budget.presenter;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelFlagged;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.IncomeTransaction;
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

public class IncomeListPresenter<V extends BaseView & IncomeTransaction>
    extends BasePresenter <V>
    implements PanelFlagged<V> {

    /**
     * Latest emitted groups. It is null until loadIncomes first runs, and then an empty list until
     * the stream emits.
     */
    private List<ItemGroup> incomes = null;

    public IncomeListPresenter(AppContext context,
                               io.reactivex.disposables.CompositeDisposable disposables,
                               PrefRepository prefRepository,
                               BrimoRequestApi apiService,
                               CategoryRepository categoryRepository,
                               TransactionStatsRepository statsRepository,
                               SummaryRepository summaryRepository) {

        super(context, disposables, prefRepository, apiService, categoryRepository, statsRepository, summaryRepository);
    }


    /**
     * Each call resets incomes and adds another subscriber to the composite; earlier subscribers
     * are not disposed here.
     */
    public void loadIncomes() {

        if (getView()==null){ return;}

        // Set to an empty list first, so that onComplete can call isEmpty() even if onNext never ran.
        incomes = new ArrayList<>();
        io.reactivex.Flowable<List<ItemGroup>> balances = getTracker().getBalances(
                "trx_in")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.subscribers.DisposableSubscriber<List<ItemGroup>> subscriber = new io.reactivex.subscribers.DisposableSubscriber<List<ItemGroup>>() {
            @Override
            public void onNext(final List<ItemGroup> items) {
                // Stored so that onComplete reads the last emission. An empty list shows the empty
                // state rather than an empty list of transactions.
                incomes = items;
                if (!incomes.isEmpty()) {
                    getView().setEmptyState(false);
                    getView().showTransactions(incomes);
                } else {
                    getView().setEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                // An error shows the empty state without changing incomes.
                getView().setEmptyState(true);
            }

            @Override
            public void onComplete() {
                // Equivalent to setEmptyState(incomes.isEmpty()). For example, a last emission of
                // three groups leaves the empty state off.
                getView().setEmptyState( !incomes.isEmpty() ? false : true);
            }
        };

        balances.subscribeWith(subscriber);
        // The subscriber is kept only in the shared composite, which is its only handle for
        // disposal.
        getDisposables().add(subscriber);
    }



    @Override
    public void start() {
        super.start();
        // Runs after super.start() on every start; loadIncomes returns early when no view is
        // attached.
        loadIncomes();
    }
}
