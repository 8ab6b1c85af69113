/*
 * Loads promos for three parts of a promo screen: the full list, one category, and one selected
 * promo. Each load uses its own endpoint key, stored beforehand by a setter. showStatus sets the
 * list key used by hideKeyboard, showToast the category key used by showHint, and showDialog the
 * single-promo key used by showLabel. Each load returns early without its key or a view, then
 * hands the decoded PromoResponse to a different view method. Failure code "05" means session
 * expiry in all three loads; the list and category loads also treat "12" as not found.
 */
package id.co.pelsavio.brimo.presenter.transfer2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.promo.AllPromoView;
import id.co.pelsavio.brimo.contract.presenter.login.LoginPanel;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.CategoryRequest;
import id.co.pelsavio.brimo.data.model.PromoRequest;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

public class TransferPresenter<V extends BaseView & AllPromoView> extends BasePresenter<V> implements LoginPanel<V> {

    /**
     * Bodies of the latest category and single-promo requests; each is replaced when its load runs
     * again.
     */
    protected Object secondaryRequest, tertiaryRequest;
    /**
     * All three keys start null. hideKeyboard calls isEmpty on primaryKey, so showStatus must run
     * before it; the other two loads check for null instead.
     */
    private String primaryKey, secondaryKey, tertiaryKey;

    public TransferPresenter(AppContext appContext, CompositeDisposable dependency, PrefRepository prefRepository,
                             BrimoRequestApi apiService, CategoryRepository categoryRepository,
                             TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, dependency, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }


    @Override
    public void hideKeyboard() {
        if (!hasView() || primaryKey.isEmpty())
            return;

        // The loaded flag is cleared before the request and set back only on success, so after a
        // failure or a connection error the view still sees the list as not loaded.
        getView().setPromoLoaded(false);

        // The list request sends only the key and takes its threads from getRouter(); it shows no
        // progress indicator, yet the failure path dismisses one.
        getDisposables().add(getApiService().requestWithString(primaryKey)
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().dismissProgress();
                        // Codes are compared case-insensitively: "05" goes to session expiry, "12"
                        // to the not-found display, and anything else to the generic error with
                        // the server description.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionExpired(response.getDescription());
                        } else if (response.getCode().equalsIgnoreCase("12")) {
                            getView().showNotFound(response.getDescription());
                        } else {
                            getView().showErrorMessage(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().setPromoLoaded(true);
                        PromoResponse promoResponse = response.getDataAs(PromoResponse.class);
                        // Only the promo list inside the response reaches the view, not the whole
                        // PromoResponse.
                        getView().showPromoList(promoResponse.getPromo());
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        // A connection error shows its message and leaves the loaded flag false.
                        getView().showErrorMessage(message);
                    }
                }));
    }

    @Override
    public void showToast(String promo_category_key) {
        this.secondaryKey = promo_category_key;
    }

    @Override
    public void showHint(String category_id) {
        if (secondaryKey == null || !hasView())
            return;

        // The category load shows progress, wraps category_id in a CategoryRequest and posts it;
        // every callback dismisses the progress again.
        getView().showProgress();
        secondaryRequest = new CategoryRequest(category_id);
        getDisposables().add(getApiService().requestWithObjectAlt(secondaryKey, secondaryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().dismissProgress();
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionExpired(response.getDescription());
                        } else if (response.getCode().equalsIgnoreCase("12")) {
                            getView().showNotFound(response.getDescription());
                        } else {
                            getView().showErrorMessage(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().dismissProgress();
                        PromoResponse promoResponse = response.getDataAs(PromoResponse.class);
                        // The whole PromoResponse goes to the category view.
                        getView().showCategoryPromo(promoResponse);
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        getView().dismissProgress();
                        getView().showErrorMessage(message);
                    }
                }));
    }

    @Override
    public void showStatus(String promo_key) {
        this.primaryKey = promo_key;
    }

    @Override
    public void showDialog(String inquiryKey) {
        this.tertiaryKey = inquiryKey;
    }

    @Override
    public void showLabel(String id) {
        if (tertiaryKey == null || !hasView())
            return;

        getView().showProgress();
        // The single-promo load wraps id in a PromoRequest. Its failure handling has no "12" case,
        // so that code shows as a generic error.
        tertiaryRequest = new PromoRequest(id);
        getDisposables().add(getApiService().requestWithObjectAlt(tertiaryKey, tertiaryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {

                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().dismissProgress();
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
                        getView().showSelectedPromo(promoResponse);
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        getView().dismissProgress();
                        getView().showErrorMessage(message);
                    }
                }));
    }
}
