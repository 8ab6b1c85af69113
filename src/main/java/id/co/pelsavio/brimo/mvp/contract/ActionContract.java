package id.co.pelsavio.brimo.mvp.contract;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * PIN check before a transaction: receives the entered PIN.
 */
public interface ActionContract<V extends BaseView> extends BasePresenter<V> {

    void onActionSelected(String pin);

    default void submitPin(String pin) {
        onActionSelected(pin);
    }
}
