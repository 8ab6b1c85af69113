/*
 * OTP token result mapped by Gson with a token key, an expiry in seconds and a pin-ready flag.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpTokenResponse {

    @Expose
    @SerializedName(value = "token_key")
    private String tokenKey;

    @Expose
    @SerializedName(value = "otp_expired_in_second")
    private Integer otpExpiredInSecond;

    /**
     * A primitive boolean, so a missing "is_pin_ready" key reads as false, unlike the boxed
     * Boolean in TokenPinResponse.
     */
    @Expose
    @SerializedName(value = "is_pin_ready")
    private boolean pinReady;

    public boolean isPinReady() {
        return pinReady;
    }

    public Integer getOtpExpiredInSecond() {
        return otpExpiredInSecond;
    }

    public String getTokenKey() {
        return tokenKey;
    }
}
