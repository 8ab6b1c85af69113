/*
 * Standalone body with username and token_key, both marked @Expose. It does not extend
 * UsernameRequest, so it cannot be passed where a TokenRequest is expected.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsernameTokenRequest {
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("token_key")
    @Expose
    private String tokenKey;

    public UsernameTokenRequest(String username, String tokenKey) {
        this.username = username;
        this.tokenKey = tokenKey;
    }
}
