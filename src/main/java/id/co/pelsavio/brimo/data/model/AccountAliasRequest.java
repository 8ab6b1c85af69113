/*
 * Gson request body pairing an account with an alias, written as the JSON keys "account" and
 * "alias"; both values are stored exactly as given.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountAliasRequest {
    @SerializedName("account")
    @Expose
    private String account;
    @SerializedName("alias")
    @Expose
    private String alias;

    public AccountAliasRequest(String account, String alias) {
        this.account = account;
        this.alias = alias;
    }
}
