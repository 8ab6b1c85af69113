package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.g.deposit.BalanceInquiryPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks ServiceFactory_ProvideAccountListPresenterFactory for.
 */
public final class ServiceFactory_ProvideAccountListPresenterFactory {

    private ServiceFactory_ProvideAccountListPresenterFactory() {
    }

    public static id.co.pelsavio.brimo.contract.presenter.deposit.BalanceInquiryContract<id.co.pelsavio.brimo.contract.view.deposit.AccountListView> provideAccountListPresenter(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new BalanceInquiryPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
