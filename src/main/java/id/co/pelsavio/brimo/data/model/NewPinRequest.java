/*
 * Sends a new PIN together with a reference number under "reference_number" and "new_pin". No
 * username or token fields are included.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewPinRequest {
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("new_pin")
    @Expose
    private String newPin;

    public NewPinRequest(String referenceNumber, String newPin) {
        this.referenceNumber = referenceNumber;
        this.newPin = newPin;
    }
}
