/*
 * Presenter for an action screen that keeps no state of its own. It passes its seven collaborators
 * unchanged to BasePresenter, does nothing on start, and answers any action selection by asking
 * the view to open the action list.
 */
package id.co.pelsavio.brimo.presenter;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.mvp.contract.ActionContract;
import id.co.pelsavio.brimo.mvp.view.ActionView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

import io.reactivex.disposables.CompositeDisposable;

public class ActionPresenter<V extends BaseView & ActionView> extends BasePresenter<V>
        implements ActionContract<V> {

    public ActionPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings,
                           BrimoRequestApi apiService, CategoryRepository categoryRepository,
                           TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    /**
     * Nothing is loaded or subscribed here, so the screen shows only what the view sets up itself.
     */
    @Override
    public void start() {

    }

    /**
     * The pref argument is never read, so every selection opens the same action list.
     */
    @Override
    public void onActionSelected(String pref) {
        getView().openActionList();
    }
}
