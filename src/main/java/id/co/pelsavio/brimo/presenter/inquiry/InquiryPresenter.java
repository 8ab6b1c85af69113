/*
 * Loads a transaction history from the server and shows it, and keeps small pieces of form state
 * that the view sets. showInfo stores the endpoint code used by both requests: hideProgress
 * fetches by code alone, and clearForm posts the shared request parameters to the same code. A
 * successful response with data goes to handleDataResponse, which decodes it as BaseHistory, keeps
 * it for getResponse and fills the history list. Failure responses go through handleSuccess, which
 * handles code "12" itself and passes the rest on.
 */
package id.co.pelsavio.brimo.presenter.inquiry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.contract.presenter.account.AccountActions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.model.BaseHistory;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

public class InquiryPresenter<V extends BaseView & TransferView> extends BasePresenter<V> implements AccountActions<V> {

    /**
     * key, title and name are only stored, by showWarning, showSuccess and showFailure; this class
     * never reads them.
     */
    protected String key;
    protected String title;
    protected String name;
    protected String code;
    protected Object data = null;
    /**
     * Last history decoded by handleDataResponse; it stays null until the first load with data.
     */
    private BaseHistory response = null;

    public InquiryPresenter(AppContext appContext, CompositeDisposable dependency, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, dependency, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    public void setResponse(BaseHistory response) {
        this.response = response;
    }

    @Override
    public void showSuccess(String title) {
        this.title = title;
    }

    @Override
    public void hideProgress() {
        // No request is sent without a code from showInfo or without a view; this request does not
        // check or set the loading flag.
        if (code == null || !hasView()) return;

        getDisposables().add(getApiService().requestWithString(code)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        handleSuccess(response);
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        // A success with no data is dropped, so the history list keeps its current
                        // content.
                        if (response.getData() != null)
                            handleDataResponse(response);
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        getView().showErrorMessage(message);
                    }
                }));
    }

    @Override
    public void showWarning(String key) {

        this.key = key;
    }

    @Override
    public void showInfo(String code) {
        this.code = code;
    }

    /**
     * The shared form sends no inquiry of its own; a form whose presenter inquires by a plain
     * number (BRIVA) overrides this.
     */
    @Override
    public void showConfirm(String number, boolean fastMenu) {
    }

    @Override
    public void showFailure(String code) {
        this.name = code;
    }

    @Override
    public void clearForm() {
        // Skips the request when code is empty; this check calls isEmpty, so showInfo must have
        // set code first.
        if (!hasView() || code.isEmpty()) return;

        // Posts getRequestParams() to the code endpoint with a 30 second timeout, and takes its
        // threads from getRouter() rather than from Schedulers as hideProgress does.
        getDisposables().add(getApiService().requestWithObjectAlt(code, getRequestParams())
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        handleSuccess(response);
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().dismissProgress();
                        if (response.getData() != null)
                            handleDataResponse(response);
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        getView().showErrorMessage(message);
                    }
                }));
    }

    @Override
    public void start() {
        super.start();
        // Auto-login is switched off after the base start runs.
        setAutoLogin(false);

    }

    @Override
    public void handleSuccess(RestResponse response) {
        // Both requests here, and DataInquiryPresenter.showReceipt, route failure responses into
        // this method, so it is also where loading is cleared after a failure.
        loading = false;
        // code "12" is shown by the view itself, all others go to the base handling
        if (response.getCode().equalsIgnoreCase("12")) {
            getView().dismissProgress();
            getView().showDataNotFound(response.getDescription());
        } else {
            super.handleFailure(response);
        }
    }

    public void handleDataResponse(RestResponse response) {
        // The base success handling runs first; loading is then cleared even when the view is
        // gone.
        super.handleSuccess(response);
        loading = false;

        if (!hasView())
            return;

        // A null response keeps the history from an earlier load, and that history is shown again.
        if (response != null) {
            setResponse(response.getDataAs(BaseHistory.class));
        }

        getView().setHistoryLoaded(true);
        getView().showHistory(getResponse().getHistory());
        getView().onHistoryLoaded(response);
    }

    public BaseHistory getResponse() {
        return response;
    }
}
