/*
 * OTP result mapped by Gson with a response id, a token key, a reference number and an expiry in
 * seconds. The expiry is an Integer, so it is null rather than zero when the key is absent.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @Expose
    @SerializedName(value = "response_id")
    private String responseId;

    @Expose
    @SerializedName(value = "token_key")
    private String tokenKey;

    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName(value = "otp_expired_in_second")
    private Integer otpExpiredInSecond;

    public Integer getOtpExpiredInSecond() {
        return otpExpiredInSecond;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getTokenKey() {
        return tokenKey;
    }
}
