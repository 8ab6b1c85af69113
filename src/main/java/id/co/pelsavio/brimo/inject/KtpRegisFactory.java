package id.co.pelsavio.brimo.inject;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.di.module.ServiceFactory;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.regis.KtpRegisPresenterImpl;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks KtpRegisFactory for.
 */
public final class KtpRegisFactory {

    private KtpRegisFactory() {
    }

    public static id.co.pelsavio.brimo.contract.presenter.regis.KtpRegisPresenter<id.co.pelsavio.brimo.contract.view.regis.KtpRegisView> provide(ServiceFactory module, BrimoRequestApi requestApi, CompositeDisposable disposable, AppContext appContext, PrefRepository prefRepository, SummaryRepository summaryRepository, TransactionStatsRepository statsRepository, CategoryRepository categoryRepository, TransactionRepository transactionRepository) {
        return new KtpRegisPresenterImpl<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }
}
