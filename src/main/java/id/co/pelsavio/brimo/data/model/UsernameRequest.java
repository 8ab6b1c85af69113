/*
 * Base request that holds a username under the username key. The constructor always replaces the
 * empty-string default with its argument, including null.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class UsernameRequest {
    @SerializedName("username")
    protected String username = "";

    public UsernameRequest(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

}
