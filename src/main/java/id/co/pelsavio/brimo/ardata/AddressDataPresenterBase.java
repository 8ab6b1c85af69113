/*
 * Provides a presenter for views that only need BaseView and CheckPointListener, with no state or
 * methods of its own. It forwards every collaborator to ParameterPresenter. Because a concrete
 * class must implement every abstract interface method, RegSuccessPresenter is satisfied by
 * whatever ParameterPresenter or the interface itself supplies.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import io.reactivex.disposables.CompositeDisposable;

public class AddressDataPresenterBase<V extends BaseView & CheckPointListener> extends ParameterPresenter<V>
        implements RegSuccessPresenter<V> {

    /**
     * All eight collaborators are passed straight to the superclass in the same order, and none is
     * kept here.
     */
    public AddressDataPresenterBase(AppContext context, CompositeDisposable disposables,
            PrefRepository prefRepository, BrimoRequestApi api, CategoryRepository categoryRepository,
            TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository,
            TransactionRepository transactionRepository) {
        super(context, disposables, prefRepository, api, categoryRepository, transactionStatsRepository,
                summaryRepository, transactionRepository);
    }

}
