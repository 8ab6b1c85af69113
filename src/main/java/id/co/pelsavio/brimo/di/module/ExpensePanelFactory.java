package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.budget.presenter.ExpenseListPresenter;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelTwo;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelTagged;
import id.co.pelsavio.brimo.contract.view.payment.ExpenseCategory;
import id.co.pelsavio.brimo.contract.view.budget.ExpenseTransaction;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.payment.InstallmentListPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks ExpensePanelFactory for.
 */
public final class ExpensePanelFactory {

    private ExpensePanelFactory() {
    }

    public static ExtendedPanelTwo<ExpenseCategory> providePresenter(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new InstallmentListPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }

    public static PanelTagged<ExpenseTransaction> provide(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new ExpenseListPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
