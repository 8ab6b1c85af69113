/*
 * Loads one promo's details from the server and hands them to the view. showAlert must run first
 * to store the endpoint key; until then, or without a view, showNotice returns early. Each
 * showNotice call wraps the id in a PromoRequest and posts it, and every callback dismisses the
 * progress indicator shown before the request. There is no loading flag and no timeout operator
 * here, so each call sends its own request.
 */
package id.co.pelsavio.brimo.presenter.transfer2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.promo.PromoDetailView;
import id.co.pelsavio.brimo.contract.presenter.login.LoginActions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.PromoRequest;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

public class PaymentPresenter<V extends BaseView & PromoDetailView> extends BasePresenter<V> implements LoginActions<V> {

    /**
     * Body of the latest showNotice request; each call replaces it.
     */
    protected Object request;
    private String inquiryKey;

    public PaymentPresenter(AppContext appContext, CompositeDisposable dependency, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, dependency, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void showAlert(String key) {
        this.inquiryKey = key;
    }

    @Override
    public void showNotice(String id) {
        if (inquiryKey == null || !hasView())
            return;

        getView().showProgress();
        // The request is kept in the shared disposables, runs on the IO scheduler and calls back
        // on the Android main thread.
        request = new PromoRequest(id);
        getDisposables().add(getApiService().requestWithObjectAlt(inquiryKey, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().dismissProgress();
                        // Code "05", compared case-insensitively, means session expiry; any other
                        // code shows the server description as an error.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionExpired(response.getDescription());
                        } else {
                            getView().showErrorMessage(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().dismissProgress();
                        // The response data is decoded as a PromoResponse for the detail view.
                        PromoResponse promoResponse = response.getDataAs(PromoResponse.class);
                        getView().showPromoDetail(promoResponse);
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        getView().dismissProgress();
                        getView().showErrorMessage(message);
                    }
                })
        );
    }

}
