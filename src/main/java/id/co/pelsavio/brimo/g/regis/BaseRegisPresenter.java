/*
 * A presenter base for registration screens that adds no behaviour of its own. It joins the shared
 * services of ParameterPresenter to the SuccessPresenter contract. Its views must be both a
 * BaseView and a CheckPointListener. The constructor passes all eight dependencies to the
 * superclass unchanged and in the same order.
 */
package id.co.pelsavio.brimo.g.regis;

import id.co.pelsavio.brimo.contract.presenter.regis.SuccessPresenter;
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

import io.reactivex.disposables.CompositeDisposable;

/**
 * The intersection bound lets code in this class and its subclasses call BaseView and
 * CheckPointListener methods on getView() without a cast.
 */
public class BaseRegisPresenter <V extends BaseView & CheckPointListener> extends ParameterPresenter<V> implements SuccessPresenter<V> {

    public BaseRegisPresenter(AppContext context, CompositeDisposable disposables, PrefRepository mPrefRepository, BrimoRequestApi api,
            CategoryRepository mCategoryRepository, TransactionStatsRepository mFavoriteRepository, SummaryRepository mSummaryRepository, TransactionRepository mTransactionRepository) {
        super(context, disposables, mPrefRepository, api,  mCategoryRepository, mFavoriteRepository, mSummaryRepository, mTransactionRepository);
    }
}
