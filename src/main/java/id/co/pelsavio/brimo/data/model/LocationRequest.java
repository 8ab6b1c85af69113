/*
 * Gson body that sends latitude and longitude as strings. The coordinates are not parsed or
 * range-checked, so their format depends entirely on the caller.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationRequest {
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public LocationRequest(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

}
