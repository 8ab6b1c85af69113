package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.card.CardView2;
import id.co.pelsavio.brimo.contract.view.account.AccountInquiryView;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.inquiry2.AccountTransferPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks CardView2Factory for.
 */
public final class CardView2Factory {

    private CardView2Factory() {
    }

    public static CardView2<AccountInquiryView> providePresenter(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new AccountTransferPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
