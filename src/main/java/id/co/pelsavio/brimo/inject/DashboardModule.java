package id.co.pelsavio.brimo.inject;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.di.module.ServiceFactory;
import id.co.pelsavio.brimo.mvp.view.qrdagang.AccountPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transfer.BalancePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks DashboardModule for.
 */
public final class DashboardModule {

    private DashboardModule() {
    }

    public static id.co.pelsavio.brimo.mvp.presenter.qrdagang.Provider<id.co.pelsavio.brimo.mvp.view.qrdagang.AccountPresenter> provideDashboardPresenter(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new BalancePresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
