package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds the "ewallet_list" entries to the fields inherited from HistoryWithSaved.
 */
public class EwalletResponse extends HistoryWithSaved {

    @Expose
    @SerializedName("ewallet_list")
    private List<ExtraItem2> ewalletList;

    public List<ExtraItem2> getEwalletList() {
        return ewalletList;
    }
}
