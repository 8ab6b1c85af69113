/*
 * Submits form data to a URL and hands the parsed promo result to the view. setRequestId must run
 * first to store the URL. submitForm then wraps the data in a PromoRequest, shows loading and
 * posts the request on an I/O thread. On the main thread it either shows the PromoResponse or
 * reports a warning or failure, and the observer joins the shared disposables so stop() cancels
 * it.
 */
package id.co.pelsavio.brimo.presenter;

import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.PromoListener;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class FormSubmitPresenter<V extends BaseView & PromoListener>
        extends BasePresenter<V> implements PresenterHolder<V> {

    /**
     * Stays null until setRequestId is called, and while it is null submitForm does nothing.
     */
    private String submitUrl;
    /**
     * Replaced on every submitForm call, so it holds the request of the latest submission.
     */
    private PromoRequest promoRequest;

    public FormSubmitPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings,
                               BrimoRequestApi apiService, CategoryRepository categoryRepository,
                               TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void setRequestId(String url) {
        this.submitUrl = url;
    }

    @Override
    public void submitForm(String formData) {
        // Without a URL or a view the call returns silently, with no loading and no log.
        if (submitUrl != null && hasView()) {
            getView().showLoading();
            promoRequest = new PromoRequest(formData);
            ApiObserver observer = new ApiObserver() {

                @Override
                protected void onFailure(RestResponse w) {
                    getView().hideLoading();
                    // "05" warns and other codes fail, matching BasePresenter.handleFailure.
                    if (w.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(w.getDescription());
                    } else {
                        getView().showFailure(w.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse w) {
                    getView().hideLoading();
                    // The response data is converted to PromoResponse through getDataAs and passed
                    // straight to showPromo.
                    PromoResponse promoResponse = w.getDataAs(PromoResponse.class);
                    getView().showPromo(promoResponse);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            // Uses requestWithObjectAlt, not the requestWithObject call the saved-form presenter
            // makes.
            getApiService().requestWithObjectAlt(submitUrl, promoRequest)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            getDisposables().add(observer);
        }
    }
}
