/*
 * Requests a billing inquiry for a username from the endpoint held in the inherited key. It hands
 * the result, with the inherited title and name, to the view's onInquirySuccess. showConfirm shows
 * progress, builds the request and subscribes an ApiObserver whose callbacks all hide progress
 * before reporting on the main thread. Failures are routed by response code, and the subscription
 * joins the shared disposables.
 */
package id.co.pelsavio.brimo.presenter.inquiry2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.card.CardView2;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.account.AccountInquiryView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.data.model.BrivaBillingRequest;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

import java.util.concurrent.TimeUnit;

public class AccountTransferPresenter<V extends BaseView
    & FormView
    & AccountInquiryView>
    extends DataInquiryPresenter<V>
    implements CardView2<V> {

  public AccountTransferPresenter(AppContext appContext,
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
  public void showConfirm(String username, boolean inquiry) {
    // With no view attached the method returns before showing progress or sending anything.
    if (!hasView()) {
      return;
    }

    getView().showProgress();
    BrivaBillingRequest brivaBillingRequest = new BrivaBillingRequest(username);

    ApiObserver observer = new ApiObserver() {
      @Override
      protected void onSuccess(RestResponse reports) {
        getView().hideProgress();
        // Any exception from reading the data, or from the view call, is caught and shown as an
        // error message after progress has been hidden.
        try {
          // If key or title is null when the response arrives, the data is still parsed, but the
          // view gets nothing beyond hidden progress.
          BillingInquiry billingInquiry = reports.getDataAs(BillingInquiry.class);
          // The view is cast to TransferView, which the type bound does not require. A view
          // without it throws here, and the catch below shows an error message.
          if (key != null && title != null) {
            ((TransferView) getView()).onInquirySuccess(billingInquiry, title, name, inquiry);
          }
        } catch (Exception e) {
          getView().showErrorMessage(e.getMessage() != null ? e.getMessage() : e.toString());
        }
      }

      @Override
      protected void onFailure(RestResponse restResponse) {
        getView().hideProgress();
        // Codes are compared ignoring case. "05" ends the session, "58" goes to showAlert, and any
        // other code shows its description as an error message.
        if(restResponse.getCode().equalsIgnoreCase("05")){
          getView().onSessionEnd(restResponse.getDescription());
        } else if(restResponse.getCode().equalsIgnoreCase("58")){
          getView().showAlert(restResponse.getDescription());
        } else {
          getView().showErrorMessage(restResponse.getDescription());
        }
      }

      @Override
      protected void onConnectionError(String errorMessage) {
        getView().hideProgress();
        getView().showErrorMessage(errorMessage);
      }
    };

    // key is read when the call is made and used as the endpoint argument. A later change to key
    // only affects the null check in onSuccess. A response that takes longer than 30 seconds ends
    // the request with a timeout error.
    getApiService().requestWithObject(key, brivaBillingRequest)
        .timeout(30L, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(observer);
    // The observer is kept in the shared disposables so it can be cancelled together with the
    // presenter's other work.
    getDisposables().add(observer);
  }
}
