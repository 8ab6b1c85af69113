/*
 * Extends a TokenRequest with a bank code and account, passing only the username and token key of
 * the given model to super; a null model throws NullPointerException.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankTransferRequest extends TokenRequest {

    @SerializedName("bank_code")
    @Expose
    private String bankCode;

    @SerializedName("account")
    @Expose
    private String account;

    public BankTransferRequest(TokenRequest model, String bankCode, String account) {
        super(model.getUsername(), model.getTokenKey());

        this.bankCode = bankCode;
        this.account = account;
    }

}
