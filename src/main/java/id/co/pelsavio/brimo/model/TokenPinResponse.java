/*
 * PIN token result mapped by Gson with a token key, a reference number, an expiry as a Long and a
 * pin-ready flag.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenPinResponse {
    @Expose
    @SerializedName(value = "token_key")
    private String tokenKey;

    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName(value = "otp_expired_in_second")
    private Long otpExpiredInSecond;

    /**
     * A boxed Boolean, so it is null rather than false when "is_pin_ready" is missing.
     */
    @Expose
    @SerializedName(value = "is_pin_ready")
    private Boolean pinReady;


    public Long getOtpExpiredInSecond() {
        return otpExpiredInSecond;
    }

    public String getTokenKey() {
        return tokenKey;
    }
}
