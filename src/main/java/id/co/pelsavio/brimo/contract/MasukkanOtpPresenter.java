package id.co.pelsavio.brimo.contract;

/**
 * Receives the OTP typed in the OTP entry fragment.
 */
public interface MasukkanOtpPresenter {

    void onOtpEntered(String otp);

    default void submitOtp(String otp) {
        onOtpEntered(otp);
    }
}
