package id.co.pelsavio.brimo.inject;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.crypto.Hasher;
import id.co.pelsavio.brimo.di.module.ServiceFactory;
import id.co.pelsavio.brimo.mvp.presenter.waiting.WaitingContract;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.WaitingActPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.ui.callback.screen.ScreenListener;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks SelfieFactory for.
 */
public final class SelfieFactory {

    private SelfieFactory() {
    }

    public static WaitingContract<ScreenListener> provide(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, Hasher hasher) {
        return new WaitingActPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository, hasher);
    }

    public static id.co.pelsavio.brimo.contract.presenter.regis.SuccessPresenter<id.co.pelsavio.brimo.contract.view.listener.CheckPointListener> provide(ServiceFactory module, BrimoRequestApi requestApi, CompositeDisposable disposable, AppContext appContext, PrefRepository prefRepository, SummaryRepository summaryRepository, TransactionStatsRepository statsRepository, CategoryRepository categoryRepository, TransactionRepository transactionRepository) {
        return new id.co.pelsavio.brimo.presenter.regis.VideoRegisPresenterImpl<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }
}
