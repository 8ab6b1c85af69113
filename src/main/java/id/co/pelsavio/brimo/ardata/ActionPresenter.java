/*
 * Presenter that satisfies ProdukTabunganPresenter entirely through ParameterPresenter. It adds no
 * fields or methods, so every call an attached view makes is handled by the base class.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.contract.presenter.ardata.ProdukTabunganPresenter;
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

/**
 * Any view attached here must implement both BaseView and CheckPointListener.
 */
public class ActionPresenter<V extends BaseView & CheckPointListener>
        extends ParameterPresenter<V> implements ProdukTabunganPresenter<V>{

    public ActionPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository preference,
                           BrimoRequestApi services, CategoryRepository categoryRepository,
                           TransactionStatsRepository statsRepository, SummaryRepository summaryRepository,
                           TransactionRepository transactionRepository) {
        // All eight collaborators go unchanged to the base class, which owns them and exposes them
        // through accessors such as getDisposables and getApiService.
        super(context, disposables, preference, services, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }

}
