/*
 * Adds reference_number, pin, pfm_category and note to the username and token_key copied from
 * another TokenRequest. The four added fields have @Expose and the two inherited ones do not. This
 * matters only when Gson is built to exclude unannotated fields; with default settings all six
 * keys are written.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PfmEntryRequest extends TokenRequest {
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("pin")
    @Expose
    private String pin;
    @SerializedName("pfm_category")
    @Expose
    private String pfmCategory;
    @SerializedName("note")
    @Expose
    private String note;

    public PfmEntryRequest(TokenRequest request, String referenceNumber, String pin, String pfmCategory, String note) {
        super(request.getUsername(), request.getTokenKey());
        this.referenceNumber = referenceNumber;
        this.pin = pin;
        this.pfmCategory = pfmCategory;
        this.note = note;
    }
}
