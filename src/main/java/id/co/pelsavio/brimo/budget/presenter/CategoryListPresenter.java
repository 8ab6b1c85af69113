package id.co.pelsavio.brimo.budget.presenter;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelNavigable;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.CategoryView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.util.helper.context.AppContext;

import java.util.List;

/**
 * The method names go with the panel contract. navigateBack loads the payment categories from the
 * session store, and navigateHome observes transactions for the selected id.
 */
public class CategoryListPresenter<V extends BaseView & CategoryView> extends BasePresenter<V> implements PanelNavigable<V> {
    public CategoryListPresenter(AppContext appContext, g.a.t.b_2 disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository repository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, repository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void navigateBack() {
        // Categories are passed to showCategories. On failure the throwable's message is shown,
        // and that message may be null.
        getDisposables().b(getSessionStore().getPaymentCategories()
                .i(g.a.a0.a.c())
                .e(g.a.s.b.a.a())
                .f(new g.a.v.c_2<List<Category>>() {
                    @Override
                    public void accept(List<Category> categories) {
                        getView().showCategories(categories);
                    }
                }, new g.a.v.c_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        getView().showError(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void navigateHome() {
        // The selected id is read from the view at call time. showSuccess is the only view update
        // in this subscription.
        getTracker().observeTransactions(getView().getSelectedId())
                .e(g.a.a0.a.c())
                .c(g.a.s.b.a.a())
                .a(new g.a.c_2() {
                    @Override
                    public void a(g.a.t.c_2 d) {
                    }

                    @Override
                    public void b(Throwable e) {

                    }

                    @Override
                    public void c() {
                        getView().showSuccess();
                    }
                });
    }
}
