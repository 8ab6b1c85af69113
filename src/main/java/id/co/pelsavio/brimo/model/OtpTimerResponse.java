/*
 * OTP timer values mapped by Gson, using Long for both second counts, plus a description and a
 * reference number.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpTimerResponse {
    /**
     * Starts as an empty string, so an absent key leaves "" rather than null when Gson builds the
     * object through its no-argument constructor.
     */
    @Expose
    @SerializedName(value = "description")
    private String description = "";

    @Expose
    @SerializedName(value = "otp_expired_in_second")
    private Long otpExpiredInSecond;

    @Expose
    @SerializedName(value = "otp_resend_in_second")
    private Long otpResendInSecond;

    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    public String getDescription() {
        return description;
    }

    public Long getOtpExpiredInSecond() {
        return otpExpiredInSecond;
    }

    public Long getOtpResendInSecond() {
        return otpResendInSecond;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
