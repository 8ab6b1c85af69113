package id.co.pelsavio.brimo.contract.view.listener;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * A screen of a registration / account-opening flow whose progress is kept as a check point, so
 * that the flow can resume at the step reached. The presenter reports the step's outcome here.
 */
public interface CheckPointListener extends BaseView {

    /** The step was stored as the current check point: the screen moves on (onNext). */
    default void onCheckPointSaved() {
        onNext();
    }

    /** The step has no check point to store. */
    default void onCheckPointSkipped() {
    }

    /** Same as onCheckPointSaved. */
    default void onSaveSuccess() {
        onCheckPointSaved();
    }

    /** Storing the check point failed. */
    default void showSaveError(String message) {
        onFailure(message);
    }

    /** The step is done: screens that name it onSuccess move on there. */
    default void onNext() {
        onSuccess();
    }

    default void onSuccess() {
    }

    default void updateSuccessView() {
    }

    default void onMessage(String message) {
    }

    default void onInfo(String message) {
    }

    default void onRegisterStart() {
        showLoading();
    }

    default void onRegisterError(String message) {
        hideLoading();
        showError(message);
    }
}
