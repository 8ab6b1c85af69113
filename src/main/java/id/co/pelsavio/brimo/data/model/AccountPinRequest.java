/*
 * Gson body that sends account_number and pin.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountPinRequest {
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("pin")
    @Expose
    private String pin;

    /**
     * The constructor takes the PIN first and the account number second, the reverse of the field
     * order, so swapped arguments send each value under the other key.
     */
    public AccountPinRequest(String pin, String accountNumber) {
        this.accountNumber = accountNumber;
        this.pin = pin;
    }
}
