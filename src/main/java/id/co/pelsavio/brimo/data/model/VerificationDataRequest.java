/*
 * Pairs a verification id with a "data_ar01" string. Both are set once in the constructor and sent
 * by Gson, with no getters or setters.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationDataRequest {
    @SerializedName("verification_id")
    @Expose
    private String verificationId;
    @SerializedName("data_ar01")
    @Expose
    private String dataAr01;

    public VerificationDataRequest(String verificationId, String dataAr01) {
        this.verificationId = verificationId;
        this.dataAr01 = dataAr01;
    }

}
