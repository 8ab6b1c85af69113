/*
 * Wraps one account value, which Gson sends under the JSON key "account".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class AccountRequest {
    @SerializedName("account")
    private String account;

    public AccountRequest(String account) {
        this.account = account;
    }
}
