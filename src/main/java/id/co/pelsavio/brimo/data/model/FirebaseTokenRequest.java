/*
 * Token request that carries one extra value, token_firebase. Unlike the other subclasses, it
 * takes the username and token key as plain strings instead of copying them from another request.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class FirebaseTokenRequest extends TokenRequest {
    @SerializedName("token_firebase")
    private String tokenFirebase;

    public FirebaseTokenRequest(String username, String tokenKey, String tokenFirebase) {
        super(username, tokenKey);
        this.tokenFirebase = tokenFirebase;
    }
}
