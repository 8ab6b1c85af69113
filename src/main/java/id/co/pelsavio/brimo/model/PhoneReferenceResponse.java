/*
 * Gson target pairing a reference number with a phone number, both Strings filled by reflection
 * through the no-args constructor and returned unchanged by the getters; a missing key yields
 * null.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneReferenceResponse {

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    /**
     * No args constructor for use in serialization
     *
     */
    public PhoneReferenceResponse() {
    }

    /**
     *
     * @return
     * The referenceNumber
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     *
     * @return
     * The phoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

}
