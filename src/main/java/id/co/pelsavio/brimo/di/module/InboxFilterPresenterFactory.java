package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.wallet.inquiry.BaseInquiryPresenter;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds the presenter that the activity component asks InboxFilterPresenterFactory for.
 */
public final class InboxFilterPresenterFactory {

    private InboxFilterPresenterFactory() {
    }

    public static Provider<id.co.pelsavio.brimo.contract.presenter.activity.InquiryContract<Object>> create(ServiceFactory module, Provider<PrefRepository> prefRepository, Provider<CompositeDisposable> disposable, Provider<AppContext> appContext, Provider<BrimoRequestApi> requestApi, Provider<CategoryRepository> categoryRepository, Provider<TransactionStatsRepository> statsRepository, Provider<SummaryRepository> summaryRepository) {
        // Raw: BaseInquiryPresenter bounds its view by BaseView, while InboxFilterActivity holds InquiryContract<Object>.
        return () -> new BaseInquiryPresenter(appContext.get(), disposable.get(), prefRepository.get(), requestApi.get(), categoryRepository.get(), statsRepository.get(), summaryRepository.get());
    }
}
