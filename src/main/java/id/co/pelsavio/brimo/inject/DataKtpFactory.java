package id.co.pelsavio.brimo.inject;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.ardata.FormPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.di.module.ServiceFactory;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks DataKtpFactory for.
 */
public final class DataKtpFactory {

    private DataKtpFactory() {
    }

    public static id.co.pelsavio.brimo.contract.presenter.ardata.RegFormPresenter<CheckPointListener> provide(ServiceFactory module, BrimoRequestApi requestApi, CompositeDisposable disposable, AppContext appContext, PrefRepository prefRepository, SummaryRepository summaryRepository, TransactionStatsRepository statsRepository, CategoryRepository categoryRepository, TransactionRepository transactionRepository) {
        return new FormPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }
}
