/*
 * Result of an OTP resend, mapped by Gson: a description, identifiers, a server id and two
 * countdowns in seconds.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResendResponse {
    @Expose
    @SerializedName(value = "description")
    private String description;

    @Expose
    @SerializedName(value = "response_id")
    private String responseId;

    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    /**
     * Read from "otp_resend_in_second". Like the expiry count it is an Integer and is null when
     * absent, so callers must check it before unboxing.
     */
    @Expose
    @SerializedName(value = "otp_resend_in_second")
    private Integer otpResendInSecond;

    @Expose
    @SerializedName(value = "otp_expired_in_second")
    private Integer otpExpiredInSecond;

    @Expose
    @SerializedName(value = "server_id")
    private String serverId;

    public String getDescription() {
        return description;
    }

    public Integer getOtpExpiredInSecond() {
        return otpExpiredInSecond;
    }

    public Integer getOtpResendInSecond() {
        return otpResendInSecond;
    }

    public String getResponseId() {
        return responseId;
    }
}
