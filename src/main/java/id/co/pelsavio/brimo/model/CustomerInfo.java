/*
 * Carries customer details that Gson fills from the JSON keys in each @SerializedName and exposes
 * through read-only getters. No field has an initializer, so any key absent from the JSON leaves
 * its field null.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerInfo {

    @SerializedName("account_name")
    @Expose
    private String accountName;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("nik")
    @Expose
    private String nik;

    @SerializedName("product_type")
    @Expose
    private String productType;

    @SerializedName("uker")
    @Expose
    private String uker;

    @SerializedName("uker_alamat")
    @Expose
    private String ukerAddress;

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public String getAccountName() {
        return accountName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNik() {
        return nik;
    }

    public String getProductType() {
        return productType;
    }

    public String getUker() {
        return uker;
    }

    public String getUkerAddress() {
        return ukerAddress;
    }

}
