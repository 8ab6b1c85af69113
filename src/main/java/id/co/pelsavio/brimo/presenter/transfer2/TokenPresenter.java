/*
 * Fetches one promo by id and passes it to the view. showPrompt stores the endpoint key, and
 * showSnackbar sends nothing until that key is set and a view is attached. The request runs on the
 * IO scheduler with callbacks on the main thread. Every callback dismisses the progress indicator,
 * although this class never shows one itself.
 */
package id.co.pelsavio.brimo.presenter.transfer2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.PromoListener;
import id.co.pelsavio.brimo.contract.presenter.login.LoginView;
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

public class TokenPresenter<V extends BaseView & PromoListener> extends BasePresenter<V> implements LoginView<V> {

    private String inquiryKey;
    /**
     * Package-visible body of the latest showSnackbar request; each call replaces it.
     */
    PromoRequest request;

    public TokenPresenter(AppContext appContext, CompositeDisposable dependency, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, dependency, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }


    @Override
    public void showPrompt(String key) {
        this.inquiryKey = key;
    }

    @Override
    public void showSnackbar(String promo_id) {
        if (inquiryKey == null || !hasView())
            return;

        // Each call builds a new request from promo_id; there is no loading guard, so repeated
        // calls send repeated requests.
        request = new PromoRequest(promo_id);

        getDisposables().add(getApiService().requestWithObjectAlt(inquiryKey, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {

                    @Override
                    protected void onFailure(RestResponse response) {
                        // A failure response only dismisses progress; unlike a connection error,
                        // no message and no session handling reach the view.
                        getView().dismissProgress();
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().dismissProgress();
                        // Success decodes the data as PromoResponse and passes it to showPromo.
                        PromoResponse promoResponse = response.getDataAs(PromoResponse.class);
                        getView().showPromo(promoResponse);
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        getView().dismissProgress();
                        // Connection errors show the message text supplied by the observer.
                        getView().showErrorMessage(message);
                    }
                }));
    }
}
