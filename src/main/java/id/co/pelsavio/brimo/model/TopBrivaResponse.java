/*
 * Extends HistoryWithSaved with the "top_briva" array of ServiceItem entries, null when the key is
 * missing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopBrivaResponse extends HistoryWithSaved {
    @Expose
    @SerializedName(value = "top_briva")
    private List<ServiceItem> topBriva = null;

    public List<ServiceItem> getTopBriva() {
        return topBriva;
    }
}
