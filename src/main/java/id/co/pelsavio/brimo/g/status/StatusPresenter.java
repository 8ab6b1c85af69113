/*
 * Fetches a status for a method and sub-method pair and reports it to the view. loadStatus shows
 * progress and issues requestWithStringPair on the router's IO scheduler. Results come back on the
 * router's main scheduler, so the anonymous ApiObserver's callbacks touch the view on that
 * scheduler. Each callback hides progress before reporting, so the spinner closes on success,
 * server failure or connection error alike. The observer is added to the shared
 * CompositeDisposable, which ties its lifetime to the presenter's other subscriptions.
 */
package id.co.pelsavio.brimo.g.status;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.status.IStatusPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.status.StatusView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransferConfirmation;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.ArrayList;

public class StatusPresenter<V extends BaseView & StatusView> extends BasePresenter<V> implements IStatusPresenter<V> {

    public StatusPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
        new ArrayList<>();
    }

    @Override
    public void loadStatus(String methodName, String subMethodName) {
        // With no attached view nothing is requested, so no progress is shown and no callback can
        // fire.
        if (getView() == null) return;

        getView().showProgress();
        Observable<RestResponse> call = getApiService().requestWithStringPair(methodName, subMethodName)
                .subscribeOn(getRouter().getIoScheduler())
                .observeOn(getRouter().getMainScheduler());

        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse errorResponse) {
                getView().hideProgress();

                // Code "05" in any letter case goes to onSessionEnd; every other failure code
                // reaches onException with the server's description.
                if (errorResponse.getCode().equalsIgnoreCase("05")) {
                    getView().onSessionEnd(errorResponse.getDescription());
                } else {
                    getView().onException(errorResponse.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                getView().hideProgress();

                // The response body is mapped to TransferConfirmation before it is passed to
                // onSuccessGetStatus.
                TransferConfirmation data = response.getDataAs(TransferConfirmation.class);
                getView().onSuccessGetStatus(data);
            }

            @Override
            protected void onConnectionError(String errorMessage) {
                getView().hideProgress();
                getView().onException(errorMessage);
            }
        };

        call.subscribeWith(observer);
        getDisposables().add(observer);
    }
}
