/*
 * Holds the response id and reference number mapped by Gson from a response; callers read the
 * response id through its getter.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseIdentity {

    @Expose
    @SerializedName(value = "response_id")
    private String responseId;

    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    public String getResponseId() {
        return responseId;
    }
}
