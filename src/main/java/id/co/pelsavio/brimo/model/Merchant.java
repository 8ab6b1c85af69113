/*
 * Merchant details mapped by Gson from four keys, with getters for the id, name and account
 * number. Each field stays null when its key is absent from the JSON.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Merchant {
    @Expose
    @SerializedName(value = "merchant_id")
    private String merchantId;

    @Expose
    @SerializedName(value = "merchant_name")
    private String merchantName;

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
