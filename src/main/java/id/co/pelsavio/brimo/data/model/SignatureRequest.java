/*
 * Same shape as SelfiePhotoRequest but for a signature string, sent as "string_signature" plus
 * "verification_id". The signature argument comes first in the constructor.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignatureRequest {
    @SerializedName("string_signature")
    @Expose
    private String stringSignature;
    @SerializedName("verification_id")
    @Expose
    private String verificationId;

    public SignatureRequest(String stringSignature, String verificationId) {
        this.stringSignature = stringSignature;
        this.verificationId = verificationId;
    }
}
