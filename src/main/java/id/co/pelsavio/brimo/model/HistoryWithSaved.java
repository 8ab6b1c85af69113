/*
 * Combines a history list, a saved list and a reference number from one response. getSaved returns
 * null, not an empty list, when the JSON has no "saved" key.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryWithSaved {
    @SerializedName("history")
    @Expose
    private List<ListMenuItem> history = null;
    @SerializedName("saved")
    @Expose
    private List<MenuItem2> saved = null;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public List<MenuItem2> getSaved() {
        return saved;
    }
}
