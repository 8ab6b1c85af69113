package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.lupapin.OtpPresenter;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinOtpView;
import id.co.pelsavio.brimo.payment.confirm.RecipientPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds the presenter that the activity component asks OtpPresenterFactory for.
 */
public final class OtpPresenterFactory {

    private OtpPresenterFactory() {
    }

    public static Provider<id.co.pelsavio.brimo.contract.presenter.lupapin.OtpPresenter<id.co.pelsavio.brimo.contract.view.lupapin.LupaPinOtpView>> create(ServiceFactory module, Provider<PrefRepository> prefRepository, Provider<CompositeDisposable> disposable, Provider<AppContext> appContext, Provider<BrimoRequestApi> requestApi, Provider<CategoryRepository> categoryRepository, Provider<TransactionStatsRepository> statsRepository, Provider<SummaryRepository> summaryRepository) {
        return () -> new RecipientPresenter<>(appContext.get(), disposable.get(), prefRepository.get(), requestApi.get(), categoryRepository.get(), statsRepository.get(), summaryRepository.get());
    }
}
