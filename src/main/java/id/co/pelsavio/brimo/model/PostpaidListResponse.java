/*
 * Extends HistoryWithSaved with the "postpaid_list" array of PrefixProvider entries, which stays
 * null when the JSON omits it.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostpaidListResponse extends HistoryWithSaved {
    @Expose
    @SerializedName(value = "postpaid_list")
    private List<PrefixProvider> postpaidList = null;

    public List<PrefixProvider> getPostpaidList() {
        return postpaidList;
    }
}
