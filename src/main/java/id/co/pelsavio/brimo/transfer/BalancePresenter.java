/*
 * Fetches merchant details for the merchant id kept in the settings and hands the result to the
 * attached view. setRequestId must be called before requestInquiry, because the inquiry is
 * silently skipped while the id is null; the id travels as the first argument of
 * requestMerchantDetail. The network call runs on the io scheduler, results come back on the
 * Android main thread, and the subscription joins the presenter's CompositeDisposable.
 */
package id.co.pelsavio.brimo.transfer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.mvp.presenter.qrdagang.Provider;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.qrdagang.AccountPresenter;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.data.model.MerchantRequest;
import id.co.pelsavio.brimo.model.MerchantDetail;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

public class BalancePresenter<V extends BaseView & AccountPresenter> extends BasePresenter<V> implements Provider<V> {

    /**
     * Set only through setRequestId; it stays null until then, which makes requestInquiry a no-op.
     */
    protected String requestId;

    public BalancePresenter(AppContext appContext, CompositeDisposable compositeDisposable, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository statRepository, SummaryRepository summaryRepository) {
        super(appContext, compositeDisposable, settings, apiService, categoryRepository, statRepository, summaryRepository);
    }

    @Override
    public void requestInquiry() {
        // Returns without any view callback, so neither a progress indicator nor an error is shown
        // when the id is missing or no view is attached.
        if (requestId == null || !hasView()) {
            return;
        }

        MerchantRequest merchantRequest = new MerchantRequest(
                getSettings().getMerchantId()
        );

        getDisposables().add(getApiService().requestMerchantDetail(requestId, merchantRequest)
                .timeout(30L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().showMerchantDetail(response.getDataAs(MerchantDetail.class));
                    }

                    @Override
                    protected void onFailure(RestResponse response) {
                        // Code "05" routes to onSessionEnd; every other failure code, for example
                        // "12", falls through to onException with the server description.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionEnd(response.getDescription());
                        } else {
                            getView().onException(response.getDescription());
                        }
                    }

                    @Override
                    protected void onConnectionError(String messages) {
                        getView().onException(messages);
                    }
                }));
    }

    @Override
    public void setRequestId(String id) {
        requestId = id;
    }

    @Override
    public String getAccountNumber() {
        // Returns the same merchant id that requestInquiry sends, read from settings rather than
        // from this presenter's own state.
        return getSettings().getMerchantId();
    }
}
