/*
 * Provides a concrete presenter that adds no behaviour to BasePresenter and only passes the
 * injected collaborators up through its constructor.
 */
package id.co.pelsavio.brimo.presenter;

import id.co.pelsavio.brimo.contract.presenter.PinContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Because the class is not abstract, PinContract is met only by inherited members or interface
 * defaults, so any method added to that contract must be met there.
 */
public class DefaultPresenter<V extends BaseView> extends BasePresenter<V>
        implements PinContract<V> {

    public DefaultPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings,
                            BrimoRequestApi apiService, CategoryRepository categoryRepository,
                            TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

}
