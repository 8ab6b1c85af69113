/*
 * Gson body that combines a verification_id with a username and password. The constructor takes
 * them in that order, and since all three are strings, a misordered call still compiles but sends
 * values under the wrong keys.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationLogin {

    @SerializedName("verification_id")
    @Expose
    private String verificationId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;

    public VerificationLogin(String verificationId, String username, String password) {
        this.verificationId = verificationId;
        this.username = username;
        this.password = password;
    }

}
