/*
 * Extends the history inquiry so the screen also gets a list of saved items, and updates one saved
 * item on the server. handleDataResponse lets the parent store and show the history first, then
 * decodes the same data again as HistoryWithSaved for the saved list. showReceipt splits a menu
 * item's value into two parts and posts them under the given endpoint code. On success it tells
 * the view which item and position changed. The inherited loading flag blocks a second update
 * while one is pending.
 */
package id.co.pelsavio.brimo.presenter.inquiry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.SavedProductRequest;
import id.co.pelsavio.brimo.model.HistoryWithSaved;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.model.RestResponse;

import java.util.concurrent.TimeUnit;

public class DataInquiryPresenter<V extends BaseView & TransferView & FormView> extends InquiryPresenter<V> implements AccountExtendedActions<V> {

    /**
     * Parts taken from the latest showReceipt call; both are overwritten on every call.
     */
    private String firstPart = "", secondPart = "";
    protected HistoryWithSaved result;

    public DataInquiryPresenter(AppContext appContext, CompositeDisposable dependency, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, dependency, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void showReceipt(String code, final MenuItem2 menuItem, final int position, int type) {
        if (code == null || !hasView() || loading) {
            Log.d("BaseFormPresenter", "getDataInquiry: view atau url null");
            return;
        }

        loading = true;
        // the menu value may hold two parts separated by '|'
        String[] values = menuItem.getValue().split("\\|");
        if (values.length > 1) {
            firstPart = values[0];
            secondPart = values[1];
        } else {
            firstPart = values[0];
            secondPart = "";
        }

        SavedProductRequest request = new SavedProductRequest(firstPart, secondPart);

        getDisposables().add(getApiService().requestWithSavedProduct(code, request)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        // Failure responses go through the inherited handleSuccess, which clears
                        // loading and either shows not-found for code "12" or passes the response
                        // to the base failure handling.
                        handleSuccess(response);
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        loading = false;
                        getView().dismissProgress();
                        getView().onSavedItemUpdated(menuItem, position, type);
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        loading = false;
                        getView().showErrorMessage(message);
                    }
                }));
    }

    @Override
    public void handleDataResponse(RestResponse response) {
        super.handleDataResponse(response);

        if (!hasView())
            return;

        // This runs after the parent has stored the BaseHistory and shown the history, so both
        // lists come from the same response.
        result = response.getDataAs(HistoryWithSaved.class);
        getView().showSavedList(result.getSaved());
    }
}
