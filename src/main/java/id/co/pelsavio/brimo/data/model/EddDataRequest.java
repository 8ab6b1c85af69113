/*
 * Pairs a verification id with a "data_edd" string. The edd data is one opaque String, so any
 * structure inside it must be built by the caller.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EddDataRequest {
    @SerializedName("verification_id")
    @Expose
    private String verificationId;
    @SerializedName("data_edd")
    @Expose
    private String dataEdd;

    public EddDataRequest(String verificationId, String dataEdd) {
        this.verificationId = verificationId;
        this.dataEdd = dataEdd;
    }
}
