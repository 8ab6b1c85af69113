/*
 * Login body filled one field at a time through setters, since only the default constructor
 * exists. Any setter that is not called leaves its field null, and with Gson's default settings
 * that key is then missing from the JSON. Callers must therefore call the setter for every key the
 * receiver expects.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("token_key")
    @Expose
    private String tokenKey;
    @SerializedName("login_type")
    @Expose
    private String loginType;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
