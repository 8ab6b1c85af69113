/*
 * Extends HistoryWithSaved with the "bank_list" array of CodeName entries, which stays null when
 * the key is absent from the JSON.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import id.co.pelsavio.brimo.data.CodeName;

public class BankListResponse extends HistoryWithSaved {
    @Expose
    @SerializedName(value = "bank_list")
    private List<CodeName> bankList = null;

    public List<CodeName> getBankList() {
        return bankList;
    }
}
