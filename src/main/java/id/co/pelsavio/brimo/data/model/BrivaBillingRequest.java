/*
 * Gson body with the keys "billing_type" and "briva_number"; the constructor fills only the
 * number.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class BrivaBillingRequest {
    @SerializedName("billing_type")
    private String billingType;

    @SerializedName("briva_number")
    private String brivaNumber;

    public BrivaBillingRequest(String brivaNumber) {
        this.brivaNumber = brivaNumber;
    }
}
