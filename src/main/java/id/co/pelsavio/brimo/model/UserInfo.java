/*
 * Holds the username read from the "username" key of a JSON object, or null if the key is absent.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("username")
    @Expose
    private String username;

    public String getUsername() {
        return username;
    }
}
