/*
 * Binds the PLN payment panel contract to the amount inquiry behaviour inherited from
 * AmountInquiryPresenter. It adds no fields or methods of its own, and its constructor passes
 * every dependency straight to the parent.
 */
package id.co.pelsavio.brimo.presenter.pln;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.payment.PaymentPanel;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.presenter.inquiry.AmountInquiryPresenter;

/**
 * The view type must implement both BaseView and InquiryView.
 */
public class PlnPresenter<V extends BaseView & InquiryView>
        extends AmountInquiryPresenter<V> implements PaymentPanel<V> {

    public PlnPresenter(AppContext appContext,
             CompositeDisposable disposables,
             PrefRepository makoPref,
             BrimoRequestApi brimoApiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, makoPref, brimoApiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }
}
