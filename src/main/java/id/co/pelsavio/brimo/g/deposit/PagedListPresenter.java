package id.co.pelsavio.brimo.g.deposit;

import g.a.j_2;
import g.a.m_2;
import g.a.t.b_2;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.common.util.app.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.rest.response.AccountBalance;
import id.co.pelsavio.brimo.model.rest.response.AccountListResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningPresenter;
import id.co.pelsavio.brimo.mvp.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.rekening.RekeningView;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PagedListPresenter<V extends BaseView & RekeningView> extends BasePresenter<V> implements RekeningPresenter<V> {

    AccountListResponse currentPage = new AccountListResponse();
    List<AccountListResponse.AccountItem> pagedItems;
    boolean isLoading = false;

    public PagedListPresenter(AppContext appContext, b_2 routerUtil, PrefRepository prefRepository, BrimoRequestApi BrimoRequestApi, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository){
        super(appContext, routerUtil, prefRepository, BrimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void loadInitialPage() {
        if (isLoading) return;
        if(hasView()){
            isLoading = true;
            pagedItems = new ArrayList<>();
            getDisposables().b(getApiService().getAccountList()
                    .y(30, TimeUnit.SECONDS)
                    .w(g.a.a0.a.c())
                    .q(g.a.s.b.a.a())
                    .x(new ApiObserver() {
                        @Override
                        public void c(){
                            displayItems(pagedItems, false);
                            getView().setRefreshing(false);
                        }

                        @Override
                        protected void onSuccess(RestResponse lastResponse) {
                            currentPage = lastResponse.getDataAs(AccountListResponse.class);
                            pagedItems.addAll(currentPage.getAccount());
                            getView().showAccountList(currentPage);
                        }

                        @Override
                        protected void onFailure(RestResponse lastResponse) {
                            if(lastResponse.getCode().equalsIgnoreCase("05")){
                                getView().showBlockedMessage(lastResponse.getDescription());
                            } else if (lastResponse.getCode().equalsIgnoreCase("12")){
                                getView().showVerificationRequired(lastResponse.getDescription());
                            }
                        }

                        @Override
                        protected void onConnectionError(String error) {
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

    @Override
    public void displayItems(final List<AccountListResponse.AccountItem> list, final boolean isComplete) {
        getView().showLoading();
        // Fetch the balance of each item and replace it in the list as results arrive
        getDisposables().b(j_2.m(list)
                .g(new g.a.v.d_2<AccountListResponse.AccountItem, m_2<AccountListResponse.AccountItem>>() {
                    @Override
                    public m_2<AccountListResponse.AccountItem> a(AccountListResponse.AccountItem item) {
                        return fetchPage(item);
                    }
                })
                .x(new g.a.y.c_2<AccountListResponse.AccountItem>() {
                    @Override
                    public void b(Throwable e) {
                        getView().hideLoading();
                        getView().setRefreshing(true);
                    }

                    @Override
                    public void c() {
                        getView().hideListLoading();
                        isLoading = false;
                        getView().setRefreshing(true);
                    }

                    @Override
                    public void d(AccountListResponse.AccountItem item) {
                        int index = list.indexOf(item);
                        if (index == -1) return;
                        list.set(index, item);
                        getView().hideLoading();
                        getView().showItems(list, isComplete);
                        getView().setRefreshing(false);
                    }
                }));
    }



    public j_2<AccountListResponse.AccountItem> fetchPage(final AccountListResponse.AccountItem item) {
        return getApiService().getAccountBalance(item.getAccount())
                .y(30, TimeUnit.SECONDS)
                .w(getRouter().getIoScheduler())
                .q(getRouter().getMainScheduler())
                .p(new g.a.v.d_2<RestResponse, AccountListResponse.AccountItem>() {
                    @Override
                    public AccountListResponse.AccountItem a(RestResponse data) {
                        AccountBalance info;
                        if (GeneralHelper.arrayResourceContains(R.array.response_code_success, data.getCode())) {
                            if (!data.getDescription().equalsIgnoreCase("01")) {
                                info = data.getDataAs(AccountBalance.class);
                                // The default account's balance is kept as the main balance
                                if(item.getDefault() == 1){
                                    getSettings().setMainBalance(String.valueOf(info.getBalance()));
                                    getSettings().setMainBalanceString(info.getBalanceString());
                                    getSettings().setMainCurrency(info.getCurrency());
                                    getSettings().setMainAccountName(info.getName());
                                }
                            } else {
                                info = new AccountBalance();
                                info.setBalanceString(data.getDescription());
                            }
                        } else if (data.getCode().equals("12")) {
                            info = new AccountBalance();
                            info.setBalanceString(data.getCode());
                            info.setName(data.getDescription());
                            getView().onBalanceVerificationRequired();
                        } else if (data.getCode().equals("05")) {
                            info = new AccountBalance();
                            info.setBalanceString(data.getCode());
                            getView().showBlockedMessage(data.getDescription());
                        } else {
                            info = new AccountBalance();
                            info.setBalanceString("-");
                        }
                        item.setDetail(info);
                        return item;
                    }
                });
    }

}
