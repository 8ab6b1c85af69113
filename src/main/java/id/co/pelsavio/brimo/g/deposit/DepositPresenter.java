/*
 * Loads a list of deposit accounts for a deposit number, then fetches each account's detail in
 * parallel and pushes the growing list to the view as each detail arrives. loadDepositList
 * collects the accounts into depositItems and, once that request completes, hands them to
 * displayItems, which merges one fetchItemDetail call per item. The isLoading flag spans both
 * stages, so a second load is ignored while one is running. setDepositNumber and setAccountNumber
 * must be called first, because the list and detail requests take those values.
 */
package id.co.pelsavio.brimo.g.deposit;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.util.Log;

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
import id.co.pelsavio.brimo.model.AccountDetail;
import id.co.pelsavio.brimo.model.AccountListResponse4;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.deposito.CicilanComponent;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.deposito.CicilanPresenter;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class DepositPresenter<V extends BaseView & CicilanPresenter> extends BasePresenter<V> implements CicilanComponent<V>{

    /**
     * Sent as the parameter of the list request and read when loadDepositList subscribes, so a
     * change made later applies only to the next load.
     */
    protected String depositNumber;
    /**
     * Sent with every detail request, both for single lookups and for each list item;
     * getDepositDetail does nothing while it is null.
     */
    protected String accountNumber;
    /**
     * Accumulates the accounts from every successful list response of the current load; it is
     * replaced with an empty list at the start of each load and then handed to displayItems.
     */
    List<AccountListResponse4.AccountItem> depositItems;
    /**
     * Holds the last successfully parsed list response; starts as an empty object.
     */
    AccountListResponse4 depositInfo = new AccountListResponse4();
    /**
     * True from the start of a list load until the list request fails or the detail stage
     * completes or fails.
     */
    boolean isLoading = false;

    public DepositPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public void loadDepositList() {
        // A load already in flight makes this call a no-op, so repeated start calls do not stack
        // requests.
        if (isLoading) return;
        if (hasView()){
            isLoading = true;
            depositItems = new ArrayList<>();
            // The 30-second timeout counts from subscription; the network work runs on the IO
            // scheduler and the callbacks on the main thread, so the view calls below run on the
            // UI thread.
            getDisposables().add(getApiService().getDepositList(depositNumber)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<RestResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            isLoading = false;
                            getView().hideLoading();
                            // A SocketTimeoutException is never an HttpException, so this branch
                            // covers every non-HTTP error and only HTTP errors reach the else
                            // branch; each branch shows its own fixed message key.
                            if (e instanceof SocketTimeoutException || !(e instanceof HttpException)) {
                                getView().showErrorMessage("koneksiterputus");
                            } else {
                                HttpException error = (HttpException) e;
                                getView().showErrorMessage("serverundermaintenance");
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Runs after all responses, even when none succeeded; with an empty
                            // depositItems the detail stage completes at once and clears
                            // isLoading.
                            displayItems(depositItems, false);
                        }

                        @Override
                        public void onNext(RestResponse response) {
                            // Only a code listed in the success array resource appends accounts;
                            // code 05 opens the fast menu, and any other code is dropped without a
                            // message.
                            if (GeneralHelper.arrayResourceContains(R.array.response_code_success, response.getCode())) {
                                depositInfo = response.getDataAs(AccountListResponse4.class);
                                depositItems.addAll(depositInfo.getAccounts());
                                getView().showDepositList(depositInfo);
                            } else if (response.getCode().equalsIgnoreCase("05")) {
                                getView().openFastMenu(response.getDescription());
                            }
                        }
                    }));
        }
    }

    /**
     * Fetches one deposit's detail under the stored accountNumber and shows it, hiding both the
     * general and the list loading indicator in every callback; without a view or with a null
     * accountNumber it only logs.
     */
    @Override
    public void getDepositDetail(String depositNumber){
        if(accountNumber == null || !hasView()){
            Log.d("DepositoPresenter", "getDetailDeposito: view atau url null");
            return;
        }
        getView().showLoading();
        getDisposables().add(getApiService().getDepositDetail(accountNumber, depositNumber)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse lastResponse) {
                        getView().hideLoading();
                        getView().hideListLoading();
                        // Code 05 opens the fast menu with the server's description; any other
                        // failure shows that description as an error.
                        if(lastResponse.getCode().equalsIgnoreCase("05")){
                            getView().openFastMenu(lastResponse.getDescription());
                        } else {
                            getView().showErrorMessage(lastResponse.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse lastResponse) {
                        getView().hideLoading();
                        getView().hideListLoading();
                        getView().showDepositDetail(lastResponse.getDataAs(AccountDetail.class));
                    }

                    @Override
                    protected void onConnectionError(String error) {
                        getView().hideLoading();
                        getView().hideListLoading();
                        getView().showErrorMessage(error);
                    }
                }));
    }

    /**
     * Starts one detail request per list item and merges them with flatMap, so results arrive in
     * response order, not list order. After each result the item is written back into its slot and
     * the whole list is sent to showItems again; with three items showItems is called three times,
     * each time with one more item filled in. isComplete is passed through unchanged.
     */
    @Override
    public void displayItems(final List<AccountListResponse4.AccountItem> list, final boolean isComplete) {
        getView().showLoading();
        // Fetch the detail of each item and replace it in the list as results arrive
        Observable.fromIterable(list)
                .flatMap(new Function<AccountListResponse4.AccountItem, ObservableSource<AccountListResponse4.AccountItem>>() {
                    @Override
                    public ObservableSource<AccountListResponse4.AccountItem> apply(final AccountListResponse4.AccountItem item) {
                        // A failed detail marks that item "TO" (the list shows it failed to load); the
                        // others still load.
                        return fetchItemDetail(item).onErrorReturn(new Function<Throwable, AccountListResponse4.AccountItem>() {
                            @Override
                            public AccountListResponse4.AccountItem apply(Throwable e) {
                                // The substitute detail carries only the marker balance string set
                                // here.
                                AccountDetail info = new AccountDetail();
                                info.setBalanceString("TO");
                                item.setAccountInfo(info);
                                return item;
                            }
                        });
                    }
                })
                .subscribeWith(new DisposableObserver<AccountListResponse4.AccountItem>() {
                    @Override
                    public void onError(Throwable e) {
                        // Clears isLoading and hides the loading indicator so that a later load
                        // can start.
                        isLoading = false;
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        getView().hideLoading();
                        getView().hideListLoading();
                        isLoading = false;
                    }

                    @Override
                    public void onNext(AccountListResponse4.AccountItem item) {
                        // The emitted item is the same object taken from the list and updated in
                        // place, so indexOf finds its slot; an item that is no longer in the list
                        // is skipped.
                        int index = list.indexOf(item);
                        if (index == -1) return;
                        list.set(index, item);
                        getView().hideLoading();
                        getView().showItems(list, isComplete);
                    }
                });
    }

    @Override
    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    /**
     * Starts the base presenter and then the list load, so depositNumber should be set before
     * start runs.
     */
    @Override
    public void start() {
        super.start();
        loadDepositList();
    }

    /**
     * Requests the detail for one item's account under accountNumber, stores the parsed or
     * substitute detail on that same item and returns it. Each response is held 90 ms before it
     * passes on, and the 30-second timeout counts from subscription, so it includes that delay.
     * The map step comes after observeOn, so it and its view call run on the router's main
     * scheduler.
     */
    public Observable<AccountListResponse4.AccountItem> fetchItemDetail(final AccountListResponse4.AccountItem item) {
        return getApiService().getDepositDetail(accountNumber, item.getAccount())
                .delay(90, TimeUnit.MILLISECONDS)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(getRouter().getIoScheduler())
                .observeOn(getRouter().getMainScheduler())
                .map(new Function<RestResponse, AccountListResponse4.AccountItem>() {
                    @Override
                    public AccountListResponse4.AccountItem apply(RestResponse data) {
                        AccountDetail info;
                        if (GeneralHelper.arrayResourceContains(R.array.response_code_success, data.getCode())) {
                            // A success whose description is 01 carries no parsed detail; the
                            // description itself becomes the balance string.
                            if (!data.getDescription().equalsIgnoreCase("01")) {
                                info = data.getDataAs(AccountDetail.class);
                            } else {
                                info = new AccountDetail();
                                info.setBalanceString(data.getDescription());
                            }
                        } else if (data.getCode().equals("12")) {
                            info = new AccountDetail();
                            info.setBalanceString(data.getCode());
                            info.setName(data.getDescription());
                        } else if (data.getCode().equals("05")) {
                            info = new AccountDetail();
                            info.setBalanceString(data.getCode());
                            getView().openFastMenu(data.getDescription());
                        } else {
                            info = new AccountDetail();
                            info.setBalanceString("-");
                        }

                        item.setAccountInfo(info);
                        return item;
                    }
                });
    }
}
