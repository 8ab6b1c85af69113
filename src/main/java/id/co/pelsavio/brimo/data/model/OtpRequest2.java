/*
 * Request body pairing a verification id with an OTP; both are fixed in the constructor and
 * written by Gson as verification_id and otp.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequest2 {

    @SerializedName("verification_id")
    @Expose
    private String verificationId;

    @SerializedName("otp")
    @Expose
    private String otp;

    public OtpRequest2(String verificationId, String otp) {
        this.verificationId = verificationId;
        this.otp = otp;
    }

}
