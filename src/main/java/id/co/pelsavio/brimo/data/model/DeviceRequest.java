/*
 * Wraps one device string, which Gson sends under the JSON key "device".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRequest {
    @SerializedName("device")
    @Expose
    private String device;

    public DeviceRequest(String device) {
        this.device = device;
    }
}
