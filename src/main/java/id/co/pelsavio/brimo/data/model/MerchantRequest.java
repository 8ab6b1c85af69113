/*
 * Gson body that sends one merchant identifier under merchant_id, unchanged from the constructor
 * argument.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantRequest {
    @SerializedName("merchant_id")
    @Expose
    private String merchantId;

    public MerchantRequest(String merchantId) {
        this.merchantId = merchantId;
    }
}
