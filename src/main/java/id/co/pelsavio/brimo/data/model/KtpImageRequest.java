/*
 * Gson body bundling an OTP, a verification id and a KTP image string under "otp",
 * "verification_id" and "image_ktp". The image is a String field, so it travels as text inside the
 * JSON.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KtpImageRequest {
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("verification_id")
    @Expose
    private String verificationId;
    @SerializedName("image_ktp")
    @Expose
    private String imageKtp;

    public KtpImageRequest(String otp, String verificationId, String imageKtp) {
        this.otp = otp;
        this.verificationId = verificationId;
        this.imageKtp = imageKtp;
    }
}
