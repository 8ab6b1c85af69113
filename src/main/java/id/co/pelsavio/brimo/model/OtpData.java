/*
 * Holds OTP details bound by Gson from the JSON keys in each @SerializedName. The account number,
 * OTP and expire time are readable through getters.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpData {
    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    @SerializedName("otp")
    @Expose
    private String otp;

    /**
     * Boxed, so a missing expire_time yields null, and unboxing it to int throws
     * NullPointerException.
     */
    @SerializedName("expire_time")
    @Expose
    private Integer expireTime;

    @SerializedName("immediately_flag")
    @Expose
    private Boolean immediatelyFlag;

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public Integer getExpireTime() {
        return expireTime;
    }

    public String getOtp() {
        return otp;
    }
}
