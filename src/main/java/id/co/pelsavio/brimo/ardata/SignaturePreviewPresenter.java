/*
 * Uploads the signature drawn in the view as the next verification step. submitSignature builds a
 * SignatureRequest from the view's signature string and the verification id saved by the previous
 * step. It sends the request with the session id from setSessionId under a 30-second timeout and
 * handles the reply on the main thread. Success replaces the stored verification id with the one
 * in the returned ReferenceDetailResponse, so the following step sends the new id. A failure or
 * connection error only shows its description or message.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.ardata.TandaTanganPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ardata.TandaTanganPreviewView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.SignatureRequest;
import id.co.pelsavio.brimo.model.ReferenceDetailResponse;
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

public class SignaturePreviewPresenter<V extends BaseView & CheckPointListener & TandaTanganPreviewView> extends ParameterPresenter<V>
        implements TandaTanganPresenter<V> {

    /**
     * Null until setSessionId runs; submitSignature passes it to the API.
     */
    protected String sessionId;

    public SignaturePreviewPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository preference, BrimoRequestApi services, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, preference, services, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }

    /**
     * Reads the view at call time, so a view must be attached; submitSignature calls it only after
     * hasView passes.
     */
    public SignatureRequest createSignRequest() {
        SignatureRequest request = new SignatureRequest(getView().getSignatureString(), getSettings().getVerificationIdDs());
        Log.d("PreviewTandaTanganPrese", "createRequest: " + getSettings().getVerificationIdDs());
        return request;

    }

    @Override
    public void submitSignature() {
        // With no attached view nothing is sent.
        if (hasView()) {
            getView().showLoading();

            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // The timeout turns a reply slower than 30 seconds into an error, and observeOn
            // returns the callbacks to the main thread, where the view may be touched.
            io.reactivex.Observable<RestResponse> call = getApiService().submitSignature(sessionId, createSignRequest())
                    .timeout(30, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    getView().showError(response.getDescription());
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    Log.d("TAG", "onApiCallSuccess: masuk kesini");
                    // The response code is not checked here: any response reaching onSuccess
                    // updates the verification id and reports success to the view.
                    ReferenceDetailResponse reference = response.getDataAs(ReferenceDetailResponse.class);
                    getSettings().setVerificationIdDs(reference.getResponseId());
                    getView().onSignatureSuccess();
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            // Added to the shared CompositeDisposable so the pending upload is cancelled along
            // with the presenter's other work.
            call.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
