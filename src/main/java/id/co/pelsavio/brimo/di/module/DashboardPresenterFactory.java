package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardContract;
import id.co.pelsavio.brimo.contract.view.dashboard.DashboardIBView;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.dashboard.DashboardPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds the presenter that the activity component asks DashboardPresenterFactory for.
 */
public final class DashboardPresenterFactory {

    private DashboardPresenterFactory() {
    }

    public static Provider<id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardContract<id.co.pelsavio.brimo.contract.view.dashboard.DashboardIBView>> create(ServiceFactory module, Provider<PrefRepository> prefRepository, Provider<CompositeDisposable> disposable, Provider<AppContext> appContext, Provider<BrimoRequestApi> requestApi, Provider<CategoryRepository> categoryRepository, Provider<TransactionStatsRepository> statsRepository, Provider<SummaryRepository> summaryRepository) {
        return () -> new DashboardPresenter<>(appContext.get(), disposable.get(), prefRepository.get(), requestApi.get(), categoryRepository.get(), statsRepository.get(), summaryRepository.get());
    }
}
