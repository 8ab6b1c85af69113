/*
 * Uploads the selfie photo step for the customer and moves the flow on when the server accepts it.
 * setCustomerId has to run before submitStep, since the id is read when the request is built.
 * submitStep shows loading, sends the request on the io scheduler with a 30 second timeout, and
 * handles the outcome on the main thread, hiding loading in every branch. On success it stores the
 * returned response id as the digital saving verification id in the settings and then calls
 * navigateNext.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.StepSubmitContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.StepSubmitView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.SelfiePhotoRequest;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

/**
 * The view type must be a BaseView, a CheckPointListener and a StepSubmitView, which supplies
 * navigateNext.
 */
public class StepSubmitPresenter <V extends BaseView & CheckPointListener & StepSubmitView>
        extends ParameterPresenter<V> implements StepSubmitContract<V> {

    /**
     * Path value for submitSelfiePhoto; null until setCustomerId runs.
     */
    protected String customerId;

    public StepSubmitPresenter(AppContext applicationContext,
                               io.reactivex.disposables.CompositeDisposable disposables,
                               PrefRepository settings,
                               BrimoRequestApi apiService,
                               CategoryRepository categoryRepository,
                               TransactionStatsRepository transactionStatsRepository,
                               SummaryRepository summaryRepository,
                               TransactionRepository transactionRepository) {

        super(applicationContext, disposables, settings, apiService, categoryRepository,
                transactionStatsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }


    @Override
    public void submitStep(SelfiePhotoRequest request) {
        // Without an attached view the upload is not sent at all.
        if (hasView()) {
            getView().showLoading();
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            io.reactivex.Observable<RestResponse> source = getApiService().submitSelfiePhoto(customerId, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver disposableObserver = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Only "05" is told apart, as a warning; every other failure code shows the
                    // description as an error, with no "12" case.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    ResponseIdentity resp = response.getDataAs(ResponseIdentity.class);
                    // Stored before navigateNext so the next step can read it; it replaces any
                    // verification id saved earlier, such as the one submitData in
                    // InputDataKtpDsPresenter stores.
                    getSettings().setVerificationIdDs(resp.getResponseId());
                    getView().navigateNext();
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            // The observer is added to the shared composite so clearing it cancels an upload still
            // in flight.
            source.subscribeWith(disposableObserver);

            disposables.add(disposableObserver);
        }
    }

}
