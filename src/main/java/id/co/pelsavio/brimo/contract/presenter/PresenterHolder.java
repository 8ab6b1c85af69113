package id.co.pelsavio.brimo.contract.presenter;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.NpwpRequest;

/**
 * A presenter that sends one request to the endpoint the screen hands it. The screen calls the
 * first name of each group; a presenter overrides the name it answers to.
 */
public interface PresenterHolder<V extends BaseView> extends BasePresenter<V> {

    /** The endpoint key (R.string.url_*) the request goes to. */
    default void setUrl(String url) {
        setRequestId(url);
        setToken(url);
        setInputValue(url);
    }

    default void setRequestId(String requestId) {
    }

    default void setToken(String token) {
    }

    default void setInputValue(String inputValue) {
    }

    /** Asks the server for the page (url) to show. */
    default void loadData() {
        requestAccountUrl();
    }

    default void requestApplyUrl() {
        requestAccountUrl();
    }

    default void requestAccountUrl() {
    }

    /** Sends the promo code and shows what the server answers. */
    default void getDetailPromo(String promoCode) {
        submitForm(promoCode);
    }

    default void submitForm(String formData) {
    }

    /** Uploads the tax number (NPWP) form. */
    default void submitNpwp(NpwpRequest request) {
        submitRequest(request);
    }

    default void submitRequest(NpwpRequest request) {
    }

    /** Stores the step reached as the flow's check point. */
    default void setCheckPoint(Receipt checkPoint) {
        showAccount(checkPoint);
    }

    default void showAccount(Receipt checkPoint) {
    }
}
