/*
 * The smallest response shape here, holding only the "reference_number" string, which is null when
 * the key is absent.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferenceNumberResponse {
    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
