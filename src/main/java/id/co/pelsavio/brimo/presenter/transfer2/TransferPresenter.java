package id.co.pelsavio.brimo.presenter.transfer2;

import g.a.t.b_2;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.promo.AllPromoView;
import id.co.pelsavio.brimo.contract.presenter.login.LoginPanel;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.util.common.provider.AppContext;
import id.co.pelsavio.brimo.data.model.CategoryRequest;
import id.co.pelsavio.brimo.data.model.PromoRequest;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

/**
 * Uses three independent endpoint keys: primaryKey (set by showStatus) for the full list,
 * secondaryKey (set by showToast) for a category, and tertiaryKey (set by showDialog) for a single
 * promo.
 */
public class TransferPresenter<V extends BaseView & AllPromoView> extends BasePresenter<V> implements LoginPanel<V> {

    protected Object secondaryRequest, tertiaryRequest;
    private String primaryKey, secondaryKey, tertiaryKey;

    public TransferPresenter(AppContext appContext, b_2 dependency, PrefRepository prefRepository,
                             BrimoRequestApi apiService, CategoryRepository categoryRepository,
                             TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, dependency, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }


    @Override
    public void hideKeyboard() {
        // primaryKey must be set through showStatus before this is called.
        if (!hasView() || primaryKey.isEmpty())
            return;

        ((AllPromoView)getView()).setPromoLoaded(false);

        // The loaded flag is cleared before the request and set again only in onSuccess, so after
        // a failure or connection error it stays false.
        getDisposables().b(getApiService().requestWithString(primaryKey)
                .w(getRouter().io())
                .q(getRouter().mainThread())
                .x(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().dismissProgress();
                        // "05" ends the session, "12" shows the not-found state, and anything else
                        // shows the description.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionExpired(response.getDescription());
                        } else if (response.getCode().equalsIgnoreCase("12")) {
                            ((AllPromoView)getView()).showNotFound(response.getDescription());
                        } else {
                            getView().showErrorMessage(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        ((AllPromoView)getView()).setPromoLoaded(true);
                        PromoResponse promoResponse = response.getDataAs(PromoResponse.class);
                        ((AllPromoView)getView()).showPromoList(promoResponse.getPromo());
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        getView().showErrorMessage(message);
                    }
                }));
    }

    @Override
    public void showToast(String promo_category_key) {
        // Key used by showHint, which does nothing until it is set.
        this.secondaryKey = promo_category_key;
    }

    @Override
    public void showHint(String category_id) {
        // Checked before showProgress so an early return leaves no spinner.
        if (secondaryKey == null || !hasView())
            return;

        getView().showProgress();
        // Built from category_id as a CategoryRequest, while showLabel sends a PromoRequest.
        secondaryRequest = new CategoryRequest(category_id);
        getDisposables().b(getApiService().requestWithObjectAlt(secondaryKey, secondaryRequest)
                .w(g.a.a0.a.c())
                .q(g.a.s.b.a.a())
                .x(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().dismissProgress();
                        // Same code mapping as the full list: "05" for the session, "12" for not
                        // found, otherwise a generic error.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionExpired(response.getDescription());
                        } else if (response.getCode().equalsIgnoreCase("12")) {
                            ((AllPromoView)getView()).showNotFound(response.getDescription());
                        } else {
                            getView().showErrorMessage(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().dismissProgress();
                        PromoResponse promoResponse = response.getDataAs(PromoResponse.class);
                        ((AllPromoView)getView()).showCategoryPromo(promoResponse);
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        getView().showErrorMessage(message);
                    }
                }));
    }

    @Override
    public void showStatus(String promo_key) {
        // Key read by hideKeyboard.
        this.primaryKey = promo_key;
    }

    @Override
    public void showDialog(String inquiryKey) {
        // Key read by showLabel.
        this.tertiaryKey = inquiryKey;
    }

    @Override
    public void showLabel(String id) {
        if (tertiaryKey == null || !hasView())
            return;

        getView().showProgress();
        // Overwritten on each call, so it holds the latest selected promo id.
        tertiaryRequest = new PromoRequest(id);
        getDisposables().b(getApiService().requestWithObjectAlt(tertiaryKey, tertiaryRequest)
                .w(g.a.a0.a.c())
                .q(g.a.s.b.a.a())
                .x(new ApiObserver() {

                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().dismissProgress();
                        // Only "05" is handled separately here; "12" falls through to the generic
                        // error message.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionExpired(response.getDescription());
                        } else {
                            getView().showErrorMessage(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().dismissProgress();
                        PromoResponse promoResponse = response.getDataAs(PromoResponse.class);
                        ((AllPromoView)getView()).showSelectedPromo(promoResponse);
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        getView().dismissProgress();
                        getView().showErrorMessage(message);
                    }
                }));
    }
}
