/*
 * Parses a list of branch offices, each with id, name, address, branch code, coordinates and
 * distance, plus a reference number. Coordinates and distance arrive as strings, so callers that
 * need numbers must parse them and handle missing or malformed text.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BranchOfficeResponse {

    @SerializedName("office")
    @Expose
    private ArrayList<BranchOffice> office;

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public ArrayList<BranchOffice> getOffice() {
        return office;
    }

    /**
     * Static nested, so Gson builds each element of "office" without an outer instance.
     */
    public static class BranchOffice {
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("address")
        @Expose
        private String address;

        @SerializedName("branch_code")
        @Expose
        private String branchCode;

        /**
         * Latitude and longitude keep the text exactly as received. Double.parseDouble on it
         * throws NumberFormatException for non-numeric text and NullPointerException when the key
         * was absent.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;

        @SerializedName("longitude")
        @Expose
        private String longitude;

        @SerializedName("distance")
        @Expose
        private String distance;



        public String getAddress() {
            return address;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }


    }
}
