/*
 * Gson body linking a merchant id to an account number under "merchant_id" and "account_number".
 * Both are set once in the constructor, with no accessors.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantAccountRequest {
    @SerializedName("merchant_id")
    @Expose
    private String merchantId;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    public MerchantAccountRequest(String merchantId, String accountNumber) {
        this.merchantId = merchantId;
        this.accountNumber = accountNumber;
    }
}
