/*
 * Runs a payment-number inquiry against a URL supplied from outside through setUrl and hands the
 * parsed billing data to the Telkom view. setUrl needs to run before inquiryPayment, because the
 * request is built from the url field as it stands when inquiryPayment runs. The call runs on the
 * IO scheduler, reports back on the Android main thread, and is tracked in the shared
 * CompositeDisposable. Success is forwarded through onInquiryResult with the BillingInquiry alone,
 * with no title or name attached.
 */
package id.co.pelsavio.brimo.g.transfer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.telkom.TelkomCallbacks;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.telkom.TelkomView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.PaymentNumberRequest2;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

public class TransferUrlPresenter <V extends BaseView & TelkomView> extends BasePresenter<V> implements TelkomCallbacks<V> {
    /**
     * Endpoint for inquiryPayment. It stays null until setUrl is called and may be replaced
     * between calls, with each request using the value current at that moment.
     */
    protected String url;

    public TransferUrlPresenter(AppContext context, CompositeDisposable disposables, PrefRepository preferences,
                                BrimoRequestApi apiService, CategoryRepository categoryRepository,
                                TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(context, disposables, preferences, apiService, categoryRepository, transactionStatsRepository, summaryRepository);

    }
    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void inquiryPayment(String number) {
        // With no view attached, neither the request nor the loading indicator is started.
        if (!hasView()) return;
        getView().showLoading();

        getDisposables().add(getApiService().requestWithObject(this.url, new PaymentNumberRequest2(number))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().hideLoading();
                        // Code "05" goes to showWarning rather than showError. Every other code
                        // goes to showError, and the description is passed on as received.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().showWarning(response.getDescription());
                        } else {
                            getView().showError(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().hideLoading();
                        // This path has no key or title check. The parsed BillingInquiry goes
                        // straight to onInquiryResult once the loading state is cleared.
                        BillingInquiry billingInquiry = response.getDataAs(BillingInquiry.class);
                        getView().onInquiryResult(billingInquiry);

                    }

                    @Override
                    protected void onConnectionError(String message) {
                        getView().hideLoading();
                        getView().showError(message);
                    }
                }));

    }
}
