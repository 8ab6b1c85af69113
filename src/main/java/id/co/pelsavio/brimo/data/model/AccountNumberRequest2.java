/*
 * Single-field Gson body that sends one account number under the JSON key "account_number".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class AccountNumberRequest2 {
    @SerializedName("account_number")
    private String accountNumber;

    public AccountNumberRequest2(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
