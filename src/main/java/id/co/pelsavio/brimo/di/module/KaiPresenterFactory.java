package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.mvp.presenter.kai.KaiPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.kai.KaiFormPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.ui.callback.click.ClickListener;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks KaiPresenterFactory for.
 */
public final class KaiPresenterFactory {

    private KaiPresenterFactory() {
    }

    public static KaiPresenter<ClickListener> provide(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new KaiFormPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
