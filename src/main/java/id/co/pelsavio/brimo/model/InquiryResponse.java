/*
 * Gson-mapped inquiry result with identifiers, a CustomerData block from "main_data" and a
 * ProfileOptions block from "parameter". CustomerData maps JSON keys that differ from its field
 * names, for example "nama" to name, "tempat_lahir" to birthPlace and "kode_pos" to postalCode,
 * and exposes each field through a getter. Callers reach the customer fields only through
 * getMainData.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InquiryResponse {

    @Expose
    @SerializedName(value = "response_id")
    private String responseId;
    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;
    @Expose
    @SerializedName(value = "main_data")
    private CustomerData mainData;

    public CustomerData getMainData() {
        return mainData;
    }

    @Expose
    @SerializedName(value = "parameter")
    private ProfileOptions parameter;

    public ProfileOptions getParameter() {
        return parameter;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing InquiryResponse. Gson
     * builds it while parsing the "main_data" object.
     */
    public class CustomerData {
        @Expose
        @SerializedName(value = "nik")
        private String nik;

        @Expose
        @SerializedName(value = "nama")
        private String name;

        @Expose
        @SerializedName(value = "tempat_lahir")
        private String birthPlace;

        /**
         * Kept as the raw string from "tanggal_lahir"; no date parsing happens in this class.
         */
        @Expose
        @SerializedName(value = "tanggal_lahir")
        private String birthDate;

        @Expose
        @SerializedName(value = "nama_gadis_ibu_kandung")
        private String motherMaidenName;

        /**
         * An Integer rather than a Boolean, so the flag arrives as a number and is null when the
         * key is absent.
         */
        @Expose
        @SerializedName(value = "npwp_flag")
        private Integer npwpFlag;

        @Expose
        @SerializedName(value = "kewarganegaraan")
        private String citizenship;

        /**
         * Read from "no_hp" and kept as a String, which preserves any leading zeros.
         */
        @Expose
        @SerializedName(value = "no_hp")
        private String phoneNumber;

        @Expose
        @SerializedName(value = "email")
        private String email;

        @Expose
        @SerializedName(value = "alamat")
        private String address;

        @Expose
        @SerializedName(value = "kode_pos")
        private String postalCode;

        /**
         * rt and rw keep their JSON key names unchanged, unlike the other address fields.
         */
        @Expose
        @SerializedName(value = "rt")
        private String rt;

        @Expose
        @SerializedName(value = "rw")
        private String rw;

        @Expose
        @SerializedName(value = "kelurahan")
        private String subdistrict;

        @Expose
        @SerializedName(value = "kecamatan")
        private String district;

        @Expose
        @SerializedName(value = "kota")
        private String city;

        /**
         * The address is split across address, rt, rw, kelurahan, kecamatan, kota and provinsi,
         * each a separate String with no combined form in this class.
         */
        @Expose
        @SerializedName(value = "provinsi")
        private String province;

        public String getAddress() {
            return address;
        }

        public String getEmail() {
            return email;
        }

        public String getDistrict() {
            return district;
        }

        public String getSubdistrict() {
            return subdistrict;
        }

        public String getCitizenship() {
            return citizenship;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCity() {
            return city;
        }

        public String getName() {
            return name;
        }

        public String getMotherMaidenName() {
            return motherMaidenName;
        }

        public String getNik() {
            return nik;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public Integer getNpwpFlag() {
            return npwpFlag;
        }

        public String getProvince() {
            return province;
        }

        public String getRt() {
            return rt;
        }

        public String getRw() {
            return rw;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getBirthPlace() {
            return birthPlace;
        }
    }
}
