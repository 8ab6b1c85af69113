/*
 * Gson-mapped response pairing a reference number with the "merchant_list" array of MerchantInfo
 * entries. The list starts null and stays null if the key is missing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantListResponse {

    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName(value = "merchant_list")
    private List<MerchantInfo> merchantList = null;

    public List<MerchantInfo> getMerchantList() {
        return merchantList;
    }
}
