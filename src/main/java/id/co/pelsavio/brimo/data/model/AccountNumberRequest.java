/*
 * Gson body with one field, sent as account_number. @Expose keeps this field in the JSON when the
 * Gson instance is built to exclude fields that lack the annotation.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountNumberRequest {
    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    public AccountNumberRequest(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
