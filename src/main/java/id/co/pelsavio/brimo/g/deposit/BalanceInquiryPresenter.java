/*
 * Fetches account balances for a list of accounts and writes each result back into that list as an
 * AccountBalance2 category. Every public inquiry replaces failedIndexes, then feeds the accounts
 * through flatMap into one of two request builders: a plain one, or one that also sends the
 * username and token key from settings. Each reply is mapped onto the same account object, and a
 * failed request becomes a "TO" category instead of an error. Because flatMap merges replies as
 * they arrive, onNext finds each account again with indexOf, copies the main account into
 * settings, records failed positions and hands the whole list to the view, which receives
 * failedIndexes when the stream ends.
 */
package id.co.pelsavio.brimo.g.deposit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.deposit.BalanceInquiryContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.deposit.AccountListView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.model.AccountBalance2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BalanceInquiryPresenter<V extends BaseView & AccountListView> extends BasePresenter<V> implements BalanceInquiryContract<V> {

    // Indexes of the accounts whose balance inquiry failed
    private List<Integer> failedIndexes = new ArrayList<>();

    /**
     * Only forwards its dependencies to BasePresenter; the api service, settings, router, view and
     * disposables used below are all reached through inherited getters.
     */
    public BalanceInquiryPresenter(
            AppContext appContext,
            CompositeDisposable disposables,
            PrefRepository settings,
            BrimoRequestApi apiService,
            CategoryRepository categoryRepository,
            TransactionStatsRepository trxStatsRepo,
            SummaryRepository summaryRepo
    ) {
        super(appContext, disposables, settings, apiService, categoryRepository, trxStatsRepo, summaryRepo);
    }

    /**
     * Builds the balance request for one account. The response is mapped onto the account that was
     * passed in, so the same object comes back out; this is what lets onNext find its position with
     * accounts.indexOf.
     */
    private Observable<AccountInfo> inquireBalance(final AccountInfo account) {
        // The 30-second timeout turns a slow reply into an error, which onErrorReturn below
        // converts into a "TO" category. The request is subscribed on the io scheduler. Because
        // observeOn(ui) comes before map, map runs on the ui scheduler, and so does the
        // onSessionEnd call inside it.
        return getApiService().requestBalance(account.getAccount())
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui())
                .map(new Function<RestResponse, AccountInfo>() {
                    @Override
                    public AccountInfo apply(RestResponse response) {
                        AccountBalance2 category;
                        // Every response is turned into a category and never rejected. Codes that
                        // are not success codes keep the raw code (or "TO") in balanceString,
                        // which onNext later checks against response_code_failed_saldo.
                        if (GeneralHelper.arrayResourceContains(R.array.response_code_success, response.getCode())) {
                            // A success code whose description is "01" is not parsed, and the
                            // placeholder keeps "01" as its balanceString. Any other success
                            // description parses the data and copies its alias onto the account,
                            // which inquireBalanceWithAccount does not do.
                            if (!(response.getDescription().equalsIgnoreCase("01"))){
                                category = response.getDataAs(AccountBalance2.class);
                                account.setAlias(category.getAlias());
                            } else {
                                category = new AccountBalance2();
                                category.setBalanceString(response.getDescription());
                            }
                        } else if (response.getCode().equals("12")) {
                            category = new AccountBalance2();
                            category.setBalanceString(response.getCode());
                            category.setName(response.getDescription());
                        } else if (response.getCode().equalsIgnoreCase("05")) {
                            category = new AccountBalance2();
                            category.setBalanceString(response.getCode());
                            // The view is told the session ended from inside map. The account
                            // still receives a category with balanceString "05" and flows on to
                            // onNext like any other reply.
                            getView().onSessionEnd(response.getDescription());
                        } else {
                            // Any other code, for example "99", yields "TO", the same marker a
                            // timeout or a request error produces.
                            category = new AccountBalance2();
                            category.setBalanceString("TO");
                        }
                        // The account is changed in place, so the caller's list object already
                        // sees the new category before onNext runs.
                        account.setCategory(category);
                        return account;
                    }
                })
                .onErrorReturn(markTimedOut(account));
    }

    /**
     * A request that fails marks the account "TO", as a timeout answer does, so the other
     * accounts of the batch are still asked.
     */
    private Function<Throwable, AccountInfo> markTimedOut(final AccountInfo account) {
        return new Function<Throwable, AccountInfo>() {
            @Override
            public AccountInfo apply(Throwable e) {
                // Only balanceString is set on this placeholder; balance, currency and name keep
                // whatever the no-argument constructor leaves. Because onErrorReturn ends the
                // inner stream normally, flatMap does not fail and the remaining accounts keep
                // going.
                AccountBalance2 category = new AccountBalance2();
                category.setBalanceString("TO");
                account.setCategory(category);
                return account;
            }
        };
    }

    /**
     * Uses the same response mapping as inquireBalance, except that a parsed success does not copy
     * the alias. The username and token key are read from settings when flatMap builds this
     * request for each account.
     */
    private Observable<AccountInfo> inquireBalanceWithAccount(final AccountInfo account) {
        return getApiService().requestBalanceWithToken(getSettings().getUsername(), getSettings().getTokenKey(), account.getAccount())
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui())
                .map(new Function<RestResponse, AccountInfo>() {
                    @Override
                    public AccountInfo apply(RestResponse response) {
                        AccountBalance2 category;
                        if (GeneralHelper.arrayResourceContains(R.array.response_code_success, response.getCode())) {
                            if (!(response.getDescription().equalsIgnoreCase("01"))){
                                category = response.getDataAs(AccountBalance2.class);
                            } else {
                                category = new AccountBalance2();
                                category.setBalanceString(response.getDescription());
                            }
                        } else if (response.getCode().equals("12")) {
                            category = new AccountBalance2();
                            category.setBalanceString(response.getCode());
                            category.setName(response.getDescription());
                        } else if (response.getCode().equalsIgnoreCase("05")) {
                            category = new AccountBalance2();
                            category.setBalanceString(response.getCode());
                            getView().onSessionEnd(response.getDescription());
                        } else {
                            category = new AccountBalance2();
                            category.setBalanceString("TO");
                        }
                        account.setCategory(category);
                        return account;
                    }
                })
                .onErrorReturn(markTimedOut(account));
    }

    @Override
    public void inquireBalances(final List<AccountInfo> accounts) {
        // A new list per call, so this call does not clear or change a list that an earlier
        // completion passed to the view.
        failedIndexes = new ArrayList<>();
        // This timeout watches the gaps between accounts emitted by fromIterable, not the requests
        // themselves. Each request carries its own 30-second timeout inside inquireBalance.
        getDisposables().add(Observable.fromIterable(accounts).timeout(30, TimeUnit.SECONDS)
                .flatMap(new Function<AccountInfo, ObservableSource<AccountInfo>>() {
                    @Override
                    public ObservableSource<AccountInfo> apply(AccountInfo accountInfo) {
                        // flatMap subscribes to every account's request and emits replies in
                        // arrival order, so the order of onNext calls need not match the list
                        // order.
                        return inquireBalance(accountInfo);
                    }
                }).subscribeWith(new DisposableObserver<AccountInfo>() {
                    // A Throwable arriving here ends the batch and the view is told it completed.
                    @Override
                    public void onError(Throwable e) {
                        getView().onBalanceInquiryComplete(failedIndexes);
                    }

                    // The failedIndexes list collected for this call is handed over as a whole.
                    @Override
                    public void onComplete() {
                        getView().onBalanceInquiryComplete(failedIndexes);
                    }

                    @Override
                    public void onNext(AccountInfo info) {
                        // This works because the mapped value is the same object taken from
                        // accounts. indexOf compares with equals, so if two entries are equal,
                        // both replies resolve to the first one's position. A reply that matches
                        // no entry gives -1 and is dropped without being counted as failed.
                        int selectedId = accounts.indexOf(info);
                        if (selectedId == -1) return;

                        AccountInfo account = accounts.get(selectedId);

                        // When indexOf finds the same object, this sets again the category the map
                        // step already set. It only changes something when equals matches a
                        // different, earlier entry.
                        account.setCategory(info.getCategory());

                        // Only an account with defaultFlag 1 drives the main-balance values in
                        // settings. On failure the balance becomes "0" and the balance string "-",
                        // while the main currency and account name keep their earlier values.
                        if (info.getDefaultFlag() == 1) {
                            if (!GeneralHelper.arrayResourceContains(R.array.response_code_failed_saldo, info.getCategory().getBalanceString())) {
                                AccountBalance2 category = info.getCategory();
                                getSettings().setMainBalance(String.valueOf(category.getBalance()));
                                getSettings().setMainBalanceString(category.getBalanceString());
                                getSettings().setMainCurrency(category.getCurrency());
                                getSettings().setMainAccountName(category.getName());
                            } else {
                                getSettings().setMainBalance(String.valueOf(0));
                                getSettings().setMainBalanceString("-");
                            }
                        }

                        // Example: with accounts A, B, C, if only B's balanceString is one of
                        // response_code_failed_saldo, failedIndexes ends as [1]. Indexes are added
                        // as replies arrive, so the list follows arrival order, not list order.
                        if(GeneralHelper.arrayResourceContains(R.array.response_code_failed_saldo, info.getCategory().getBalanceString())) {
                            failedIndexes.add(selectedId);
                        }

                        // The view gets the full list after every reply, so N accounts produce N
                        // updates before the single completion call.
                        getView().onAccountsUpdated(accounts);
                    }
                }));
    }

    /**
     * Sends the token request only for accounts whose position appears in indexes, and all others
     * pass straight through. Example: for three accounts and indexes [0, 2], two requests go out,
     * and the middle account is emitted at once with its current category.
     */
    @Override
    public void inquireSelectedWithAccount(final List<AccountInfo> accounts, final List<Integer> indexes) {
        failedIndexes = new ArrayList<>();

        getDisposables().add(Observable.fromIterable(accounts).timeout(30, TimeUnit.SECONDS)
                .flatMap(new Function<AccountInfo, ObservableSource<AccountInfo>>() {
                    @Override
                    public ObservableSource<AccountInfo> apply(AccountInfo accountInfo) {
                        // The position is found with equals, so equal entries all resolve to the
                        // first one's position, and either all of them get a request or none does.
                        int accountIndex = accounts.indexOf(accountInfo);

                        // Accounts whose position is not in indexes get no request. They still
                        // reach onNext carrying the category they already had.
                        if (GeneralHelper.containsInteger(indexes, accountIndex)) {
                            return inquireBalanceWithAccount(accountInfo);
                        }

                        // A skipped account still runs through onNext. Its stored category is
                        // checked for failure codes, and if the account has defaultFlag 1, that
                        // stored category rewrites the main-balance settings.
                        return Observable.just(accountInfo);
                    }
                }).subscribeWith(new DisposableObserver<AccountInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().onBalanceInquiryComplete(failedIndexes);
                    }

                    @Override
                    public void onComplete() {
                        getView().onBalanceInquiryComplete(failedIndexes);
                    }

                    @Override
                    public void onNext(AccountInfo info) {
                        int selectedId = accounts.indexOf(info);
                        if (selectedId == -1) return;

                        AccountInfo account = accounts.get(selectedId);

                        account.setCategory(info.getCategory());

                        if (info.getDefaultFlag() == 1) {
                            // The same checks as in inquireBalances with the branches swapped; the
                            // outcome is the same.
                            AccountBalance2 category = info.getCategory();
                            if (GeneralHelper.arrayResourceContains(R.array.response_code_failed_saldo, category.getBalanceString())) {
                                getSettings().setMainBalance(String.valueOf(0));
                                getSettings().setMainBalanceString("-");
                            } else {
                                getSettings().setMainBalance(String.valueOf(category.getBalance()));
                                getSettings().setMainBalanceString(category.getBalanceString());
                                getSettings().setMainCurrency(category.getCurrency());
                                getSettings().setMainAccountName(category.getName());
                            }
                        }

                        if(GeneralHelper.arrayResourceContains(R.array.response_code_failed_saldo, info.getCategory().getBalanceString())) {
                            failedIndexes.add(selectedId);
                        }

                        getView().onAccountsUpdated(accounts);
                    }
                }));
    }

    /**
     * Works like inquireSelectedWithAccount but sends the request without username and token.
     * There is no timeout on the outer fromIterable, so only each request's own 30-second limit
     * applies.
     */
    @Override
    public void inquireSelectedBalances(final List<AccountInfo> accounts, final List<Integer> indexes) {
        failedIndexes = new ArrayList<>();
        getDisposables().add(Observable.fromIterable(accounts)
                .flatMap(new Function<AccountInfo, ObservableSource<AccountInfo>>() {
                    @Override
                    public ObservableSource<AccountInfo> apply(AccountInfo accountInfo) {
                        int accountIndex = accounts.indexOf(accountInfo);

                        if (GeneralHelper.containsInteger(indexes, accountIndex)) {
                            return inquireBalance(accountInfo);
                        }

                        return Observable.just(accountInfo);
                    }
                }).subscribeWith(new DisposableObserver<AccountInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().onBalanceInquiryComplete(failedIndexes);
                    }

                    @Override
                    public void onComplete() {
                        getView().onBalanceInquiryComplete(failedIndexes);
                    }

                    @Override
                    public void onNext(AccountInfo info) {
                        int selectedId = accounts.indexOf(info);
                        if (selectedId == -1) return;

                        AccountInfo account = accounts.get(selectedId);

                        account.setCategory(info.getCategory());

                        if (info.getDefaultFlag() == 1) {
                            AccountBalance2 category = info.getCategory();
                            if (GeneralHelper.arrayResourceContains(R.array.response_code_failed_saldo, category.getBalanceString())) {
                                getSettings().setMainBalance(String.valueOf(0));
                                getSettings().setMainBalanceString("-");
                            } else {
                                getSettings().setMainBalance(String.valueOf(category.getBalance()));
                                getSettings().setMainBalanceString(category.getBalanceString());
                                getSettings().setMainCurrency(category.getCurrency());
                                getSettings().setMainAccountName(category.getName());
                            }
                        }

                        if(GeneralHelper.arrayResourceContains(R.array.response_code_failed_saldo, info.getCategory().getBalanceString())) {
                            failedIndexes.add(selectedId);
                        }

                        getView().onAccountsUpdated(accounts);
                    }
                }));
    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Sends the token request for every account, with no selection and no outer timeout. An empty
     * list completes at once, so the view gets an empty failedIndexes and no onAccountsUpdated
     * call.
     */
    @Override
    public void inquireAllWithAccount(final List<AccountInfo> accounts) {
        failedIndexes = new ArrayList<>();


        getDisposables().add(Observable.fromIterable(accounts)
                .flatMap(new Function<AccountInfo, ObservableSource<AccountInfo>>() {
                    @Override
                    public ObservableSource<AccountInfo> apply(AccountInfo accountInfo) {
                        return inquireBalanceWithAccount(accountInfo);
                    }
                }).subscribeWith(new DisposableObserver<AccountInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().onBalanceInquiryComplete(failedIndexes);
                    }

                    @Override
                    public void onComplete() {
                        getView().onBalanceInquiryComplete(failedIndexes);
                    }

                    @Override
                    public void onNext(AccountInfo info) {
                        int selectedId = accounts.indexOf(info);
                        if (selectedId == -1) return;

                        AccountInfo account = accounts.get(selectedId);

                        account.setCategory(info.getCategory());

                        if (info.getDefaultFlag() == 1){
                            if (!GeneralHelper.arrayResourceContains(R.array.response_code_failed_saldo, info.getCategory().getBalanceString())) {
                                AccountBalance2 category = info.getCategory();
                                getSettings().setMainBalance(String.valueOf(category.getBalance()));
                                getSettings().setMainBalanceString(category.getBalanceString());
                                getSettings().setMainCurrency(category.getCurrency());
                                getSettings().setMainAccountName(category.getName());
                            } else {
                                getSettings().setMainBalance(String.valueOf(0));
                                getSettings().setMainBalanceString("-");
                            }
                        }

                        if(GeneralHelper.arrayResourceContains(R.array.response_code_failed_saldo, info.getCategory().getBalanceString())) {
                            failedIndexes.add(selectedId);
                        }

                        getView().onAccountsUpdated(accounts);
                    }
                }));
    }
}
