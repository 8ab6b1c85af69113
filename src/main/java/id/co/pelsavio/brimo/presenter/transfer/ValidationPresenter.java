/*
 * Wraps the string passed to submitPin in a DplkRequest and sends it to the address stored by
 * setAccount, with a 30-second timeout. The reply is read as a BillingInquiry and shown through
 * the view's showInquiry. Failures and connection errors become a warning or a failure message,
 * and loading is hidden in every callback.
 */
package id.co.pelsavio.brimo.presenter.transfer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.mvp.presenter.dplk.DplkComponent;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.dplk.DplkPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.DplkRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class ValidationPresenter<V extends BaseView & DplkPresenter> extends BasePresenter<V> implements DplkComponent<V> {

    /**
     * Set by setAccount and passed as the first argument to submitDplkRequest, so it must be set
     * before submitPin. It is null until then.
     */
    protected String account;

    public ValidationPresenter(AppContext context,
    CompositeDisposable disposables,
    PrefRepository settings,
    BrimoRequestApi apiService,
    CategoryRepository categories,
    TransactionStatsRepository transactions,
    SummaryRepository financialHealth){
        super(context,disposables,settings,apiService,categories,transactions,financialHealth);
    }
    @Override
    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public void submitPin(String data) {
        // Without a view the call does nothing and sends no request.
        if (hasView()) {
            getView().showLoading();
            DplkRequest dplkRequest = new DplkRequest(data);
            CompositeDisposable disposables = getDisposables();
            // If no reply arrives within 30 seconds, the timeout turns the request into an error,
            // so loading is hidden by the observer rather than left on screen.
            Observable<RestResponse> observable = getApiService().submitDplkRequest(account,dplkRequest).
                    timeout(30,TimeUnit.SECONDS)
                    .
                    subscribeOn(Schedulers.io())
                    .
                    observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse data) {
                    getView().hideLoading();
                    // "05" shows a warning and every other failure code shows the failure text,
                    // each with the server's description.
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
                    // DplkPresenter.
                    BillingInquiry detail = data.getDataAs(BillingInquiry.class);
                    ((DplkPresenter) ValidationPresenter.this.getView()).showInquiry(detail);
                }

                @Override
                protected void onConnectionError(String message) {
                    // A connection error hides loading and passes its message straight to the
                    // failure display.
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            observable.subscribeWith(observer);
            disposables.add(observer);
        }
    }
}
