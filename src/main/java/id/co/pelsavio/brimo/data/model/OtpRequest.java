/*
 * Pairs an OTP with a reference number, which Gson sends as "reference_number" and "otp". Both are
 * set once in the constructor.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequest {
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("otp")
    @Expose
    private String otp;

    public OtpRequest(String referenceNumber, String otp) {
        this.referenceNumber = referenceNumber;
        this.otp = otp;
    }
}
