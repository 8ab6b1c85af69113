/*
 * Loads the payment method categories when the presenter starts and shows them in the view.
 * loadPaymentMethods subscribes to the category repository on the RxJava io scheduler and delivers
 * on the Android main thread. It uses these schedulers directly rather than the router's ones that
 * the other category presenters use. The subscription goes into the shared disposables, and
 * results and errors are handled by two anonymous Consumer objects.
 */
package id.co.pelsavio.brimo.presenter.payment;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelThree;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.payment.PaymentMethod;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.List;

public class PickPaymentPresenter<V extends BaseView & PaymentMethod> extends BasePresenter<V> implements ExtendedPanelThree<V> {

    public PickPaymentPresenter(AppContext appContext,
                          CompositeDisposable disposables,
                          PrefRepository makoPref,
                          BrimoRequestApi brimoApiService,
                          CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, makoPref, brimoApiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void start() {
        super.start();
        // The query follows the base start on every start call, so a restart loads the methods
        // again.
        loadPaymentMethods();
    }

    public void loadPaymentMethods() {
        getDisposables()
                .add(getCategoryRepository()
                        .getPaymentCategories()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<Category>>() {
                            @Override
                            public void accept(List<Category> categories) {
                                // The list goes to the view without a null check, unlike the other
                                // category presenters; a debug line then marks that delivery
                                // finished.
                                getView().showCategories(categories);
                                Log.d("PickPaymentFragmentPres", "accept: done");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // A null exception message falls back to toString, which at least
                                // names the exception class.
                                getView().showError(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                            }
                        }));
    }
}
