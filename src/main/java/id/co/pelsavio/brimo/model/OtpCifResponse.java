/*
 * OTP response mapped by Gson with a token key, a response id, a reference number, an expiry in
 * seconds and a numeric CIF status. Both numbers are Integer objects, so they are null rather than
 * zero when their keys are missing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpCifResponse {

    @Expose
    @SerializedName(value = "token_key")
    private String tokenKey;

    @Expose
    @SerializedName(value = "response_id")
    private String responseId;

    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName(value = "otp_expired_in_second")
    private Integer otpExpiredInSecond;

    @Expose
    @SerializedName(value = "status_cif")
    private Integer statusCif;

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
