/*
 * Gson body with reference_number, username and token_key. It declares its own username and token
 * fields instead of extending TokenRequest, so it takes them as plain strings and cannot be used
 * where a TokenRequest is expected.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferenceTokenRequest {
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("token_key")
    @Expose
    private String tokenKey;

    public ReferenceTokenRequest(String referenceNumber, String username, String tokenKey) {
        this.referenceNumber = referenceNumber;
        this.username = username;
        this.tokenKey = tokenKey;
    }

}
