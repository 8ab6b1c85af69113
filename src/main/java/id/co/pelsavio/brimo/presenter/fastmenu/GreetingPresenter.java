/*
 * Builds greeting text from stored settings and hands it to the view's message callbacks; neither
 * method makes a network call.
 */
package id.co.pelsavio.brimo.presenter.fastmenu;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.fastmenu.IGreetingPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.callback.login.ErrorListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;

public class GreetingPresenter<V extends BaseView & ErrorListener> extends BasePresenter<V> implements IGreetingPresenter<V> {
    private String userName = null;
    private String greeting;

    public GreetingPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void showGreeting() {
        // The stored menu models string is passed unchanged to showErrorMessage.
        String data = getSettings().getMenuModels();

        getView().showErrorMessage(data);
    }

    @Override
    public void loadGreeting() {
        // loadGreeting does nothing without a view, whereas showGreeting calls getView() without
        // checking.
        if (!hasView()) return;

        this.userName = getSettings().getName();
        // A null or empty name, or one containing a hyphen, gives the plain "Halo!". Otherwise the
        // name is inserted, so "Dewi" yields "Halo, Dewi!". The null test comes first, so the
        // other tests never run on null.
        if ((this.userName == null) || (this.userName.contains("-")) || this.userName.equalsIgnoreCase("")) {
            this.greeting = "Halo!";
        } else {
            this.greeting = String.format("Halo, %s!", this.userName);
        }

        getView().showWarningMessage(this.greeting);
    }
}
