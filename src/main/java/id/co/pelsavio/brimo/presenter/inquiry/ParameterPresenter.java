/*
 * Validates receipt records and writes them to the local transaction repository, then reports the
 * outcome to the view; it also stores two checkpoint numbers in settings. showAccount saves one
 * record and keeps it as the only entry of params, and showAccounts saves a whole list. showTitle
 * deletes records by feature type after validating params. Each write runs only if
 * validateParameters passes, and that method shows the first problem it finds. Repository work
 * runs on the router's background scheduler, with results delivered on the main thread.
 */
package id.co.pelsavio.brimo.presenter.inquiry;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ParameterPresenter<V extends BaseView & CheckPointListener> extends BasePresenter<V> implements AccountView<V> {

    /**
     * Holds at most the one record last passed to showAccount and starts empty; showTitle
     * validates this list, not its own argument.
     */
    private List<Receipt> params = new ArrayList<>();
    private TransactionRepository service;

    public ParameterPresenter(AppContext appContext, CompositeDisposable dependency, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository, TransactionRepository service) {
        super(appContext, dependency, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
        this.service = service;
    }

    /**
     * Outside debug mode the message goes to the view's save-error display; in debug mode it is
     * dropped.
     */
    public void showParameterError(String message) {
        if (!GeneralHelper.isDebugMode())
            getView().showSaveError(message);
    }

    /**
     * Same behaviour as showParameterError; the list insert in showAccounts uses it.
     */
    public void showParametersError(String message) {
        if (!GeneralHelper.isDebugMode())
            getView().showSaveError(message);
    }

    /**
     * The generated ids are not used; the view only learns that the save worked.
     */
    public void showParameterIds(List<Long> result) {
        getView().onSaveSuccess();
    }

    public void showParameterId(Long id, Receipt account) {
        getView().onSaveSuccess();
    }

    // Stops at the first invalid parameter and shows its message.
    public boolean validateParameters(List<Receipt> tParams) {
        // Messages are appended, but the loop breaks at the first bad record, so errMsg ends up
        // with one message.
        String errMsg = "";
        boolean valid = true;

        if (tParams == null) {
            getView().showErrorMessage("parameter null ");
            return false;
        }

        // Each record is checked for an empty amount, then name, then code. For two records where
        // the second has an empty name, the first reaches continue and the second appends the name
        // message and breaks with valid false. An empty list never enters the loop and counts as
        // valid.
        for (Receipt tParam : tParams) {
            try {
                if (tParam.getAmount().isEmpty()) {
                    errMsg += "nama fitur kosong ";
                } else if (tParam.getName().isEmpty()) {
                    errMsg += "Nama parameter kosong ";
                } else if (tParam.getCode().isEmpty()) {
                    errMsg += "parameter value kosong ";
                } else {
                    continue;
                }

                valid = false;
                break;
            } catch (Exception e) {
                errMsg += e.toString();
                valid = false;
                break;
            }
        }

        if (!valid)
            getView().showErrorMessage(errMsg);

        return valid;
    }

    @Override
    public void showCount(int checkpoint) {
        // showCount and showIndex only write their numbers to settings and do not need a view.
        getSettings().setCheckpoint(checkpoint);
    }

    @Override
    public void showTitle(String bprId) {
        if (!hasView())
            return;

        // The result of the delete is ignored on both success and error, so the view hears nothing
        // back.
        if (validateParameters(params))
            getDisposables().add(getService().deleteByFeatureType(bprId)
                    .subscribeOn(getRouter().background())
                    .observeOn(getRouter().mainThread())
                    .subscribeWith(new DisposableSingleObserver<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {

                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    }));
    }

    @Override
    public void showAccounts(List<Receipt> tParams) {
        if (!hasView())
            return;

        // If the list fails validation, nothing is written and the view has already been shown the
        // error.
        if (validateParameters(tParams))
            getDisposables().add(getService().insertTransactions(tParams)
                    .subscribeOn(getRouter().background())
                    .observeOn(getRouter().mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<Long>>() {
                        @Override
                        public void onSuccess(List<Long> result) {
                            showParameterIds(result);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Insert errors go through showParametersError, so like the others they are
                            // hidden in debug mode.
                            showParametersError(throwable.getMessage());
                        }
                    }));
    }

    @Override
    public void showIndex(int ds_checkpoint) {
        getSettings().setCheckPointDs(ds_checkpoint);
    }

    @Override
    public void showAccount(Receipt account) {
        if (!hasView())
            return;


        // params is cleared first so it holds just this record, which validateParameters then
        // checks.
        params.clear();
        params.add(account);

        if (validateParameters(params))
            getDisposables().add(getService().insertTransaction(account)
                    .subscribeOn(getRouter().background())
                    .observeOn(getRouter().mainThread())
                    .subscribeWith(new DisposableSingleObserver<Long>() {
                        @Override
                        public void onSuccess(Long id) {
                            showParameterId(id, account);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            showParameterError(throwable.getMessage());
                        }
                    }));
    }

    public TransactionRepository getService() {
        return service;
    }

}
