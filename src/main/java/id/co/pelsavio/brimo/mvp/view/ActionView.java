package id.co.pelsavio.brimo.mvp.view;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * PIN check before a transaction: told when the PIN was taken.
 */
public interface ActionView extends BaseView {

    void onPinVerified();

    default void openActionList() {
        onPinVerified();
    }
}
