/*
 * Sends two kinds of location request for the customer and shows the branch office data that comes
 * back. submitAction calls requestWithLocation with customerId, and submitLocationSearch calls
 * requestBranchOffice with productCode, so setCustomerId or setProductCode has to run first; until
 * then the field is null and null is what gets sent. Each request runs on the io scheduler, ends
 * with a timeout error after 30 seconds without a result, and reports to the view on the Android
 * main thread. Both map failure code "05" to a warning, "12" to showNotRegistered and any other
 * code to showError, and both end in showBranchOffice on success.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.ActionSubmitContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ActionSubmitView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.LocationRequest;
import id.co.pelsavio.brimo.data.model.LocationSearchRequest;
import id.co.pelsavio.brimo.model.BranchOfficeResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

/**
 * The view type must be a BaseView, a CheckPointListener and an ActionSubmitView at once, so the
 * observers can call showWarning, showNotRegistered and showBranchOffice on getView() without
 * casts.
 */
public class ActionSubmitPresenter <V extends BaseView & CheckPointListener & ActionSubmitView>
        extends ParameterPresenter<V> implements ActionSubmitContract<V> {

    /**
     * Path value for requestWithLocation; null until setCustomerId runs. Protected, so subclasses
     * can read or set it directly.
     */
    protected String customerId;
    /**
     * Passed to requestBranchOffice by submitLocationSearch; null until setProductCode runs.
     */
    protected String productCode;

    public ActionSubmitPresenter(AppContext applicationContext,
                                 io.reactivex.disposables.CompositeDisposable disposables,
                                 PrefRepository settings,
                                 BrimoRequestApi apiService,
                                 CategoryRepository categoryRepository,
                                 TransactionStatsRepository transactionStatsRepository,
                                 SummaryRepository summaryRepository,
                                 TransactionRepository transactionRepository) {

        super(applicationContext, disposables, settings, apiService, categoryRepository, transactionStatsRepository,
                summaryRepository, transactionRepository);
    }

    @Override
    public void submitAction(LocationRequest request) {
        // With no view attached nothing is requested and nothing is reported, so a call made
        // before attach or after detach is dropped without notice.
        if (hasView()) {
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // subscribeOn moves the network call off the main thread, and observeOn brings every
            // callback back to it, which the view calls below need.
            io.reactivex.Observable<RestResponse> source = getApiService().requestWithLocation(customerId, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver disposableObserver = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // Codes are compared ignoring case, and "05" is checked before "12"; any other
                    // code falls through to showError with the server's description.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showNotRegistered();
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    // The payload is converted to BranchOfficeResponse here; neither this path nor
                    // onFailure of submitAction hides a loading indicator.
                    BranchOfficeResponse resp = response.getDataAs(BranchOfficeResponse.class);
                    getView().showBranchOffice(resp);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().showError(message);
                }
            };
            // subscribeWith attaches the observer, which starts the request; adding it to the
            // shared CompositeDisposable lets the owner cancel an unfinished request by clearing
            // that composite.
            source.subscribeWith(disposableObserver);

            disposables.add(disposableObserver);
        }
    }

    @Override
    public void submitLocationSearch(LocationSearchRequest request) {
        if (hasView()) {
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            io.reactivex.Observable<RestResponse> source = getApiService().requestBranchOffice(productCode, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver disposableObserver = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // Unlike in submitAction, this failure path hides loading before choosing the
                    // message; the success and connection-error paths here do not.
                    getView().hideLoading();
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showNotRegistered();
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    BranchOfficeResponse resp = response.getDataAs(BranchOfficeResponse.class);
                    getView().showBranchOffice(resp);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().showError(message);
                }
            };
            source.subscribeWith(disposableObserver);

            disposables.add(disposableObserver);
        }
    }
    @Override
    public void setCustomerId(String customerId){
        // Only stores the value; it takes effect on the next submitAction call, not on a request
        // already built.
        this.customerId = customerId;
    }
    @Override
    public void setProductCode(String productCode) {
        // Only stores the value; the next submitLocationSearch reads it when building its request.
        this.productCode = productCode;
    }
}
