/*
 * Sends a billing inquiry for a username to an endpoint and shows the result on the attached view.
 * showError only stores the endpoint in accountNumber, and showMessage reads it later, so
 * showError has to run first or the request uses whatever was stored before (null if nothing was).
 * The request runs on an IO thread, its ApiObserver callbacks update the view on the main thread,
 * and the observer joins the shared disposables.
 */
package id.co.pelsavio.brimo.presenter.inquiry2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.contract.presenter.card.CardActions;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.account.AccountTransferView;
import id.co.pelsavio.brimo.data.model.BrivaBillingRequest;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

import java.util.concurrent.TimeUnit;

public class AccountInquiryPresenter<V extends BaseView
    & AccountTransferView>
    extends BasePresenter<V>
    implements CardActions<V>{

  public AccountInquiryPresenter(AppContext appContext,
      CompositeDisposable disposables,
      PrefRepository settings,
      BrimoRequestApi apiService,
      CategoryRepository categoryRepository,
      TransactionStatsRepository trackerRepository,
      SummaryRepository summaryRepository) {
    super(appContext, disposables, settings, apiService, categoryRepository, trackerRepository,
        summaryRepository);
  }

  /**
   * Set only by showError and read by showMessage as the first argument to requestWithObject.
   */
  protected String accountNumber;

  @Override
  public void showError(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  @Override
  public void showMessage(String username) {
    // Without a view nothing is sent and no progress is shown.
    if (!hasView()) {
      return;
    }

    // Progress is shown before the request, and each of the three callbacks hides it first, so it
    // is cleared on success, failure and connection error alike.
    getView().showProgress();
    BrivaBillingRequest BrivaBillingRequest = new BrivaBillingRequest(username);

    ApiObserver observer = new ApiObserver() {
      @Override
      protected void onSuccess(RestResponse restResponse) {
        getView().hideProgress();
        getView().showInquiry(restResponse.getDataAs(BillingInquiry.class));
      }

      @Override
      protected void onFailure(RestResponse restResponse) {
        getView().hideProgress();
        // Failure codes are compared ignoring case. "05" ends the session, "58" shows a warning,
        // and every other code shows its description as an error.
        if(restResponse.getCode().equalsIgnoreCase("05")){
          getView().onSessionEnd(restResponse.getDescription());
        } else if(restResponse.getCode().equalsIgnoreCase("58")){
          getView().showWarning(restResponse.getDescription());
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

    // timeout ends the request with an error if no response arrives within 30 seconds. observeOn
    // makes the callbacks reach the view on the main thread.
    getApiService().requestWithObject(accountNumber, BrivaBillingRequest).timeout(30L, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(observer);
    // Adding the observer to the shared CompositeDisposable lets the presenter cancel this request
    // together with its other subscriptions.
    getDisposables().add(observer);
  }

}
