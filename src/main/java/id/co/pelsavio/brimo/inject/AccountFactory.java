package id.co.pelsavio.brimo.inject;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.di.module.ServiceFactory;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.transfer3.TransferPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks AccountFactory for.
 */
public final class AccountFactory {

    private AccountFactory() {
    }

    public static id.co.pelsavio.brimo.contract.presenter.transfer.ITransferPresenter<id.co.pelsavio.brimo.contract.view.form.FormView> provide(ServiceFactory module, BrimoRequestApi requestApi, CompositeDisposable disposable, AppContext appContext, PrefRepository prefRepository, SummaryRepository summaryRepository, TransactionStatsRepository statsRepository, CategoryRepository categoryRepository, TransactionRepository transactionRepository) {
        return new TransferPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
