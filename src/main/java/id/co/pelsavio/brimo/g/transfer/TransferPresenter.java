/*
 * Runs a payment-number inquiry against the endpoint held in the inherited key field and shows the
 * billing result on the form view. inquiryPayment shows a loading state and posts a
 * PaymentNumberRequest2 on the IO scheduler. The reply is handled on the Android main thread by an
 * ApiObserver whose three callbacks each hide the loading state first. The subscription is added
 * to the shared CompositeDisposable, so it is disposed together with the presenter's other
 * subscriptions.
 */
package id.co.pelsavio.brimo.g.transfer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.telkom.TelkomPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.PaymentNumberRequest2;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

public class TransferPresenter<V extends BaseView & FormView> extends DataInquiryPresenter<V> implements TelkomPresenter<V> {
    public TransferPresenter(AppContext context, CompositeDisposable disposables, PrefRepository preferences,
                             BrimoRequestApi apiService, CategoryRepository categoryRepository,
                             TransactionStatsRepository transaction, SummaryRepository summaryRepository) {
        super(context, disposables, preferences, apiService, categoryRepository, transaction, summaryRepository);

    }

    @Override
    public void inquiryPayment(String number, boolean moneyBalance) {
        // Returns before any request when no view is attached, so the callbacks below, which call
        // getView() without checking, are only set up while a view exists.
        if (!hasView()) return;
        getView().showLoading();
        getDisposables().add(getApiService().requestWithObject(this.key, new PaymentNumberRequest2(number))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().hideLoading();
                        // Response code "05" is shown through showAlert, and every other failure
                        // code through showError, both with the server's description text.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().showAlert(response.getDescription());
                        } else {
                            getView().showError(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().hideLoading();
                        // key and title are read when the reply arrives, not when the request was
                        // sent. The payload is parsed before the check, so if either is null the
                        // parsed result is discarded and the view only sees hideLoading. Otherwise
                        // title, name and the caller's moneyBalance flag are passed along with the
                        // BillingInquiry.
                        BillingInquiry billingInquiry = response.getDataAs(BillingInquiry.class);
                        if (key == null || title == null)
                            return;
                        getView().showInquiryResult(billingInquiry,title,name,moneyBalance);
                    }


                    @Override
                    protected void onConnectionError(String message) {
                        // Transport failures carry only a message string, so they always go to
                        // showError whatever the server might have answered.
                        getView().hideLoading();
                        getView().showError(message);
                    }
                }));
    }
}
