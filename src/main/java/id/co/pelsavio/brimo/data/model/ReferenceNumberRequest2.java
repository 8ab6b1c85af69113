/*
 * Single-field Gson body that sends one reference number under the JSON key "reference_number".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferenceNumberRequest2 {
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public ReferenceNumberRequest2(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
