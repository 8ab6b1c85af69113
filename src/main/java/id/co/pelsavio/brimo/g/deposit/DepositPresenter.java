package id.co.pelsavio.brimo.g.deposit;

import android.util.Log;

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
import id.co.pelsavio.brimo.model.AccountDetail;
import id.co.pelsavio.brimo.model.rest.response.DepositListResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.rekening.CicilanComponent;
import id.co.pelsavio.brimo.mvp.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.rekening.CicilanPresenter;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o.h_2;

public class DepositPresenter<V extends BaseView & CicilanPresenter> extends BasePresenter<V> implements CicilanComponent<V>{

    protected String depositNumber;
    protected String accountNumber;
    List<DepositListResponse.AccountItem> depositItems;
    DepositListResponse depositInfo = new DepositListResponse();
    boolean isLoading = false;

    public DepositPresenter(AppContext appContext, b_2 routerUtil, PrefRepository prefRepository, BrimoRequestApi BrimoRequestApi, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, routerUtil, prefRepository, BrimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public void loadDepositList() {
        if (isLoading) return;
        if (hasView()){
            isLoading = true;
            depositItems = new ArrayList<>();
            getDisposables().b(getApiService().getDepositList(depositNumber)
                    .y(30, TimeUnit.SECONDS)
                    .w(g.a.a0.a.c())
                    .q(g.a.s.b.a.a())
                    .x(new g.a.y.c_2<RestResponse>() {
                        @Override
                        public void b(Throwable e) {
                            getView().hideLoading();
                            if (e instanceof SocketTimeoutException || !(e instanceof h_2)) {
                                getView().showErrorMessage("koneksiterputus");
                            } else {
                                h_2 error = (h_2) e;
                                getView().showErrorMessage("serverundermaintenance");
                            }
                        }

                        @Override
                        public void c() {
                            displayItems(depositItems, false);
                        }

                        @Override
                        public void d(RestResponse t) {
                            if (GeneralHelper.arrayResourceContains(R.array.response_code_success, t.getCode())) {
                                depositInfo = t.getDataAs(DepositListResponse.class);
                                depositItems.addAll(depositInfo.getAccounts());
                                getView().showDepositList(depositInfo);
                            } else if (t.getCode().equalsIgnoreCase("05")) {
                                getView().showBlockedMessage(t.getDescription());
                            }
                        }
                    }));
        }
    }

    @Override
    public void getDepositDetail(String depositNumber){
        if(accountNumber == null || !hasView()){
            Log.d("DepositoPresenter", "getDetailDeposito: view atau url null");
            return;
        }
        getView().showLoading();
        getDisposables().b(getApiService().getDepositDetail(accountNumber, depositNumber)
                .y(30, TimeUnit.SECONDS)
                .w(g.a.a0.a.c())
                .q(g.a.s.b.a.a())
                .x(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse lastResponse) {
                        if(lastResponse.getCode().equalsIgnoreCase("05")){
                            getView().showBlockedMessage(lastResponse.getDescription());
                        } else {
                            getView().showErrorMessage(lastResponse.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse lastResponse) {
                        getView().hideLoading();
                        AccountDetail response = lastResponse.getDataAs(AccountDetail.class);
                        getView().showDepositDetail(response);
                    }

                    @Override
                    protected void onConnectionError(String error) {
                        getView().showErrorMessage(error);
                    }
                }));
    }

    @Override
    public void displayItems(final List<DepositListResponse.AccountItem> list, final boolean isComplete) {
        getView().showLoading();
        // Fetch the detail of each item and replace it in the list as results arrive
        j_2.m(list)
                .g(new g.a.v.d_2<DepositListResponse.AccountItem, m_2<DepositListResponse.AccountItem>>() {
                    @Override
                    public m_2<DepositListResponse.AccountItem> a(DepositListResponse.AccountItem item) {
                        return fetchItemDetail(item);
                    }
                })
                .x(new g.a.y.c_2<DepositListResponse.AccountItem>() {
                    @Override
                    public void b(Throwable e) {
                        getView().hideLoading();
                    }

                    @Override
                    public void c() {
                        getView().hideListLoading();
                        isLoading = false;
                    }

                    @Override
                    public void d(DepositListResponse.AccountItem item) {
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

    @Override
    public void start() {
        super.start();
        loadDepositList();
    }

    public j_2<DepositListResponse.AccountItem> fetchItemDetail(final DepositListResponse.AccountItem item) {
        return getApiService().getDepositDetail(accountNumber, item.getAccount())
                .d(90, TimeUnit.MILLISECONDS)
                .y(30, TimeUnit.SECONDS)
                .w(getRouter().getIoScheduler())
                .q(getRouter().getMainScheduler())
                .p(new g.a.v.d_2<RestResponse, DepositListResponse.AccountItem>() {
                    @Override
                    public DepositListResponse.AccountItem a(RestResponse data) {
                        AccountDetail info;
                        if (GeneralHelper.arrayResourceContains(R.array.response_code_success, data.getCode())) {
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
                            getView().showBlockedMessage(data.getDescription());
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
