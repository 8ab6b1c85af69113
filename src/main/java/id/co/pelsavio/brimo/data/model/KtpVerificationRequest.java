/*
 * Request body combining an OTP, a verification id and the imageKtp string; the image goes out
 * under the mixed-case JSON name imageKTP, unlike the snake_case keys beside it.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KtpVerificationRequest {

    @SerializedName("otp")
    @Expose
    private String otp;

    @SerializedName("verification_id")
    @Expose
    private String verificationId;

    @SerializedName("imageKTP")
    @Expose
    private String imageKtp;

    public KtpVerificationRequest(String otp, String verificationId, String imageKtp) {
        this.otp = otp;
        this.verificationId = verificationId;
        this.imageKtp = imageKtp;
    }

}
