/*
 * Gson body with a device value and an identifier for it.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceIdentifierRequest {
    @SerializedName("device")
    @Expose
    private String device;
    /**
     * The Java field is named deviceIdentifier, but it appears in the JSON as plain "id".
     */
    @SerializedName("id")
    @Expose
    private String deviceIdentifier;

    public DeviceIdentifierRequest(String device, String deviceIdentifier) {
        this.device = device;
        this.deviceIdentifier = deviceIdentifier;
    }
}
