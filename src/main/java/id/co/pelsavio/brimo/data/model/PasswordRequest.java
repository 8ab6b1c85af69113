/*
 * Single-field Gson body that carries one password under the JSON key "password".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordRequest {
    @SerializedName("password")
    @Expose
    private String password;

    public PasswordRequest(String password) {
        this.password = password;
    }
}
