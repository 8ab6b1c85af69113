/*
 * Satisfies InquiryContract for any BaseView without adding fields or methods of its own. All
 * behaviour comes from BasePresenter, and the constructor only forwards the seven dependencies.
 */
package id.co.pelsavio.brimo.wallet.inquiry;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.activity.InquiryContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;

public class BaseInquiryPresenter<V extends BaseView> extends BasePresenter<V> implements InquiryContract<V> {

    /**
     * Passes every dependency to BasePresenter unchanged and in the same order.
     */
    public BaseInquiryPresenter(AppContext appContext, CompositeDisposable schedulerProvider, PrefRepository persistRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionsStatsRepository, SummaryRepository summaryRepo) {
        super(appContext, schedulerProvider, persistRepository, apiService, categoryRepository, transactionsStatsRepository, summaryRepo);
    }

}
