package id.co.pelsavio.brimo.presenter.transfer;

import g.a.j_2;

import id.co.pelsavio.brimo.common.util.app.AppContext;
import id.co.pelsavio.brimo.contract.presenter.dplk.DplkComponent;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.dplk.ValidationView;
import id.co.pelsavio.brimo.data.api.RequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.DplkRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import g.a.t.b_2;

import java.util.concurrent.TimeUnit;

/**
 * Sends the entered PIN for the account given through setAccount, and shows the returned billing
 * inquiry.
 */
public class ValidationPresenter<V extends BaseView & ValidationView> extends BasePresenter<V> implements DplkComponent<V> {

    protected String account;

    public ValidationPresenter(AppContext context,
    b_2 scheduler,
    PrefRepository settings,
    RequestApi apiService,
    CategoryRepository categories,
    TransactionStatsRepository transactions,
    SummaryRepository financialHealth){
        super(context,scheduler,settings,apiService,categories,transactions,financialHealth);
    }
    @Override
    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public void submitPin(String data) {
        if (hasView()) {
            getView().showLoading();
            // The PIN string is the only content of the request body. The account is passed as a
            // separate argument.
            DplkRequest dplkRequest = new DplkRequest(data);
            b_2 scheduler = getDisposables();
            j_2<RestResponse> observable = getApiService().submitDplkRequest(account,dplkRequest).
                    y(30,TimeUnit.SECONDS)
                    .
                    w(g.a.a0.a.c())
                    .
                    q(g.a.s.b.a.a());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse data) {
                    getView().hideLoading();
                    // Code "05" shows a warning. Any other failure code shows the failure with the
                    // server description.
                    if (data.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(data.getDescription());
                    } else {
                        getView().showFailure(data.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse data) {
                    getView().hideLoading();
                    // The response data is read as BillingInquiry before the view is cast to
                    // ValidationView.
                    BillingInquiry detail = (BillingInquiry) data.getDataAs(BillingInquiry.class);
                    ((ValidationView) ValidationPresenter.this.getView()).showInquiry(detail);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().showFailure(message);
                }
            };
            observable.x(observer);
            scheduler.b(observer);
        }
    }
}
