/*
 * Requests an insurance billing inquiry for a form and hands the parsed result to the view.
 * showDetail builds the request body and sends it to the endpoint held in the inherited key field.
 * The outcome comes back to an ApiObserver whose callbacks run on the main thread. The key, title,
 * name, data and loading fields come from DataInquiryPresenter and are shared with it. key has to
 * be set before showDetail is called, or the call only logs and returns.
 */
package id.co.pelsavio.brimo.presenter.insurance;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.transfer.TransferDetailView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.EwalletPurchase;
import id.co.pelsavio.brimo.data.model.InsurancePaymentRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;

public class FormInsurancePresenter<V extends BaseView & FormView> extends DataInquiryPresenter<V> implements TransferDetailView<V> {

    public FormInsurancePresenter(AppContext appContext,
                          CompositeDisposable disposables,
                          PrefRepository makoPref,
                          BrimoRequestApi brimoApiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, makoPref, brimoApiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void showDetail(InsurancePaymentRequest paymentRequest, boolean saved) {
        // Nothing is sent when key is null or no view is attached; the else branch only writes a
        // debug log.
        if (key != null && hasView()) {
            getView().showProgress();
            loading = true;
            if (saved){
                data = new EwalletPurchase(getRequestParams(),paymentRequest.getPaymentNumber(),paymentRequest.getInsuranceCode());
            }else{
                data = paymentRequest;
            }
            ApiObserver observer = new ApiObserver() {

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    getView().hideProgress();
                    // Any exception from parsing or from the view is shown as an error.
                    try {
                        BillingInquiry item = restResponse.getDataAs(BillingInquiry.class);
                        // key and title are read again when the response arrives. If either is
                        // null then, the parsed result is dropped and the view only sees its
                        // progress hidden.
                        if (key != null && title != null) {
                            getView().showInquiry(item, title, name, saved);
                        }
                    } catch (Exception e) {
                        getView().showError(e.toString());
                    }
                }

                @Override
                protected void onFailure(RestResponse error) {
                    getView().hideProgress();
                    // A response code of "05", compared ignoring case, is shown as a warning;
                    // every other failure code is shown as an error carrying the server's
                    // description.
                    if (error.getCode().equalsIgnoreCase("05")){
                        getView().showWarning(error.getDescription());
                    }else{
                        getView().showError(error.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String errorMessage) {
                    getView().hideProgress();
                    getView().showError(errorMessage);

                }
            };
            // The request runs on the io scheduler and its callbacks are delivered on the Android
            // main thread, so the view calls inside the observer are made from the UI thread.
            getApiService()
                    .getInsuranceFormInquiry(key, data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            // the observer itself is the disposable that gets tracked
            getDisposables().add(observer);
        } else {
            Log.d("FormAsuransuPresenter", "getDataInquiry: view atau inquiry url null");
        }
    }
}
