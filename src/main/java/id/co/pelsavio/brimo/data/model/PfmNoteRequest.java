/*
 * Gson body with a reference number, PIN, PFM category and note. CardRandomRequest extends this
 * class, so these four keys also appear in its JSON, and the constructor order here fixes that
 * class's first four arguments.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PfmNoteRequest {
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

    public PfmNoteRequest(String referenceNumber, String pin, String pfmCategory, String note) {
        this.referenceNumber = referenceNumber;
        this.pin = pin;
        this.pfmCategory = pfmCategory;
        this.note = note;
    }
}
