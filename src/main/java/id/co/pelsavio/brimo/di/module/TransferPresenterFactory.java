package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks TransferPresenterFactory for.
 */
public final class TransferPresenterFactory {

    private TransferPresenterFactory() {
    }

    public static id.co.pelsavio.brimo.mvp.presenter.transfer.TambahTransferPresenter<id.co.pelsavio.brimo.mvp.view.transfer.TambahTransferView> provide(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        // raw: the old transfer flow (nothing opens it) hands a view that is no TransferData
        return new id.co.pelsavio.brimo.g.status.TransferInfoPresenter(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
