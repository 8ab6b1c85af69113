package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.mvp.presenter.inbox.CetakTokenPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener;
import id.co.pelsavio.brimo.wallet.inquiry.InquiryPresenter;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds the presenter that the activity component asks CetakTokenPresenterFactory for.
 */
public final class CetakTokenPresenterFactory {

    private CetakTokenPresenterFactory() {
    }

    public static Provider<id.co.pelsavio.brimo.mvp.presenter.inbox.CetakTokenPresenter<id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener>> create(ServiceFactory module, Provider<PrefRepository> prefRepository, Provider<CompositeDisposable> disposable, Provider<AppContext> appContext, Provider<BrimoRequestApi> requestApi, Provider<CategoryRepository> categoryRepository, Provider<TransactionStatsRepository> statsRepository, Provider<SummaryRepository> summaryRepository) {
        return () -> new InquiryPresenter<>(appContext.get(), disposable.get(), prefRepository.get(), requestApi.get(), categoryRepository.get(), statsRepository.get(), summaryRepository.get());
    }
}
