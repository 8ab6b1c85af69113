package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.ardata.AddressDataPresenterBase;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks RegSuccessFactory for.
 */
public final class RegSuccessFactory {

    private RegSuccessFactory() {
    }

    public static id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessPresenter<id.co.pelsavio.brimo.contract.view.listener.CheckPointListener> create(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        return new AddressDataPresenterBase<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }
}
