/*
 * Sends the same latitude and longitude strings as the plain location body, plus a keyword. All
 * three are set in the constructor, passed through unchanged, and have no getters.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationSearchRequest {
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("keyword")
    @Expose
    private String keyword;

    public LocationSearchRequest(String latitude, String longitude, String keyword) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.keyword = keyword;
    }
}
