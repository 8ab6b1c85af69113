/*
 * Declares a presenter with no behaviour of its own: it meets the DocListPresenter contract
 * entirely through what ParameterPresenter provides, and its constructor passes all eight
 * dependencies straight through.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.DocListPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

/**
 * The bound means an attached view must be both a BaseView and a CheckPointListener, so code typed
 * against V can call methods of either interface on getView().
 */
public class DefaultPresenter<V extends BaseView&CheckPointListener> extends ParameterPresenter<V> implements DocListPresenter<V> {
    public DefaultPresenter(AppContext appContext,
                            io.reactivex.disposables.CompositeDisposable disposables,
                            PrefRepository prefRepository,
                            BrimoRequestApi api,
                            CategoryRepository categoryRepository,
                            TransactionStatsRepository transactionStatsRepository,
                            SummaryRepository summaryRepository,
                            TransactionRepository transactionRepository) {
        // Arguments are forwarded unchanged and in the same order, so any change to the
        // ParameterPresenter constructor signature has to be mirrored here.
        super(appContext, disposables, prefRepository, api, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }
}
