/*
 * Login body whose username, password and token_key are all supplied in the constructor, unlike
 * the setter-based login body. It has no login_type key and no getters.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginWithToken {
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("token_key")
    @Expose
    private String tokenKey;

    public LoginWithToken(String username, String password, String tokenKey) {
        this.username = username;
        this.password = password;
        this.tokenKey = tokenKey;
    }
}
