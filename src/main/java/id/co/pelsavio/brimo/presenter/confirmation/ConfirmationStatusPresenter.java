/*
 * Chooses what a toggle view shows from stored settings. showStatus reads only preferences and
 * makes no network call: with popup notifications allowed the view is refreshed, otherwise the
 * toggle's enabled state follows the stored user type.
 */
package id.co.pelsavio.brimo.presenter.confirmation;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.confirmation.IConfirmationStatusPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.callback.action.ToggleListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;

public class ConfirmationStatusPresenter<V extends BaseView & ToggleListener> extends BasePresenter<V> implements IConfirmationStatusPresenter<V> {
    public ConfirmationStatusPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void showStatus() {

        // The popup setting wins: when it is true the user type is not read at all.
        if (getSettings().getAllowPopupNotif()) {
            getView().onRefresh();

        } else {
            String userType = getSettings().getUserType();
            // Only the exact, case-sensitive value "ib" enables the toggle; any other type,
            // including "IB", disables it. The stored user type must not be null, since equals is
            // called on it.
            if (userType.equals("ib")) {
                getView().setEnabledState(true);
            } else {
                getView().setEnabledState(false);
            }
        }
    }
}
