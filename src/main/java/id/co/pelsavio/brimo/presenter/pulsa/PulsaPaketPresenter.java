/*
 * Sends a phone provider inquiry for pulsa and paket, and shows products and inquiry results on a
 * TransferView. showTransactionResult builds the request into the inherited data field and posts
 * it to the inherited key. It uses the inherited loading flag so that only one inquiry runs at a
 * time, and each callback clears that flag and hides progress. handleDataResponse lets the parent
 * process a response first, then passes it to the view as loaded products.
 */
package id.co.pelsavio.brimo.presenter.pulsa;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.bill.BillView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.data.model.PhoneProviderItemRequest;
import id.co.pelsavio.brimo.data.model.PhoneProviderRequest;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.inquiry.InquiryPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

/**
 * adalah file presenter dari pulsa dan paket
 */
public class PulsaPaketPresenter<V extends BaseView & TransferView>
    extends InquiryPresenter<V> implements BillView<V> {

  public PulsaPaketPresenter(AppContext appContext,
      CompositeDisposable disposables,
      PrefRepository settings,
      BrimoRequestApi apiService,
      CategoryRepository categoryRepository,
      TransactionStatsRepository trackerRepository,
      SummaryRepository summaryRepository) {
    super(appContext, disposables, settings, apiService, categoryRepository, trackerRepository,
        summaryRepository);
  }

  @Override
  public void showTransactionResult(String customerName, String token,
      String amount, boolean inquiry) {
    // Returns without a request when key is null, no view is attached, or an earlier inquiry is
    // still loading. The log line is the only trace.
    if (key == null || !hasView() || loading) {
      Log.d("FormPulsaPaketPresenter", "FormPulsaPaketPresenter: view atau inquiry url null");
      return;
    }

    getView().showProgress();
    // loading is set before subscribing and cleared in onSuccess, onFailure and onConnectionError,
    // so a call made while one is pending is ignored.
    loading = true;
    // When inquiry is true, the request carries getRequestParams() along with customer name, token
    // and amount. When it is false, it is an item request without those params.
    data = inquiry ? new PhoneProviderRequest(getRequestParams(), customerName, token, amount)
        : new PhoneProviderItemRequest( customerName, token, amount);

    ApiObserver o = new ApiObserver() {
      @Override
      protected void onSuccess(RestResponse restResponse) {
        loading = false;
        getView().hideProgress();
        BillingInquiry billingInquiry = restResponse.getDataAs(BillingInquiry.class);
        // If key or title was cleared before the response arrived, the data is parsed but the view
        // gets no inquiry callback. The inquiry flag is passed through unchanged.
        if (key != null && title != null) {
          getView().onInquirySuccess(billingInquiry, title, name, inquiry);
        }
      }

      @Override
      protected void onFailure(RestResponse lastResponse) {
        loading = false;
        getView().hideProgress();
        // "05" ends the session, and any other failure code shows its description as an error.
        if(lastResponse.getCode().equalsIgnoreCase("05")){
          getView().onSessionEnd(lastResponse.getDescription());
        } else {
          getView().showErrorMessage(lastResponse.getDescription());
        }
      }

      @Override
      protected void onConnectionError(String errorMessage) {
        loading = false;
        getView().hideProgress();
        getView().showErrorMessage(errorMessage);
      }
    };

    // The request runs on an IO thread, the callbacks run on the main thread, and the observer is
    // tracked in the shared disposables.
    getApiService().requestWithObjectAlt(key, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(o);
    getDisposables().add(o);
  }

  @Override
  public void handleDataResponse(RestResponse restResponse) {
    // super runs first, so the parent handles the response even when no view is attached. Only an
    // attached view gets onProductsLoaded with the raw response.
    super.handleDataResponse(restResponse);
    if (!hasView()) {
      return;
    }
    getView().onProductsLoaded(restResponse);
  }
}
