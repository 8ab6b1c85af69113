/*
 * Request body sending a selfie photo and a signature as strings tied to a verification id; Gson
 * writes them as string_foto_selfie and string_signature, names that differ from the Java fields.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelfieSignatureRequest {

    @SerializedName("verification_id")
    @Expose
    private String verificationId;

    @SerializedName("string_foto_selfie")
    @Expose
    private String selfiePhoto;

    @SerializedName("string_signature")
    @Expose
    private String signature;

    public SelfieSignatureRequest(String verificationId, String selfiePhoto, String signature) {
        this.verificationId = verificationId;
        this.selfiePhoto = selfiePhoto;
        this.signature = signature;
    }

}
