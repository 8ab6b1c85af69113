/*
 * Gson body for a PIN change carrying a reference number, username, new PIN and token key. It
 * declares its own username and token_key fields instead of extending TokenRequest.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePinRequest {
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("new_pin")
    @Expose
    private String newPin;
    @SerializedName("token_key")
    @Expose
    private String tokenKey;

    public ChangePinRequest(String referenceNumber, String username, String newPin, String tokenKey) {
        this.referenceNumber = referenceNumber;
        this.username = username;
        this.newPin = newPin;
        this.tokenKey = tokenKey;
    }
}
