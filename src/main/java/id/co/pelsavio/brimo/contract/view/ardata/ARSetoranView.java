package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.VirtualAccountPayment;

/**
 * The initial deposit screen.
 */
public interface ARSetoranView extends CheckPointListener {

    void onPaymentPending(VirtualAccountPayment payment);

    void onPaymentExpired(VirtualAccountPayment payment);

    void onPaymentSuccess(VirtualAccountPayment payment);

    /** "A0": the deposit waits to be paid, with its payment instructions and time limit. */
    default void showPendingPayment(VirtualAccountPayment payment) {
        onPaymentPending(payment);
    }

    /** "B1": only the deposit's details; its payment time is over. */
    default void showPaymentDetail(VirtualAccountPayment payment) {
        onPaymentExpired(payment);
    }

    default void showPaymentSuccess(VirtualAccountPayment payment) {
        onPaymentSuccess(payment);
    }
}
