/*
 * Holds a token key and its OTP expiry in seconds; the expiry is a primitive int, so a missing key
 * reads as 0.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @Expose
    @SerializedName("token_key")
    private String tokenKey;

    @Expose
    @SerializedName("otp_expired_in_second")
    private int otpExpiredInSecond;

    public int getOtpExpiredInSecond() {
        return otpExpiredInSecond;
    }

    public String getTokenKey() {
        return tokenKey;
    }

}
