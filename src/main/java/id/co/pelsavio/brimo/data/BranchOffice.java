/*
 * Holds one branch office record that Gson reads from JSON, keyed by the names in each
 * @SerializedName, with getters for its address, place and position fields.
 */
package id.co.pelsavio.brimo.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchOffice {
	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("kode_uker")
	private String kodeUker;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("location")
	private String location;

	@Expose
	@SerializedName("address")
	private String address;

	/**
	 * Kept as a String just as in the JSON, so any map math needs parsing first, and a missing key
	 * leaves null.
	 */
	@Expose
	@SerializedName("latitude")
	private String latitude;

	@Expose
	@SerializedName("longitude")
	private String longitude;

	/**
	 * Also a String, so sorting by distance needs a numeric parse.
	 */
	@Expose
	@SerializedName("distance")
	private String distance;

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }
}
