/*
 * Submits an NpwpRequest for the current session and routes the server's answer to the attached
 * view. setSessionId must run before submitRequest, because the stored id is sent as the session
 * argument of submitNpwp. The call runs on an IO thread with a 30-second timeout and reports back
 * on the Android main thread. There an ApiObserver splits the outcome into failure, success and
 * connection error, and each path first hides the loading indicator shown at the start. On success
 * the returned response id replaces the verification id kept in settings, which later steps read.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.contract.presenter.ardata.NpwpUploadPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ardata.NpwpPreviewView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.NpwpRequest;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;

import java.util.concurrent.TimeUnit;

public class ActivationPresenter<V extends BaseView & NpwpPreviewView & CheckPointListener>
        extends ParameterPresenter<V> implements NpwpUploadPresenter<V>{

    /**
     * Null until setSessionId runs; submitRequest reads it when it builds the call.
     */
    protected String sessionId;

    public ActivationPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository preference,
                               BrimoRequestApi services, CategoryRepository categoryRepository,
                               TransactionStatsRepository statsRepository, SummaryRepository summaryRepository,
                               TransactionRepository transactionRepository) {
        super(context, disposables, preference, services, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void submitRequest(NpwpRequest request) {
        // With no attached view the request is not sent and nothing is shown.
        if(hasView()){
            getView().showLoading();

            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // subscribeOn keeps the network work off the main thread and observeOn brings the
            // callbacks back to it, so the observer may touch the view; a reply slower than 30
            // seconds becomes an error.
            io.reactivex.Observable<RestResponse> call = getApiService().submitNpwp(sessionId, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Code "05" opens the session-expired screen; every other failure code shows
                    // its description as a plain error.
                    if(response.getCode().equalsIgnoreCase("05")){
                        getView().showSessionExpired(response.getDescription());
                    }else{
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // The response id is stored before the code is checked, so it is saved for any
                    // successful response. A code other than "00" or "S1" still updates settings
                    // but triggers no further view callback.
                    ResponseIdentity identity = response.getDataAs(ResponseIdentity.class);
                    getSettings().setVerificationIdDs(identity.getResponseId());

                    if (response.getCode().equalsIgnoreCase("00")) {
                        getView().onUploadSuccess();
                    }else if (response.getCode().equalsIgnoreCase("S1")){
                        getView().onUploadPending();
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };

            // Subscribing starts the request; adding the observer to the shared
            // CompositeDisposable lets the presenter cancel it together with its other pending
            // work.
            call.subscribeWith(observer);
            disposables.add(observer);
        }
    }
}
