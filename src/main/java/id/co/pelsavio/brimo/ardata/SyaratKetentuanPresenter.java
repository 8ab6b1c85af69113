/*
 * Submits a VerificationDataRequest for the customer given to setCustomerId and chooses the next
 * screen from the success code. Codes "ED" and "00" both save the ResponseIdentity's response id
 * as the verification id in settings, where other presenters in this package read it, and then go
 * to navigateToEdd or navigateToRegistration. Any other success code only logs a line and leaves
 * the view where it is, with the loading indicator already hidden. Failures show "05" as a warning
 * and every other code as an error.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.ardata.SyaratPresenterRef;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ardata.ARSyaratView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.VerificationDataRequest;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;

/**
 * The ARSyaratView bound supplies navigateToEdd and navigateToRegistration alongside the shared
 * loading and message calls.
 */
public class SyaratKetentuanPresenter<V extends BaseView & CheckPointListener & ARSyaratView> extends ParameterPresenter<V> implements SyaratPresenterRef<V> {

    /**
     * Private, so subclasses can set it only through setCustomerId. It is null until that call and
     * is sent unchanged with sendVerificationData.
     */
    private String customerId;

    public SyaratKetentuanPresenter(AppContext appContext, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(appContext, disposables, settings, apiService, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void submitSyarat(VerificationDataRequest request) {
        // Without a view nothing is sent and showLoading is not called.
        if (hasView()) {
            getView().showLoading();
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // The call runs on the io scheduler and replies on the main thread, so the callbacks
            // may update the view directly.
            io.reactivex.Observable<RestResponse> observable = getApiService()
                    .sendVerificationData(customerId, request)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse restResponse) {
                    getView().hideLoading();
                    // Codes are compared without regard to case: "05" leads to showWarning and any
                    // other code, such as "99", leads to showError.
                    if (restResponse.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(restResponse.getDescription());
                    } else {
                        getView().showError(restResponse.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    // The loading indicator is hidden before the code is checked, so it is cleared
                    // even when no branch matches.
                    getView().hideLoading();
                    // The payload is parsed inside each branch, so it is read only for the two
                    // codes that use it.
                    if (restResponse.getCode().equalsIgnoreCase("ED")){
                        ResponseIdentity responseIdentity = restResponse.getDataAs(ResponseIdentity.class);
                        // Overwrites the stored verification id, so the EDD step and later
                        // presenters send this new value.
                        getSettings().setVerificationIdDs(responseIdentity.getResponseId());
                        getView().navigateToEdd();
                    } else if (restResponse.getCode().equalsIgnoreCase("00")){
                        ResponseIdentity responseIdentity = restResponse.getDataAs(ResponseIdentity.class);
                        getSettings().setVerificationIdDs(responseIdentity.getResponseId());
                        getView().navigateToRegistration();
                    } else {
                        // Any other code, for example "01", only writes a debug line, and the user
                        // stays on this screen.
                        Log.d("ARSyaratKetentuanPresen", "onApiCallSuccess:  Salah");
                    }


                }

                @Override
                protected void onConnectionError(String string) {
                    getView().hideLoading();
                    // Connection errors hide the loading indicator and show the message text
                    // passed in, not a server description.
                    getView().showError(string);
                }
            };
            observable.subscribeWith(observer);
            // The observer is registered with the shared composite, so clearing it cancels a
            // submit still in flight.
            disposables.add(observer);
        }
    }

    @Override
    public void setCustomerId(String customerId) {
        // Must be called before submitSyarat, because the request reads customerId when it is
        // built.
        this.customerId = customerId;
    }

}
