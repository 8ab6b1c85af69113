/*
 * Gson-mapped response with a reference number and a single Merchant object from the "merchant"
 * key, read through getMerchant.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantResponse {
    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName(value = "merchant")
    private Merchant merchant;

    public Merchant getMerchant() {
        return merchant;
    }
}
