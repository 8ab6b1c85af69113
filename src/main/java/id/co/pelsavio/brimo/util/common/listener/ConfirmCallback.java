package id.co.pelsavio.brimo.util.common.listener;

/**
 * Told when the user takes the action a confirm dialog offers (CustomActionDialog's proceed button).
 */
public interface ConfirmCallback {
    void onProceed();
}
