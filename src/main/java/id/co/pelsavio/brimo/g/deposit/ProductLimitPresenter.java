/*
 * Fetches the account list on each call and passes the parsed result to the view, routing failure
 * codes to view actions. loadAccountList does nothing without a view and has no guard against a
 * request already running, so each call issues a new request.
 */
package id.co.pelsavio.brimo.g.deposit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningAkunPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.rekening.RekeningAkunView;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class ProductLimitPresenter<V extends BaseView & RekeningAkunView> extends BasePresenter<V> implements RekeningAkunPresenter<V> {
    /**
     * Holds the last successfully parsed account list; starts as an empty object and is replaced
     * on every success.
     */
    AccountListResponse2 accountList = new AccountListResponse2();

    public ProductLimitPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void loadAccountList() {
        if(hasView()){
            // The request has a 30-second timeout, is subscribed on the IO scheduler and is
            // observed on the main thread, so the callbacks below run on the UI thread.
            getDisposables().add(getApiService().getAccountList()
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onSuccess(RestResponse lastResponse) {
                            accountList = lastResponse.getDataAs(AccountListResponse2.class);
                            getView().showAccountList(accountList);
                        }

                        @Override
                        protected void onFailure(RestResponse lastResponse) {
                            // Code 05 opens the fast menu and 12 shows the verification prompt;
                            // any other failure code is ignored and the view gets no message.
                            if(lastResponse.getCode().equalsIgnoreCase("05")){
                                getView().openFastMenu(lastResponse.getDescription());
                            } else if (lastResponse.getCode().equalsIgnoreCase("12")){
                                getView().showVerificationRequired(lastResponse.getDescription());
                            }
                        }

                        @Override
                        protected void onConnectionError(String error) {
                            // A connection error shows its text as an error message.
                            getView().showErrorMessage(error);
                        }
                    }));
        }
    }

}
