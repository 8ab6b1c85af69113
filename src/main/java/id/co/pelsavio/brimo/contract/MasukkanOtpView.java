package id.co.pelsavio.brimo.contract;

/**
 * The OTP entry fragment: told when the entered OTP may go on.
 */
public interface MasukkanOtpView {

    void onOtpCompleted();

    default void proceedWithOtp() {
        onOtpCompleted();
    }
}
