/*
 * Sends an EddDataRequest for the customer given to setCustomerId and handles the reply on the
 * main thread. On success it saves the response id from the OtpCifResponse payload as the
 * verification id in settings, where KonfirmasiPresenter and RequestPresenter read it back, and
 * then moves the view to its next step. Failures and connection errors hide the loading indicator
 * and show a message. setCustomerId must run before submit, because customerId is read when the
 * call is built.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.contract.presenter.ardata.ArDataPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ardata.ArFormView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.EddDataRequest;
import id.co.pelsavio.brimo.model.OtpCifResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;

/**
 * The view must satisfy all three bounds, so getView() can serve both the loading and message
 * calls and navigateToNextStep.
 */
public class DataSubmitPresenter<V extends BaseView & CheckPointListener & ArFormView> extends ParameterPresenter<V> implements ArDataPresenter<V> {

    /**
     * Null until setCustomerId is called; it is passed unchanged as the first argument of
     * submitEddData.
     */
    protected String customerId;
    public DataSubmitPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void submit(EddDataRequest request) {
        // With no attached view nothing is sent, so no request runs that has nowhere to report its
        // result.
        if (hasView()) {
            getView().showLoading();
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // The call runs on the io scheduler and its callbacks on the Android main thread,
            // which is why they may touch the view directly.
            io.reactivex.Observable<RestResponse> observable = getApiService()
                    .submitEddData(customerId, request)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse restResponse) {
                    getView().hideLoading();
                    // Only code "05", compared without regard to case, becomes a warning. Every
                    // other failure code goes to showError with the server's description. For
                    // example, "05" leads to showWarning and "99" leads to showError.
                    if (restResponse.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(restResponse.getDescription());
                    } else {
                        getView().showError(restResponse.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    getView().hideLoading();
                    OtpCifResponse response = restResponse.getDataAs(OtpCifResponse.class);
                    // Overwrites any verification id stored earlier, so any later
                    // getVerificationIdDs call returns this response id.
                    getSettings().setVerificationIdDs(response.getResponseId());
                    getView().navigateToNextStep();
                }

                @Override
                protected void onConnectionError(String string) {
                    getView().hideLoading();
                    getView().showError(string);
                }
            };
            observable.subscribeWith(observer);
            // The observer joins the shared composite, so clearing that composite disposes it and
            // stops its callbacks.
            disposables.add(observer);
        }
    }

    @Override
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

}
