/*
 * Gson body carrying a reference number, a username and a token key under "reference_number",
 * "username" and "token_key". It declares all three itself rather than extending TokenRequest.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsernameTokenRequest2 {
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("token_key")
    @Expose
    private String tokenKey;

    public UsernameTokenRequest2(String referenceNumber, String username, String tokenKey) {
        this.referenceNumber = referenceNumber;
        this.username = username;
        this.tokenKey = tokenKey;
    }
}
