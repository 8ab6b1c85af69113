/*
 * Gson target holding a list of AccountInfo entries and a list of SelectOption amounts; the
 * getters hand out the parsed lists themselves, not copies.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.data.SelectOption;

public class AccountListResponse {

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    /**
     * Null when the key is absent, since Gson keeps the initializer value for missing keys.
     */
    @SerializedName("account_list")
    @Expose
    private List<AccountInfo> accountList = null;
    @SerializedName("amount")
    @Expose
    private List<SelectOption> amount = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public AccountListResponse() {
    }

    /**
     *
     * @return
     * The accountList
     */
    public List<AccountInfo> getAccountList() {
        return accountList;
    }

    /**
     *
     * @return
     * The amount
     */
    public List<SelectOption> getAmount() {
        return amount;
    }

}
