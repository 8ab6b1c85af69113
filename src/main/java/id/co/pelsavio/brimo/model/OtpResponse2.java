/*
 * Holds the result of an OTP request: the phone number, the resend and expiry delays in seconds,
 * and a response id; referenceNumber is parsed but has no getter.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse2 {
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    @SerializedName("otp_resend_in_second")
    private Integer otpResendInSecond;

    @Expose
    @SerializedName("otp_expired_in_second")
    private Integer otpExpiredInSecond;

    @Expose
    @SerializedName("reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName("response_id")
    private String responseId;

    public Integer getOtpExpiredInSecond() {
        return otpExpiredInSecond;
    }

    public Integer getOtpResendInSecond() {
        return otpResendInSecond;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getResponseId() {
        return responseId;
    }
}
