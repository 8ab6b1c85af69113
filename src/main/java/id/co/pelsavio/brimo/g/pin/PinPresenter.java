/*
 * Submits a payment-number request under an inherited key and, on success, shows a transfer
 * confirmation built from the billing inquiry and the inherited title and name. The inherited
 * loading flag blocks a second submission until the current one ends. It is cleared on success,
 * failure and connection error.
 */
package id.co.pelsavio.brimo.g.pin;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.ProductPaymentNumberRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.cicilan.PaymentPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class PinPresenter<V extends BaseView & FormView> extends DataInquiryPresenter<V> implements PaymentPresenter<V> {

    public PinPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void submitRequest(ProductPaymentNumberRequest request, boolean setupSeqNumber){
        // Needs both a view and an idle state; a call made while loading is dropped without any
        // message.
        if(hasView() && !loading){
            getView().showLoading();
            loading = true;
            // A new request built from only the product id and payment number is sent, not the
            // caller's object itself.
            final ProductPaymentNumberRequest submitRequest = new ProductPaymentNumberRequest(
                    request.getProductId(),
                    request.getPaymentNumber()
            );
            // The inherited key is the first argument of the request, which runs on the IO
            // scheduler with a 30-second timeout and is observed on the main thread.
            getDisposables().add(getApiService().requestWithObject(key, submitRequest)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse lastResponse) {
                            loading = false;
                            getView().hideLoading();
                            // Code 05 shows the blocked message; any other failure code shows the
                            // description as an error.
                            if(lastResponse.getCode().equalsIgnoreCase("05")){
                                getView().showBlockedMessage(lastResponse.getDescription());
                            } else{
                                getView().showErrorMessage(lastResponse.getDescription());
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse lastResponse) {
                            loading = false;
                            getView().hideLoading();
                            BillingInquiry response = lastResponse.getDataAs(BillingInquiry.class);
                            // The confirmation appears only when both key and title are set;
                            // otherwise the loading indicator is hidden and nothing else is shown.
                            // setupSeqNumber is passed through unchanged.
                            if(key != null){
                                if(title != null){
                                    getView().showTransferConfirmation(response, title, name, setupSeqNumber);
                                }
                            }
                        }

                        @Override
                        protected void onConnectionError(String error) {
                            loading = false;
                            getView().hideLoading();
                            getView().showErrorMessage(error);
                        }
                    }));
        }
    }


}
