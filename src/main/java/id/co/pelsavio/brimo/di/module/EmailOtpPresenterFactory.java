package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.lupapin.EmailOtpPresenter;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinVerifEmailView;
import id.co.pelsavio.brimo.payment.confirm.PaymentConfirmPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds the presenter that the activity component asks EmailOtpPresenterFactory for.
 */
public final class EmailOtpPresenterFactory {

    private EmailOtpPresenterFactory() {
    }

    public static Provider<id.co.pelsavio.brimo.contract.presenter.lupapin.EmailOtpPresenter<id.co.pelsavio.brimo.contract.view.lupapin.LupaPinVerifEmailView>> create(ServiceFactory module, Provider<PrefRepository> prefRepository, Provider<CompositeDisposable> disposable, Provider<AppContext> appContext, Provider<BrimoRequestApi> requestApi, Provider<CategoryRepository> categoryRepository, Provider<TransactionStatsRepository> statsRepository, Provider<SummaryRepository> summaryRepository) {
        return () -> new PaymentConfirmPresenter<>(appContext.get(), disposable.get(), prefRepository.get(), requestApi.get(), categoryRepository.get(), statsRepository.get(), summaryRepository.get());
    }
}
