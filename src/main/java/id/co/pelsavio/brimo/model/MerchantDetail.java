/*
 * Holds a merchant object, a list of detail rows and a reference number from one JSON response.
 * getDetailMerchant returns null rather than an empty list when "detail_merchant" is absent.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantDetail {
    @SerializedName("merchant")
    @Expose
    private MerchantInfo merchant;
    @SerializedName("detail_merchant")
    @Expose
    private List<DetailItem> detailMerchant = null;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public List<DetailItem> getDetailMerchant() {
        return detailMerchant;
    }

    public MerchantInfo getMerchant() {
        return merchant;
    }
}
