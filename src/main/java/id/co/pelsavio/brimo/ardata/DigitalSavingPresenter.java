/*
 * Presenter with no behaviour of its own: it passes its dependencies to ParameterPresenter and
 * offers that class's methods under the BukaRekeningPresenterRef contract.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.contract.presenter.ardata.BukaRekeningPresenterRef;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;

/**
 * The view bound needs only BaseView and CheckPointListener, because this class makes no
 * screen-specific view calls.
 */
public class DigitalSavingPresenter<V extends BaseView & CheckPointListener> extends ParameterPresenter<V> implements BukaRekeningPresenterRef<V> {

    /**
     * Every argument goes to the superclass unchanged, and this class keeps no state of its own.
     */
    public DigitalSavingPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

}
