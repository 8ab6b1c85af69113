/*
 * Sends a television bill inquiry to the endpoint in the inherited key field and shows the result
 * on a form view. getDataInquiry refuses to run without a key or a view. It then posts the
 * caller's TelevisionPaymentRequest on the IO scheduler and handles the reply on the Android main
 * thread. Every callback hides the loading state before reporting, and the subscription joins the
 * shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.g.tv;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.televisi.TelevisiPresenterImpl;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.TelevisionPaymentRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

public class TvInquiryPresenter<V extends BaseView & FormView> extends DataInquiryPresenter<V> implements TelevisiPresenterImpl<V> {
    public TvInquiryPresenter(AppContext context, CompositeDisposable disposables, PrefRepository preferences,
                              BrimoRequestApi apiService, CategoryRepository categoryRepository,
                              TransactionStatsRepository transaction, SummaryRepository summaryRepository) {
        super(context, disposables, preferences, apiService, categoryRepository, transaction, summaryRepository);

    }

    @Override
    public void getDataInquiry(TelevisionPaymentRequest televisionPaymentRequest, boolean moneyBalance) {
        // Both guards are checked before anything is shown. A skipped call is only logged at debug
        // level, so the caller gets no error and the view is left as it was.
        if (this.key == null || !hasView()) {
            Log.d("FormTvPresenter", "getDataInquiry: view atau inquiry url null");
            return;
        }
        getView().showLoading();
        getDisposables().add(getApiService().requestTelevisionInquiry(this.key, televisionPaymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().hideLoading();
                        // Failure code "05" becomes a warning, and any other code is shown as an
                        // error with the server's description.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().showWarning(response.getDescription());
                        } else {
                            getView().showError(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().hideLoading();
                        BillingInquiry billingInquiry = response.getDataAs(BillingInquiry.class);
                        // key is checked again because it is read when the reply arrives, and
                        // title must also be set. If either is null, the parsed result is dropped
                        // with nothing shown. The cast below requires the view to implement
                        // TransferView, which V's bounds do not include.
                        if (key == null || title == null)
                            return;
                        ((TransferView) getView()).showInquiryResult(billingInquiry,title,name,moneyBalance);
                    }


                    @Override
                    protected void onConnectionError(String message) {
                        // Connection errors only carry a message, and it goes to showError.
                        getView().hideLoading();
                        getView().showError(message);
                    }
                }));
    }

}
