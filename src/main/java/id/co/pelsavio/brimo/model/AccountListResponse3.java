/*
 * Gson-mapped response holding a reference number and a list of AccountInfo entries; only the list
 * has a getter, and it stays null when the JSON has no "account_list" key.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import id.co.pelsavio.brimo.data.AccountInfo;

public class AccountListResponse3 {
    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName(value = "account_list")
    private List<AccountInfo> accountList = null;

    public List<AccountInfo> getAccountList() {
        return accountList;
    }
}
