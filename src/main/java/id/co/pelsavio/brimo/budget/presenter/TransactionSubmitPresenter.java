/*
 * Edits an existing transaction and loads payment categories for its edit form. dismissDialog
 * reads the form from the view, maps the numeric type to the tracker's direction string and sends
 * an update, then calls onSuccessEdit or showError. closeScreen hands the first non-empty category
 * list to the view. Both subscriptions run on the io scheduler, call back on the main thread and
 * are added to the shared CompositeDisposable.
 */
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
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.List;

public class TransactionSubmitPresenter<V extends BaseView & CatatanView> extends BasePresenter<V> implements PanelDismissable<V> {

    /**
     * Package-private; reassigned on every dismissDialog and read only inside it.
     */
    String transactionType;

    public TransactionSubmitPresenter(AppContext appContext, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository repository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, repository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void dismissDialog() {
        // Returns without touching the tracker when no view is attached, leaving transactionType
        // unchanged.
        if (getView() == null) {
            return;
        }

        // Type 1 maps to "trx_out" and any other value maps to "trx_in", so 0 and 2 both count as
        // incoming. The raw number still goes to the tracker as the second argument.
        transactionType = getView().getType() == 1 ? "trx_out" : "trx_in";

        // Only the date is parsed with AmountFormatter.parseDate. Reference number, payment id and
        // record id go to the tracker exactly as the view returns them.
        getDisposables().add(getTracker().updateTransaction(
                getView().getCategoryId(),
                getView().getType(),
                getView().getNote(),
                getSettings().getPhoneNumber(),
                transactionType,
                getSettings().getUser(),
                getView().getAmount(),
                AmountFormatter.parseDate(getView().getSelectedDate().getStartDate()),
                getView().getReferenceId(),
                getView().getPaymentId(),
                getView().getRecordId()
        )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Integer updatedRows) {
                        // The updated-row count is only logged under the tag "TAG", so a count of
                        // 0 still reaches onSuccessEdit.
                        Log.d("TAG", "onSuccess: " + updatedRows);
                        getView().onSuccessEdit();
                    }
                }));
    }

    @Override
    public void closeScreen() {
        // Loads categories the same way as CategoryListPresenter.navigateBack. A failure shows the
        // throwable's message, which may be null.
        // Only the first filled list fills the form: a later write to the categories (a picker's
        // samples) must not refill it over the user's edits.
        getDisposables().add(getCategoryRepository().getPaymentCategories().filter(list -> !list.isEmpty()).take(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<Category>>() {
                    @Override
                    public void accept(List<Category> categories) {
                        // If the repository never emits a non-empty list, this callback never runs
                        // and the view is not told.
                        getView().onSuccessGetPaymentTypes(categories);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        getView().showError(throwable.getMessage());
                    }
                }));
    }
}
