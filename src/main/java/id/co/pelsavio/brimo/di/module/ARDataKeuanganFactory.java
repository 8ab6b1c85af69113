package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.ardata.FinancialDataPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.ARDataKeuanganPresenter;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ARDataKeuanganView;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks ARDataKeuanganFactory for.
 */
public final class ARDataKeuanganFactory {

    private ARDataKeuanganFactory() {
    }

    public static ARDataKeuanganPresenter<ARDataKeuanganView> create(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        return new FinancialDataPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }
}
