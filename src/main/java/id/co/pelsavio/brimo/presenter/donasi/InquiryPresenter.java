/*
 * Submits donation requests to the endpoint held in the key field and fetches pending donation
 * data from a separate pendingUrl, reporting both to a form and donation view. The caller sets the
 * targets with setKey and setPendingUrl before calling submitDonation or submitPending. Both
 * submit methods share the inherited loading flag. Each sets it before subscribing and every
 * callback clears it, so while one request is in flight a further call to either method is
 * ignored. Each request has a 30-second timeout and is added to the shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.presenter.donasi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.donasi.TaskPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.donasi.DonasiView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.DonationRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.DonationResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

public class InquiryPresenter<V extends BaseView & FormView & DonasiView> extends DataInquiryPresenter<V> implements TaskPresenter<V> {
    /**
     * Target of submitPending. It is null until setPendingUrl is called and is read again in the
     * success callback.
     */
    String pendingUrl;

    public InquiryPresenter(AppContext context, CompositeDisposable disposables, PrefRepository preferences,
                            BrimoRequestApi apiService, CategoryRepository categoryRepository,
                            TransactionStatsRepository transaction, SummaryRepository summaryRepository) {
        super(context, disposables, preferences, apiService, categoryRepository, transaction, summaryRepository);

    }

    @Override
    public void submitDonation(DonationRequest request) {
        // All three conditions must hold, or the call does nothing. The loading check stops a
        // repeated call from sending a second donation while the first is outstanding.
        if (key != null && hasView() && !loading) {
            getView().showLoading();
            // Set before subscribing and cleared in each of the three callbacks below, so the
            // guard reopens however the request ends.
            loading = true;
            // If the request emits nothing within 30 seconds, RxJava's timeout operator sends a
            // TimeoutException error downstream instead of a reply.
            getDisposables().add(getApiService().requestDonation(key, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse response) {
                            loading = false;
                            getView().hideLoading();
                            if (response.getCode().equalsIgnoreCase("05")) {
                                getView().showWarning(response.getDescription());
                            } else {
                                getView().showError(response.getDescription());
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse response) {
                            loading = false;
                            getView().hideLoading();
                            // A successful donation reply is read as a BillingInquiry and shown
                            // through onInquiryResult.
                            BillingInquiry billingInquiry = response.getDataAs(BillingInquiry.class);
                            getView().onInquiryResult(billingInquiry);
                        }

                        @Override
                        protected void onConnectionError(String message) {
                            loading = false;
                            getView().hideLoading();
                            getView().showError(message);
                        }
                    }));
        }
    }


    @Override
    public void setKey(String key) {
        // Writes the inherited key, which submitDonation requires to be non-null.
        this.key = key;
    }

    @Override
    public void setPendingUrl(String pendingUrl) {
        this.pendingUrl = pendingUrl;
    }

    @Override
    public void submitPending() {
        // Uses the same loading guard as submitDonation, so a pending fetch and a donation are
        // never in flight at the same time.
        if (pendingUrl != null && hasView() && !loading) {
            loading = true;
            // The request carries only the pendingUrl string. Its schedulers come from getRouter()
            // rather than the static Schedulers used in submitDonation.
            getDisposables().add(getApiService().requestWithString(pendingUrl)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(getRouter().getIoScheduler())
                    .observeOn(getRouter().getMainScheduler())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse response) {
                            loading = false;
                            getView().hideLoading();
                            // Code "05" gives a warning and "12" goes to showCodeError. The "12"
                            // path needs the view to implement TransferView for the cast. Any
                            // other code becomes an error.
                            if (response.getCode().equalsIgnoreCase("05")) {
                                getView().showWarning(response.getDescription());
                            } else if (response.getCode().equalsIgnoreCase("12")) {
                                ((TransferView) getView()).showCodeError(response.getDescription());
                            } else {
                                getView().showError(response.getDescription());
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse response) {
                            loading = false;
                            getView().hideLoading();
                            // pendingUrl is read when the reply arrives. If it was set to null
                            // after the request started, the DonationResponse is parsed but not
                            // delivered.
                            DonationResponse data = response.getDataAs(DonationResponse.class);
                            if (pendingUrl != null) {
                                getView().onDonasiLoaded(data);
                            }
                        }

                        @Override
                        protected void onConnectionError(String message) {
                            // Connection errors clear the flag as well, because a flag left true
                            // would block every later submit of either kind.
                            loading = false;
                            getView().hideLoading();
                            getView().showError(message);
                        }
                    }));
        }
    }
}
