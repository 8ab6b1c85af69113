/*
 * Gson body with a verification id, an Integer "npwp_skip" value and an NPWP string.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NpwpRequest {
    @SerializedName("verification_id")
    @Expose
    private String verificationId;
    @SerializedName("npwp_skip")
    @Expose
    private Integer npwpSkip;
    @SerializedName("string_npwp")
    @Expose
    private String stringNpwp;

    /**
     * npwpSkip is a boxed Integer, so with default Gson settings passing null leaves "npwp_skip"
     * out of the JSON rather than sending zero.
     */
    public NpwpRequest(String verificationId, Integer npwpSkip, String stringNpwp) {
        this.verificationId = verificationId;
        this.npwpSkip = npwpSkip;
        this.stringNpwp = stringNpwp;
    }
}
