/*
 * Holds a list of postal code entries, each with an id, the postcode and the kelurahan, kecamatan,
 * kota and provinsi strings, all readable through getters; referenceNumber is parsed but has no
 * getter.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZipcodeResponse {

    @Expose
    @SerializedName("zipcode")
    private List<Zipcode> zipcodes;

    @Expose
    @SerializedName("reference_number")
    private String referenceNumber;

    public List<Zipcode> getZipcodes() {
        return zipcodes;
    }

    /**
     * Static nested class with no constructor or setters, so nothing in this file writes its
     * fields; their values come from deserialization.
     */
    public static class Zipcode {
        @Expose
        @SerializedName("id")
        private Integer zipcodeId;

        @Expose
        @SerializedName("postcode")
        private String postcode;

        @Expose
        @SerializedName("kelurahan")
        private String kelurahan;

        @Expose
        @SerializedName("kecamatan")
        private String kecamatan;

        @Expose
        @SerializedName("kota")
        private String kota;

        @Expose
        @SerializedName("provinsi")
        private String provinsi;

        public Integer getZipcodeId() {
            return zipcodeId;
        }

        public String getKecamatan() {
            return kecamatan;
        }

        public String getKelurahan() {
            return kelurahan;
        }

        public String getKota() {
            return kota;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getProvinsi() {
            return provinsi;
        }
    }
}
