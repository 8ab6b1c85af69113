package id.co.pelsavio.brimo.mvp.view.blokirkartu;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Card block/unblock screen (BlokirKartuActivity) as its presenter drives it.
 */
public interface BlokirKartuView extends BaseView {
    void onSuccess(String desc);
    default void onSuccessBlokir(String desc) {
        onSuccess(desc);
    }
    default void onException12(String message) {
        showError(message);
    }
}
