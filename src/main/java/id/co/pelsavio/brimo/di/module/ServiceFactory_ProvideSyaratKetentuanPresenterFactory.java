package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.inquiry.InquiryPresenter;
import id.co.pelsavio.brimo.contract.presenter.inquiry.SyaratKetentuanPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter that the activity component asks ServiceFactory_ProvideSyaratKetentuanPresenterFactory for.
 */
public final class ServiceFactory_ProvideSyaratKetentuanPresenterFactory {

    private ServiceFactory_ProvideSyaratKetentuanPresenterFactory() {
    }

    public static id.co.pelsavio.brimo.contract.presenter.inquiry.SyaratKetentuanPresenter<id.co.pelsavio.brimo.contract.view.inquiry.InquiryView> provideSyaratKetentuanPresenter(ServiceFactory module, PrefRepository prefRepository, CompositeDisposable disposable, AppContext appContext, BrimoRequestApi requestApi, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        return new InquiryPresenter<>(appContext, disposable, prefRepository, requestApi, categoryRepository, statsRepository, summaryRepository);
    }
}
