package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.confirmation.GeneralConfirmationPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.ui.callback.action.ActionListener;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks PaymentPresenterProvider for.
 */
public final class PaymentPresenterProvider {

    private PaymentPresenterProvider() {
    }

    public static id.co.pelsavio.brimo.mvp.presenter.confirmation.PaymentPresenter<id.co.pelsavio.brimo.ui.callback.action.ActionListener> provide(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new GeneralConfirmationPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
