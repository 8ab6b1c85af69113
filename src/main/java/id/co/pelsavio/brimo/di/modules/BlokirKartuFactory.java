package id.co.pelsavio.brimo.di.modules;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.mvp.presenter.blokirkartu.BlokirKartuPresenter;
import id.co.pelsavio.brimo.mvp.view.blokirkartu.BlokirKartuView;
import id.co.pelsavio.brimo.di.module.ServiceFactory;
import id.co.pelsavio.brimo.g.transfer3.TransferPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks BlokirKartuFactory for.
 */
public final class BlokirKartuFactory {

    private BlokirKartuFactory() {
    }

    public static BlokirKartuPresenter<BlokirKartuView> provide(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new TransferPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
