/*
 * Loads the account list, then requests each account's balance in parallel and pushes the list to
 * the view as the balances come in, keeping the currency picker disabled during the balance stage.
 * loadInitialPage fills pagedItems from the list response and, on completion, hands it to
 * displayItems. fetchBalance attaches a balance to each item and, for the default account, also
 * writes the main balance into settings. isLoading is set when the list request starts and cleared
 * on its failure or connection error or when the balance stage ends, so start cannot launch a
 * second load in the meantime.
 */
package id.co.pelsavio.brimo.g.deposit;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.AccountBalance2;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.rekening.RekeningView;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PagedListPresenter<V extends BaseView & RekeningView> extends BasePresenter<V> implements RekeningPresenter<V> {

    /**
     * Last list response parsed on success; starts as an empty object.
     */
    AccountListResponse2 currentPage = new AccountListResponse2();
    /**
     * Accounts of the current load, recreated empty at the start of each load so that earlier
     * results do not carry over.
     */
    List<AccountListResponse2.AccountItem> pagedItems;
    boolean isLoading = false;

    public PagedListPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository){
        super(appContext, disposables, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void loadInitialPage() {
        if (isLoading) return;
        if(hasView()){
            isLoading = true;
            pagedItems = new ArrayList<>();
            getDisposables().add(getApiService().getAccountList()
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        public void onComplete(){
                            // Runs after the list request finishes; the picker disabled here is
                            // enabled again only when the balance stage completes or fails.
                            displayItems(pagedItems, false);
                            getView().setCurrencyPickerEnabled(false);
                        }

                        @Override
                        protected void onSuccess(RestResponse lastResponse) {
                            currentPage = lastResponse.getDataAs(AccountListResponse2.class);
                            pagedItems.addAll(currentPage.getAccount());
                            getView().showAccountList(currentPage);
                        }

                        @Override
                        protected void onFailure(RestResponse lastResponse) {
                            isLoading = false;
                            // Code 05 shows the blocked message and 12 the verification prompt;
                            // any other failure code only clears isLoading, with nothing shown.
                            if(lastResponse.getCode().equalsIgnoreCase("05")){
                                getView().showBlockedMessage(lastResponse.getDescription());
                            } else if (lastResponse.getCode().equalsIgnoreCase("12")){
                                getView().showVerificationRequired(lastResponse.getDescription());
                            }
                        }

                        @Override
                        protected void onConnectionError(String error) {
                            isLoading = false;
                            getView().showErrorMessage(error);
                        }
                    }));
        }
    }

    @Override
    public void start() {
        super.start();
        loadInitialPage();
    }

    /**
     * The merged stream is added to the presenter's disposables, so clearing them also cancels any
     * balance requests still running. Results arrive in response order, and each one rewrites its
     * slot and resends the whole list.
     */
    @Override
    public void displayItems(final List<AccountListResponse2.AccountItem> list, final boolean isComplete) {
        getView().showLoading();
        // Fetch the balance of each item and replace it in the list as results arrive
        getDisposables().add(Observable.fromIterable(list)
                .flatMap(new Function<AccountListResponse2.AccountItem, ObservableSource<AccountListResponse2.AccountItem>>() {
                    @Override
                    public ObservableSource<AccountListResponse2.AccountItem> apply(final AccountListResponse2.AccountItem item) {
                        return fetchBalance(item).onErrorReturn(new Function<Throwable, AccountListResponse2.AccountItem>() {
                            @Override
                            public AccountListResponse2.AccountItem apply(Throwable e) {
                                // A failed balance request leaves its item with a "-" balance
                                // string, so one failure does not stop the other items.
                                AccountBalance2 info = new AccountBalance2();
                                info.setBalanceString("-");
                                item.setDetail(info);
                                return item;
                            }
                        });
                    }
                })
                .subscribeWith(new DisposableObserver<AccountListResponse2.AccountItem>() {
                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        getView().hideLoading();
                        getView().setCurrencyPickerEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        getView().hideListLoading();
                        isLoading = false;
                        getView().setCurrencyPickerEnabled(true);
                    }

                    @Override
                    public void onNext(AccountListResponse2.AccountItem item) {
                        int index = list.indexOf(item);
                        if (index == -1) return;
                        list.set(index, item);
                        getView().hideLoading();
                        getView().showItems(list, isComplete);
                        // The picker is disabled again after every result, so it stays disabled
                        // until onComplete or onError enables it.
                        getView().setCurrencyPickerEnabled(false);
                    }
                }));
    }



    /**
     * Requests the balance of one item's account and attaches the result to that item. There is no
     * delay, only the 30-second timeout and the router's schedulers. The map step runs on the main
     * scheduler, so its settings and view calls happen there.
     */
    public Observable<AccountListResponse2.AccountItem> fetchBalance(final AccountListResponse2.AccountItem item) {
        return getApiService().requestBalance(item.getAccount())
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(getRouter().getIoScheduler())
                .observeOn(getRouter().getMainScheduler())
                .map(new Function<RestResponse, AccountListResponse2.AccountItem>() {
                    @Override
                    public AccountListResponse2.AccountItem apply(RestResponse data) {
                        AccountBalance2 info;
                        if (GeneralHelper.arrayResourceContains(R.array.response_code_success, data.getCode())) {
                            if (!data.getDescription().equalsIgnoreCase("01")) {
                                info = data.getDataAs(AccountBalance2.class);
                                // The default account's balance is kept as the main balance
                                if(item.getDefault() == 1){
                                    getSettings().setMainBalance(String.valueOf(info.getBalance()));
                                    getSettings().setMainBalanceString(info.getBalanceString());
                                    getSettings().setMainCurrency(info.getCurrency());
                                    getSettings().setMainAccountName(info.getName());
                                }
                            } else {
                                info = new AccountBalance2();
                                info.setBalanceString(data.getDescription());
                            }
                        } else if (data.getCode().equals("12")) {
                            info = new AccountBalance2();
                            info.setBalanceString(data.getCode());
                            info.setName(data.getDescription());
                            getView().onBalanceVerificationRequired();
                        } else if (data.getCode().equals("05")) {
                            info = new AccountBalance2();
                            info.setBalanceString(data.getCode());
                            getView().showBlockedMessage(data.getDescription());
                        } else {
                            info = new AccountBalance2();
                            info.setBalanceString("-");
                        }
                        item.setDetail(info);
                        return item;
                    }
                });
    }

}
