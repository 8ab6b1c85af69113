package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.inquiry2.AccountInquiryPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks BrivaPresenterFactory for.
 */
public final class BrivaPresenterFactory {

    private BrivaPresenterFactory() {
    }

    public static id.co.pelsavio.brimo.contract.presenter.card.CardActions<id.co.pelsavio.brimo.contract.view.account.AccountTransferView> provide(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new AccountInquiryPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
