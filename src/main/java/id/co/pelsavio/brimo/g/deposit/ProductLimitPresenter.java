package id.co.pelsavio.brimo.g.deposit;

import id.co.pelsavio.brimo.common.util.app.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.rest.response.AccountListResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningAkunPresenter;
import id.co.pelsavio.brimo.mvp.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.rekening.RekeningAkunView;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import g.a.t.b_2;

import java.util.concurrent.TimeUnit;

public class ProductLimitPresenter<V extends BaseView & RekeningAkunView> extends BasePresenter<V> implements RekeningAkunPresenter<V> {
    AccountListResponse productLimit = new AccountListResponse();

    public ProductLimitPresenter(AppContext appContext, b_2 routerUtil, PrefRepository prefRepository, BrimoRequestApi BrimoRequestApi, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, routerUtil, prefRepository, BrimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void loadProductLimit() {
        if(hasView()){
            getDisposables().b(getApiService().getAccountList()
                    .y(30, TimeUnit.SECONDS)
                    .w(g.a.a0.a.c())
                    .q(g.a.s.b.a.a())
                    .x(new ApiObserver() {
                        @Override
                        protected void onSuccess(RestResponse lastResponse) {
                            productLimit = lastResponse.getDataAs(AccountListResponse.class);
                            getView().showAccountList(productLimit);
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

}
