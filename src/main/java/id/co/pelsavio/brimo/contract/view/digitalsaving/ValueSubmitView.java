package id.co.pelsavio.brimo.contract.view.digitalsaving;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.ZipcodeResponse;

/**
 * The postal code search.
 */
public interface ValueSubmitView extends BaseView {

    void onKodePosLoaded(ZipcodeResponse response);

    void onKodePosNotFound();

    default void showZipcodes(ZipcodeResponse response) {
        onKodePosLoaded(response);
    }

    default void showCodeNotFound() {
        onKodePosNotFound();
    }
}
