/*
 * Gson body that sends only verification_id, which the constructor sets once; there is no getter
 * or setter.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationIdRequest {
    @SerializedName("verification_id")
    @Expose
    private String verificationId;

    public VerificationIdRequest(String verificationId) {
        this.verificationId = verificationId;
    }
}
