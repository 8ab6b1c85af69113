/*
 * Provides a presenter with no behaviour of its own for a registration screen whose view needs
 * only the base view and checkpoint listener contracts. It declares no methods, so everything
 * SuccessPresenter asks for is met by ParameterPresenter or by the interface itself.
 */
package id.co.pelsavio.brimo.presenter.regis;

import id.co.pelsavio.brimo.contract.presenter.regis.SuccessPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;

public class VideoRegisPresenterImpl<V extends BaseView & CheckPointListener> extends ParameterPresenter<V> implements SuccessPresenter<V> {

    /**
     * Hands every dependency to ParameterPresenter, in the order received, and stores nothing
     * locally.
     */
    public VideoRegisPresenterImpl(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }
}
