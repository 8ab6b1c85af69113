/*
 * Loads payment categories and deletes a transaction for a view, each through an RxJava chain that
 * does the repository work on the io scheduler and calls the view back on the Android main thread.
 * navigateBack subscribes to the category repository's payment categories and hands every emitted
 * list to onPaymentMethodsLoaded. navigateHome deletes the transaction whose id the view reports
 * and answers with onDeleteSuccess or showError. Both subscriptions end up in the
 * CompositeDisposable from BasePresenter, so clearing that container cancels them.
 */
package id.co.pelsavio.brimo.budget.presenter;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelNavigable;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.panel.CategoryView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.List;

public class CategoryListPresenter<V extends BaseView & CategoryView> extends BasePresenter<V> implements PanelNavigable<V> {
    public CategoryListPresenter(AppContext appContext, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository repository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, repository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void navigateBack() {
        // Unlike closeScreen in TransactionSubmitPresenter, there is no filter or take here, so an
        // empty list is delivered too and every later emission from the repository reaches the
        // view again.
        getDisposables().add(getCategoryRepository().getPaymentCategories()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<Category>>() {
                    @Override
                    public void accept(List<Category> categories) {
                        getView().onPaymentMethodsLoaded(categories);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The message of a Throwable can be null, so the view may receive null
                        // here.
                        getView().showError(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void navigateHome() {
        // The selected id is read from the view at call time. showSuccess and showError are the view
        // updates in this subscription.
        getTracker().deleteTransaction(getView().getTransactionId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.CompletableObserver() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // A CompletableObserver only gets its Disposable here, so this is where
                        // the delete joins the shared container, before the delete can complete.
                        getDisposables().add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        getView().onDeleteSuccess();
                    }
                });
    }
}
