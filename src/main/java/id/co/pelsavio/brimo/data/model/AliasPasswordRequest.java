/*
 * Gson body carrying a verification id, a user alias and a password under "verification_id",
 * "user_alias" and "password".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AliasPasswordRequest {
    @SerializedName("verification_id")
    @Expose
    private String verificationId;
    @SerializedName("user_alias")
    @Expose
    private String userAlias;
    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Fields are assigned only here and have no setters or getters, so the object cannot change
     * after it is built.
     */
    public AliasPasswordRequest(String verificationId, String userAlias, String password) {
        this.verificationId = verificationId;
        this.userAlias = userAlias;
        this.password = password;
    }
}
