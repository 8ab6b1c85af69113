/*
 * Sends two office lookups for a view that shows nearby places: requestBill posts a search request
 * keyed by userId, and requestBillPayment posts a location request keyed by sessionId. Both decode
 * the reply as an OfficeResponse. Each method reads its key field when it builds the call, so
 * setUserId or setSessionId must run before the matching request. Both run on the io scheduler,
 * deliver on the main thread, register their observer in the shared CompositeDisposable and map
 * server codes the same way: "05" ends the session, "12" means no result, and anything else is
 * shown as an error.
 */
package id.co.pelsavio.brimo.presenter.payment2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.payment.PresenterContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.payment.NearbyView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.data.model.LocationRequest;
import id.co.pelsavio.brimo.data.model.LocationSearchRequest;
import id.co.pelsavio.brimo.model.OfficeResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

public class BillPresenter<V extends BaseView & NearbyView> extends BasePresenter<V> implements PresenterContract<V> {
    /**
     * Protected, so subclasses may read or set them; each stays null until its setter runs.
     */
    protected String sessionId;
    protected String userId;

    public BillPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, prefRepository, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void requestBill(LocationSearchRequest request) {
        // No request is made without an attached view.
        if (hasView()) {
            CompositeDisposable disposable = getDisposables();
            // userId is passed as the first argument of requestBranchOffice; unlike the
            // notification calls, no timeout is applied here.
            Observable<RestResponse> single = getApiService().requestBranchOffice(this.userId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // Every callback hides progress first, so each outcome ends the loading state
                    // before the view is told the result.
                    BillPresenter.this.getView().hideProgress();
                    if (response.getCode().equalsIgnoreCase("05")) {
                        BillPresenter.this.getView().onSessionEnd(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        // Code "12" is reported as an empty search with the server's description,
                        // not as an error.
                        BillPresenter.this.getView().onSearchEmpty(response.getDescription());
                    } else {
                        BillPresenter.this.getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    BillPresenter.this.getView().hideProgress();
                    OfficeResponse officeResponse = response.getDataAs(OfficeResponse.class);
                    BillPresenter.this.getView().onSearchSuccess(officeResponse);
                }

                @Override
                protected void onConnectionError(String errMsg) {
                    BillPresenter.this.getView().hideProgress();
                    BillPresenter.this.getView().showError(errMsg);
                }
            };
            single.subscribeWith(observer);
            // Registering the observer lets disposal of the shared set cancel the pending reply.
            disposable.add(observer);
        }
    }

    @Override
    public void requestBillPayment(LocationRequest request) {
        if (hasView()) {
            CompositeDisposable disposable = getDisposables();
            // sessionId keys the location call; if setSessionId has not run, null is sent.
            Observable<RestResponse> single = getApiService().requestWithLocation(this.sessionId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    BillPresenter.this.getView().hideProgress();
                    if (response.getCode().equalsIgnoreCase("05")) {
                        BillPresenter.this.getView().onSessionEnd(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        // Here code "12" goes to onLocationEmpty, the location counterpart of
                        // onSearchEmpty.
                        BillPresenter.this.getView().onLocationEmpty(response.getDescription());
                    } else {
                        BillPresenter.this.getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    BillPresenter.this.getView().hideProgress();
                    OfficeResponse officeResponse = response.getDataAs(OfficeResponse.class);
                    BillPresenter.this.getView().onLocationSuccess(officeResponse);
                }

                @Override
                protected void onConnectionError(String errMsg) {
                    BillPresenter.this.getView().hideProgress();
                    BillPresenter.this.getView().showError(errMsg);
                }
            };
            single.subscribeWith(observer);
            disposable.add(observer);
        }
    }

    @Override
    public void setSessionId(String sessionId) {
        // Stored only; a request already sent keeps the value it was built with.
        this.sessionId = sessionId;
    }

    @Override
    public void setUserId(String userId) {
        // Read by requestBill when it builds the call; a request already in flight keeps the
        // earlier value.
        this.userId = userId;
    }
}
