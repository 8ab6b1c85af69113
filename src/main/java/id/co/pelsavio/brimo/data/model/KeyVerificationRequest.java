/*
 * Request body sending a key together with a verification id, both fixed at construction and
 * serialized by Gson under the names key and verification_id.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyVerificationRequest {

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("verification_id")
    @Expose
    private String verificationId;

    public KeyVerificationRequest(String key, String verificationId) {
        this.key = key;
        this.verificationId = verificationId;
    }
}
