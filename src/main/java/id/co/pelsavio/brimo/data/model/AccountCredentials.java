/*
 * Gson body that carries an account number and a PIN under the keys account_number and pin. It has
 * no getters, so outside code can read the values only through Gson's reflection.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class AccountCredentials {
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("pin")
    private String pin;

    public AccountCredentials(String accountNumber, String pin) {
        this.accountNumber = accountNumber;
        this.pin = pin;
    }
}
