package id.co.pelsavio.brimo.inject;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.di.module.ServiceFactory;
import id.co.pelsavio.brimo.mvp.presenter.pasca.BrizziComponent;
import id.co.pelsavio.brimo.mvp.view.pasca.BrizziPresenter;
import id.co.pelsavio.brimo.postpaid.inquiry.PostpaidPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks CicilanModule for.
 */
public final class CicilanModule {

    private CicilanModule() {
    }

    public static BrizziComponent<BrizziPresenter> create(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new PostpaidPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
