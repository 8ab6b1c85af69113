/*
 * Sends a postpaid product-number inquiry and passes the resulting billing details to the view. It
 * relies on the key, title and name fields inherited from DataInquiryPresenter: key is used as the
 * endpoint for requestWithProductNumber, and title and name are forwarded to the view together
 * with the result. The request times out after 30 seconds, runs on the io scheduler, reports on
 * the main thread and is tracked in the shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.postpaid.inquiry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.formpascabayar.FormPascaBayarPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.ProductNumberRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

public class PostpaidInquiryPresenter<V extends BaseView & FormView> extends DataInquiryPresenter<V>
        implements FormPascaBayarPresenter<V> {

    public PostpaidInquiryPresenter(AppContext appContext, CompositeDisposable disposable, PrefRepository preferences, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposable, preferences, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void requestInquiry(ProductNumberRequest request) {
        // If key is null or no view is attached, nothing is requested and only the debug log in
        // the else branch is written.
        if (key != null && hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> single = getApiService()
                    .requestWithProductNumber(key, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Code "05", matched ignoring case, goes to showAccountError; every other
                    // failure code goes to showError with the server's description.
                    if (response.getCode().equalsIgnoreCase("05"))
                        getView().showAccountError(response.getDescription());
                    else
                        getView().showError(response.getDescription());
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // The result is shown only if key and title are still non-null when the
                    // response arrives; otherwise loading is hidden and nothing else happens. The
                    // final argument passed to showBillingInquiry is always false.
                    BillingInquiry billingInquiry = response.getDataAs(BillingInquiry.class);
                    // The view is expected to also implement TransferView here.
                    if (key != null && title != null)
                        ((TransferView) getView()).showBillingInquiry(billingInquiry, title, name, false);
                }

                @Override
                protected void onConnectionError(String msg) {
                    getView().hideLoading();
                    getView().showError(msg);
                }
            };
            single.subscribeWith(observer);
            disposables.add(observer);
        } else {
            // The user sees nothing in this case; only a debug-level log entry records it.
            android.util.Log.d("FormPascaBayarActivity", "getDataInquiry: view atau inquiry url null");
        }
    }
}
