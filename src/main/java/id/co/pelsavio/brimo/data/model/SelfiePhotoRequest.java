/*
 * Gson body holding a selfie photo as a string under "string_foto_selfie", together with a
 * verification id. The photo argument comes first in the constructor.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelfiePhotoRequest {
    @SerializedName("string_foto_selfie")
    @Expose
    private String stringFotoSelfie;
    @SerializedName("verification_id")
    @Expose
    private String verificationId;

    public SelfiePhotoRequest(String stringFotoSelfie, String verificationId) {
        this.stringFotoSelfie = stringFotoSelfie;
        this.verificationId = verificationId;
    }
}
