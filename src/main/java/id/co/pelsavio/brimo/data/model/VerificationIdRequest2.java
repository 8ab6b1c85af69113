/*
 * Single-field Gson body that sends one verification id under the JSON key "verification_id".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationIdRequest2 {
    @SerializedName("verification_id")
    @Expose
    private String verificationId;

    public VerificationIdRequest2(String verificationId) {
        this.verificationId = verificationId;
    }
}
