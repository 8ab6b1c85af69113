/*
 * Merchant entry mapped by Gson like Merchant, plus an extra "default" key stored as a String in
 * defaultValue. Getters cover the id, name and account number.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantInfo {
    @Expose
    @SerializedName(value = "merchant_id")
    private String merchantId;

    @Expose
    @SerializedName(value = "merchant_name")
    private String merchantName;

    @Expose
    @SerializedName(value = "default")
    private String defaultValue;

    @Expose
    @SerializedName(value = "address")
    private String address;

    @Expose
    @SerializedName(value = "account_number")
    private String accountNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
