/*
 * QR result mapped by Gson with a reference number, the QR content string, an expiry time and a
 * flag. Getters return the QR string and the expiry.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrResponse {

    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName(value = "string_qr")
    private String stringQr;

    /**
     * An Integer with no unit stated in this class; null when the key is absent.
     */
    @Expose
    @SerializedName(value = "expire_time")
    private Integer expireTime;

    @Expose
    @SerializedName(value = "immediately_flag")
    private Boolean immediatelyFlag;


    public Integer getExpireTime() {
        return expireTime;
    }

    public String getStringQr() {
        return stringQr;
    }
}
