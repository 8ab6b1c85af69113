/*
 * Gson body carrying reference_number, username, otp and token_key, all set once by the
 * constructor. Every parameter is a string, so an out-of-order call still compiles but sends
 * values under the wrong keys. The order is reference, username, otp, then token key.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerificationRequest {
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("token_key")
    @Expose
    private String tokenKey;

    public OtpVerificationRequest(String referenceNumber, String username, String otp, String tokenKey) {
        this.referenceNumber = referenceNumber;
        this.username = username;
        this.otp = otp;
        this.tokenKey = tokenKey;
    }
}
