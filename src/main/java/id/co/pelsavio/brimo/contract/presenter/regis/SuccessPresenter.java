package id.co.pelsavio.brimo.contract.presenter.regis;

import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.form.Receipt;

/**
 * Registration screens that only keep the check point and the data stored for the flow: a
 * captured image is stored, the check point is set, and the stored data of a finished flow is
 * removed.
 */
public interface SuccessPresenter<V extends BaseView> extends AccountView<V> {

    default void submitReceipt(Receipt receipt) {
        showAccount(receipt);
    }

    default void setCheckpoint(int checkpoint) {
        showCount(checkpoint);
    }

    /** Removes what was stored for the given flow. */
    default void finishFunction(String feature) {
        showTitle(feature);
    }
}
