/*
 * Request body holding an account number and an amount, both as strings, which Gson writes under
 * "account_number" and "amount"; the amount is passed through as text, not a number.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountAmountRequest {
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("amount")
    @Expose
    private String amount;

    public AccountAmountRequest(String accountNumber, String amount) {
        this.accountNumber = accountNumber;
        this.amount = amount;
    }
}
