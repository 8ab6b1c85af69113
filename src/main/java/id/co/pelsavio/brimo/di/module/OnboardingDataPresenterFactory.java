package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.ardata.ActionSubmitPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks OnboardingDataPresenterFactory for.
 */
public final class OnboardingDataPresenterFactory {

    private OnboardingDataPresenterFactory() {
    }

    public static id.co.pelsavio.brimo.contract.presenter.digitalsaving.ActionSubmitContract<id.co.pelsavio.brimo.contract.view.digitalsaving.ActionSubmitView> provide(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        return new ActionSubmitPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }
}
