/*
 * Confirmation presenter that adds nothing to BasePresenter except its start behaviour: each start
 * runs the base start and then turns auto-login on.
 */
package id.co.pelsavio.brimo.presenter.confirmation;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.mvp.presenter.confirmation.ViewPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;

public class ConfirmationPresenter<V extends BaseView> extends BasePresenter<V> implements ViewPresenter<V> {
    public ConfirmationPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void start() {
        super.start();
        // Set after super.start(), so the flag is true once start returns, whatever value the base
        // start left behind.
        setAutoLogin(true);
    }
}
