package id.co.pelsavio.brimo.contract.presenter.confirmation;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Tells a toggle view whether the fast menu applies (setEnabledState) or asks it to refresh: the
 * notification router waits for this before it picks a target screen.
 */
public interface IConfirmationStatusPresenter<V extends BaseView> extends BasePresenter<V> {

    void showStatus();

    /** The router's name for showStatus. */
    default void loadFastMenuState() {
        showStatus();
    }
}
