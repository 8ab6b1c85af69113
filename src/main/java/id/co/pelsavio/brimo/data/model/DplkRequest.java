/*
 * Single-field Gson body that sends the given DPLK number under "dplk_number".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DplkRequest {
    @SerializedName("dplk_number")
    @Expose
    private String dplkNumber;

    public DplkRequest(String dplkNumber) {
        this.dplkNumber = dplkNumber;
    }
}
