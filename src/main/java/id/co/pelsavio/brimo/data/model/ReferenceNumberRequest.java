/*
 * Gson body that sends a single reference_number. The getter returns the constructor's value,
 * which cannot change afterwards because there is no setter.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferenceNumberRequest {
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public ReferenceNumberRequest(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
