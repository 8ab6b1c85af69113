/*
 * Extends HistoryWithSaved with the "pln_list" array of BankIconInfo entries, null when the key is
 * missing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlnListResponse extends HistoryWithSaved {
    @Expose
    @SerializedName(value = "pln_list")
    private List<BankIconInfo> plnList;

    public List<BankIconInfo> getPlnList() {
        return plnList;
    }
}
