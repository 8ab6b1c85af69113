/*
 * Loads the income categories from the category repository when the presenter starts and passes
 * them to the view. start triggers loadData, which subscribes on the router's io scheduler and
 * delivers on its main scheduler. The subscription is registered in the shared disposables so it
 * ends with the presenter. Success goes to showList and any error goes to onError.
 */
package id.co.pelsavio.brimo.presenter.payment;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelOne;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.payment.IncomeCategory;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.List;

public class CardListPresenter<V extends BaseView & IncomeCategory> extends BasePresenter<V> implements ExtendedPanelOne<V> {

    public CardListPresenter(AppContext appContext,
                          CompositeDisposable disposables,
                          PrefRepository makoPref,
                          BrimoRequestApi brimoApiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, makoPref, brimoApiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void start() {
        super.start();
        // Loading runs after the base start on every start call, so each restart queries the
        // repository again.
        loadData();
    }

    public void loadData() {
        getDisposables()
                .add(getCategoryRepository()
                        .getIncomeCategories()
                        .subscribeOn(getRouter().ioScheduler())
                        .observeOn(getRouter().mainScheduler())
                        .subscribe(this::showList, this::onError));
    }

    private void onError(Throwable throwable) {
        // A throwable with a null message falls back to toString, which at least names the
        // exception class.
        getView().showError(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
    }

    private void showList(List categories) {
        // A null list is ignored and the view is left as it was; an empty list is still passed on.
        if (categories != null) {
            getView().showCategories(categories);
        }
    }
}
