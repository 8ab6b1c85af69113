/*
 * Sends one request to a URL the caller stores with setAccountNumber and reports the reply's
 * description to the view as the dashboard result. loadDashboard needs setAccountNumber to have
 * stored a non-null URL first. With a view attached, it shows progress, subscribes on the
 * background scheduler and observes on the ui scheduler, and each outcome hides the progress
 * again.
 */
package id.co.pelsavio.brimo.presenter.dashboard;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.dashboard.DashboardIBView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

/**
 * Sends the logout request to the URL set through setAccountNumber and passes the response
 * description to the view.
 */
public class DashboardPresenter<V extends BaseView & DashboardIBView> extends BasePresenter<V> implements DashboardContract<V> {

    /**
     * Starts empty and changes only through setAccountNumber.
     */
    private String logoutUrl = "";

    public DashboardPresenter(
            AppContext appContext,
            CompositeDisposable disposables,
            PrefRepository settings,
            BrimoRequestApi apiService,
            CategoryRepository categoryRepository,
            TransactionStatsRepository trxStatsRepo,
            SummaryRepository summaryRepo
    ) {
        super(appContext, disposables, settings, apiService, categoryRepository, trxStatsRepo, summaryRepo);
    }

    @Override
    public void loadDashboard() {
        // Proceeds only when logoutUrl is non-null and a view is attached. An empty string
        // passes this check.
        if (!(logoutUrl == null || !hasView())){
            // Every callback below hides the progress shown here, so the indicator clears after
            // success, failure and connection error alike.
            getView().showProgress();
            Disposable dis = getApiService().requestWithString(logoutUrl)
                    .subscribeOn(getRouter().background())
                    .observeOn(getRouter().ui())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onConnectionError(String message) {
                            getView().hideProgress();
                            getView().onException(message);
                        }

                        @Override
                        protected void onSuccess(RestResponse response) {
                            getView().hideProgress();
                            // A successful reply passes its description, and a failed one passes
                            // an empty string. So an empty string reaches the view both on failure
                            // and on a success whose description is empty.
                            getView().onDashboardLoaded(response.getDescription());
                        }

                        @Override
                        protected void onFailure(RestResponse response) {
                            getView().hideProgress();
                            getView().onDashboardLoaded("");
                        }
                    });
            // Registered with the presenter's disposables, so it is cancelled along with them when
            // that collection is disposed.
            getDisposables().add(dis);
        }else {
            // Reached when logoutUrl is null or no view is attached; the message is logged only
            // when isDebugMode returns false.
            if (!GeneralHelper.isDebugMode()) Log.d("DashboardActivityPresen", "logOut: url empty");
        }
    }

    @Override
    public void setAccountNumber(String url) {
        this.logoutUrl = url;
    }
}
