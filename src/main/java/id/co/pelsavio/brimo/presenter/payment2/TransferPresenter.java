/*
 * Follows the same request and reply shape as the office lookups, but for ATM results, and decodes
 * every success as an AtmResponse. setUserId and setSessionId store the keys that requestTransfer
 * and requestPayment read when they build their calls. Each call runs only with a view attached,
 * works on the io scheduler and delivers on the main thread. Each call also adds its observer to
 * the shared CompositeDisposable, so disposing that set drops pending replies.
 */
package id.co.pelsavio.brimo.presenter.payment2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.payment.AtmPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.payment.AtmView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.data.model.LocationRequest;
import id.co.pelsavio.brimo.data.model.LocationSearchRequest;
import id.co.pelsavio.brimo.model.AtmResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

/**
 * Presenter for two location lookups: a search keyed by searchUrl and a location query keyed by
 * nearbyUrl. Both answer through the AtmView callbacks with an AtmResponse.
 */
public class TransferPresenter<V extends BaseView & AtmView> extends BasePresenter<V> implements AtmPresenter<V> {
    /**
     * Protected and null until set. The setter names do not match the field names: setSessionId
     * fills nearbyUrl and setUserId fills searchUrl.
     */
    protected String nearbyUrl;
    protected String searchUrl;

    public TransferPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, prefRepository, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void requestTransfer(LocationSearchRequest request) {
        // With no view attached, the method returns without sending anything.
        if (hasView()) {
            CompositeDisposable disposable = getDisposables();
            // Uses searchUrl, so setUserId must run first; until then the field is null and null is
            // passed on.
            Observable<RestResponse> single = getApiService().requestBranchOffice(this.searchUrl, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // All three callbacks hide progress first, so each outcome ends the loading
                    // state before the view is told the result.
                    TransferPresenter.this.getView().hideProgress();
                    // Routing by code: "05" ends the session, "12" reports an empty search with
                    // the server text, and anything else goes to showError.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        TransferPresenter.this.getView().onSessionEnd(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        TransferPresenter.this.getView().onSearchEmpty(response.getDescription());
                    } else {
                        TransferPresenter.this.getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    TransferPresenter.this.getView().hideProgress();
                    // The payload is decoded as AtmResponse, where the matching office flow
                    // decodes OfficeResponse.
                    AtmResponse atmResponse = response.getDataAs(AtmResponse.class);
                    TransferPresenter.this.getView().onSearchSuccess(atmResponse);
                }

                @Override
                protected void onConnectionError(String errMsg) {
                    TransferPresenter.this.getView().hideProgress();
                    // Connection errors reach the view as plain error text, not as an empty
                    // result.
                    TransferPresenter.this.getView().showError(errMsg);
                }
            };
            single.subscribeWith(observer);
            // The observer joins the shared set, so disposing that set cancels this reply.
            disposable.add(observer);
        }
    }

    @Override
    public void requestPayment(LocationRequest request) {
        if (hasView()) {
            CompositeDisposable disposable = getDisposables();
            // Uses nearbyUrl rather than searchUrl, so setSessionId must run before this call.
            Observable<RestResponse> single = getApiService().requestWithLocation(this.nearbyUrl, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // As in the search call, progress is hidden before the server code is
                    // examined.
                    TransferPresenter.this.getView().hideProgress();
                    if (response.getCode().equalsIgnoreCase("05")) {
                        TransferPresenter.this.getView().onSessionEnd(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        // For a location query, code "12" is reported through onLocationEmpty
                        // instead of onSearchEmpty.
                        TransferPresenter.this.getView().onLocationEmpty(response.getDescription());
                    } else {
                        TransferPresenter.this.getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    TransferPresenter.this.getView().hideProgress();
                    AtmResponse atmResponse = response.getDataAs(AtmResponse.class);
                    // A successful location query goes to onLocationSuccess, while a search goes
                    // to onSearchSuccess.
                    TransferPresenter.this.getView().onLocationSuccess(atmResponse);
                }

                @Override
                protected void onConnectionError(String errMsg) {
                    TransferPresenter.this.getView().hideProgress();
                    TransferPresenter.this.getView().showError(errMsg);
                }
            };
            single.subscribeWith(observer);
            // Registered like the search observer, so disposal cancels this reply too.
            disposable.add(observer);
        }
    }

    /**
     * Only stores the value; a request already built keeps the url it read at call time.
     */
    @Override
    public void setSessionId(String nearbyUrl) {
        this.nearbyUrl = nearbyUrl;
    }

    @Override
    public void setUserId(String searchUrl) {
        // Stores searchUrl for requestTransfer; a call already in flight keeps the value it was
        // built with.
        this.searchUrl = searchUrl;
    }
}
