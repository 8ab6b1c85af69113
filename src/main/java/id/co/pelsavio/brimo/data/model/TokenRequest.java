/*
 * Adds a token_key string to the username request. The constructor overwrites the empty-string
 * default, so a null argument leaves the field null.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class TokenRequest extends UsernameRequest {
    @SerializedName("token_key")
    protected String tokenKey = "";

    public TokenRequest(String username, String tokenKey) {
        super(username);
        this.tokenKey = tokenKey;
    }

    public String getTokenKey() {
        return tokenKey;
    }
}
