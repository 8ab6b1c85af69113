package id.co.pelsavio.brimo.budget.presenter;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelDismissable;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.CatatanView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.util.format.AmountFormatter;
import id.co.pelsavio.brimo.util.helper.context.AppContext;

import java.util.List;

/**
 * Counts transactions in a period from the view's fields, and reloads payment categories for the
 * view.
 */
public class TransactionSubmitPresenter<V extends BaseView & CatatanView> extends BasePresenter<V> implements PanelDismissable<V> {

    String transactionType;

    public TransactionSubmitPresenter(AppContext appContext, g.a.t.b_2 disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository repository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, repository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void dismissDialog() {
        if (getView() == null) {
            return;
        }

        // Type 1 maps to "trx_out"; every other value, including 0, maps to "trx_in". Both the
        // numeric type and this string are passed on.
        transactionType = getView().getTransactionType() == 1 ? "trx_out" : "trx_in";

        // Only the period start is parsed with AmountFormatter.parseDate. End time, offset and
        // limit go to the tracker exactly as the view returns them.
        getTracker().countTransactionsInRange(
                getView().getCategoryId(),
                getView().getTransactionType(),
                getView().getDescription(),
                getSettings().getPhoneNumber(),
                transactionType,
                getSettings().getUser(),
                getView().getAmount(),
                AmountFormatter.parseDate(getView().getPeriod().getStartDate()),
                getView().getEndTime(),
                getView().getOffset(),
                getView().getLimit()
        )
                .e(g.a.a0.a.c())
                .c(g.a.s.b.a.a())
                .a(new g.a.y.d_2<Integer>() {
                    @Override
                    public void b(Throwable e) {

                    }

                    @Override
                    public void d(Integer integer) {
                        Log.d("TAG", "onSuccess: " + integer);
                        getView().showSuccess();
                    }
                });
    }

    @Override
    public void closeScreen() {
        // Loads categories the same way as CategoryListPresenter.navigateBack. A failure shows the
        // throwable's message, which may be null.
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
}
