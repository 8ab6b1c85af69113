/*
 * Builds a request body that adds an account number and PIN to the username and token key copied
 * from an existing TokenRequest, ready for Gson to serialize.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountPinRequest2 extends TokenRequest {

    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    @SerializedName("pin")
    @Expose
    private String pin;

    public AccountPinRequest2(TokenRequest model, String pin, String accountNumber) {
        super(model.getUsername(), model.getTokenKey());

        this.accountNumber = accountNumber;
        this.pin = pin;
    }

}
