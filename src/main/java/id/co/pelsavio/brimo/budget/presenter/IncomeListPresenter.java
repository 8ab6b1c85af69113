package id.co.pelsavio.brimo.budget.presenter;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelFlagged;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.IncomeTransaction;
import id.co.pelsavio.brimo.data.ItemGroup;
import id.co.pelsavio.brimo.datasource.api.RequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.util.helper.app.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads "trx_in" balances as ItemGroup lists and shows either the list or the empty state.
 */
public class IncomeListPresenter<V extends BaseView & IncomeTransaction>
    extends BasePresenter <V>
    implements PanelFlagged<V> {

    private List<ItemGroup> incomes = null;

    public IncomeListPresenter(AppContext context,
                               g.a.t.b_2 threadScheduler,
                               PrefRepository prefRepository,
                               RequestApi apiService,
                               CategoryRepository categoryRepository,
                               TransactionStatsRepository statsRepository,
                               SummaryRepository summaryRepository) {

        super(context, threadScheduler, prefRepository, apiService, categoryRepository, statsRepository, summaryRepository);
    }


    public void loadIncomes() {

        if (getView()==null){ return;}

        // Set to an empty list first, so that c can call isEmpty() even if d never ran.
        incomes = new ArrayList<>();
        g.a.g_2<List<ItemGroup>> f = getTracker().getBalances(
                "trx_in")
                .i(g.a.a0.a.c())
                .e(g.a.s.b.a.a());

        g.a.y.b_2<List<ItemGroup>> s = new g.a.y.b_2<List<ItemGroup>>() {
            @Override
            public void d(final List<ItemGroup> items) {
                incomes = items;
                if (!incomes.isEmpty()) {
                    getView().setEmptyVisible(false);
                    getView().showIncomes(incomes);
                } else {
                    getView().setEmptyVisible(true);
                }
            }

            @Override
            public void b(Throwable t) {
                getView().setEmptyVisible(true);
            }

            @Override
            public void c() {
                // The empty view is visible exactly when the list in incomes is empty.
                getView().setEmptyVisible( !incomes.isEmpty() ? false : true);
            }
        };

        f.j(s);
        // The cast lets the subscriber join the shared disposables.
        g.a.t.c_2 disposable = (g.a.t.c_2) s;
        getDisposables().b(disposable);
    }



    @Override
    public void start() {
        super.start();
        // Reloads on every start; loadIncomes() itself returns when no view is attached.
        loadIncomes();
    }
}
