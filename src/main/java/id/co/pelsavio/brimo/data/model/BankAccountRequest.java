/*
 * Holds a bank code and account as a Gson request body; both are set once in the constructor and
 * only read back through the getters.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountRequest {

    @Expose
    @SerializedName("bank_code")
    private String bankCode;

    @Expose
    @SerializedName("account")
    private String account;

    public BankAccountRequest(String bankCode, String account) {
        this.bankCode = bankCode;
        this.account = account;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getAccount() {
        return account;
    }

}
