package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.budget.presenter.BudgetTransactionPresenter;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelMessageable;
import id.co.pelsavio.brimo.contract.view.budget.BudgetItem;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks BudgetPanelFactory for.
 */
public final class BudgetPanelFactory {

    private BudgetPanelFactory() {
    }

    public static PanelMessageable<BudgetItem> provide(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new BudgetTransactionPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
