/*
 * Gson body for a full registration form of 43 string fields, each with one setter and no getter.
 * Every field is sent under a JSON key that differs from its Java field name, and values can be
 * set only through the setters, since only the default constructor exists. Nothing is validated or
 * converted, so dates, incomes and postal codes all go out as the caller's text. Any field whose
 * setter is not called stays null, and Gson's default settings leave its key out of the JSON.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Registration {

    @SerializedName("pendidikan")
    @Expose
    private String education;
    /**
     * The ktp fields mirror the domicile fields: province, RT/RW, address, village, district and
     * regency each have a ktp key and a domicile key. The two sets are filled by separate setters
     * and nothing copies values between them.
     */
    @SerializedName("provinsi_ktp")
    @Expose
    private String ktpProvince;
    @SerializedName("rt_rw_ktp")
    @Expose
    private String ktpRtRw;
    /**
     * status is plain text; no fixed set of values is enforced here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("sumber_pendapatan")
    @Expose
    private String incomeSource;
    /**
     * tanggal_lahir takes a plain string, so the date format is set by whoever calls setBirthDate;
     * nothing here parses it.
     */
    @SerializedName("tanggal_lahir")
    @Expose
    private String birthDate;
    /**
     * dailyTransaction and monthlyIncome are strings, so a value such as "5000000" is sent quoted,
     * and any grouping separators the caller includes are kept.
     */
    @SerializedName("transaksi_harian")
    @Expose
    private String dailyTransaction;
    @SerializedName("tujuan_pembukaan")
    @Expose
    private String accountPurpose;
    @SerializedName("alamat_domisili")
    @Expose
    private String domicileAddress;
    @SerializedName("rt_rw_domisili")
    @Expose
    private String domicileRtRw;
    /**
     * Postal codes use three keys: kode_pos_domisili and kode_pos_kantor have suffixes, while
     * kode_pos has none, and each key is filled by its own setter.
     */
    @SerializedName("kode_pos_domisili")
    @Expose
    private String domicilePostalCode;
    @SerializedName("desa_domisili")
    @Expose
    private String domicileVillage;
    @SerializedName("kecamatan_domisili")
    @Expose
    private String domicileDistrict;
    @SerializedName("kabupaten_domisili")
    @Expose
    private String domicileRegency;
    @SerializedName("provinsi_domisili")
    @Expose
    private String domicileProvince;
    @SerializedName("surat_menyurat")
    @Expose
    private String correspondence;
    @SerializedName("tempat_lahir")
    @Expose
    private String birthPlace;
    @SerializedName("agama")
    @Expose
    private String religion;
    @SerializedName("alamat_kantor")
    @Expose
    private String officeAddress;
    @SerializedName("alamat_ktp")
    @Expose
    private String ktpAddress;
    @SerializedName("bidang_pekerjaan")
    @Expose
    private String jobField;
    @SerializedName("desa_ktp")
    @Expose
    private String ktpVillage;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("hubungan")
    @Expose
    private String relationship;
    @SerializedName("jabatan")
    @Expose
    private String position;
    @SerializedName("jenis_kelamin")
    @Expose
    private String gender;
    @SerializedName("jenis_pekerjaan")
    @Expose
    private String jobType;
    @SerializedName("kabupaten_ktp")
    @Expose
    private String ktpRegency;
    @SerializedName("kecamatan_ktp")
    @Expose
    private String ktpDistrict;
    @SerializedName("kewarganegaraan")
    @Expose
    private String citizenship;
    @SerializedName("kode_pos")
    @Expose
    private String postalCode;
    @SerializedName("kode_pos_kantor")
    @Expose
    private String officePostalCode;
    @SerializedName("nama")
    @Expose
    private String name;
    @SerializedName("nama_ibu")
    @Expose
    private String motherName;
    /**
     * The emergency contact's name and phone number are separate keys, so setting one leaves the
     * other null.
     */
    @SerializedName("nama_kontak_darurat")
    @Expose
    private String emergencyContactName;
    @SerializedName("nama_perusahaan")
    @Expose
    private String companyName;
    /**
     * Identity, tax and phone numbers are kept as strings so that leading zeros survive
     * serialization; numeric types would drop them.
     */
    @SerializedName("nik")
    @Expose
    private String nationalId;
    @SerializedName("no_telepon")
    @Expose
    private String phoneNumber;
    @SerializedName("no_telepon_darurat")
    @Expose
    private String emergencyPhoneNumber;
    @SerializedName("npwp")
    @Expose
    private String taxId;
    /**
     * fundOwner and fundOwnerRelationship are independent keys, and setting one does not set the
     * other.
     */
    @SerializedName("pemilik_dana")
    @Expose
    private String fundOwner;
    @SerializedName("hub_pemilik_dana")
    @Expose
    private String fundOwnerRelationship;
    @SerializedName("pendapatan_perbulan")
    @Expose
    private String monthlyIncome;


    /**
     * Each setter only assigns its field. None trims, validates or rejects null, and calling a
     * setter twice keeps the last value.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmergencyPhoneNumber(String emergencyPhoneNumber) {
        this.emergencyPhoneNumber = emergencyPhoneNumber;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setFundOwner(String fundOwner) {
        this.fundOwner = fundOwner;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setDomicileProvince(String domicileProvince) {
        this.domicileProvince = domicileProvince;
    }

    public void setKtpProvince(String ktpProvince) {
        this.ktpProvince = ktpProvince;
    }

    public void setDomicileRtRw(String domicileRtRw) {
        this.domicileRtRw = domicileRtRw;
    }

    public void setKtpRtRw(String ktpRtRw) {
        this.ktpRtRw = ktpRtRw;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIncomeSource(String incomeSource) {
        this.incomeSource = incomeSource;
    }

    public void setCorrespondence(String correspondence) {
        this.correspondence = correspondence;
    }

    /**
     * The same birth date text is never derived from or checked against birthPlace or the other
     * fields.
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setDailyTransaction(String dailyTransaction) {
        this.dailyTransaction = dailyTransaction;
    }

    public void setAccountPurpose(String accountPurpose) {
        this.accountPurpose = accountPurpose;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setDomicileAddress(String domicileAddress) {
        this.domicileAddress = domicileAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public void setKtpAddress(String ktpAddress) {
        this.ktpAddress = ktpAddress;
    }

    public void setJobField(String jobField) {
        this.jobField = jobField;
    }

    public void setDomicileVillage(String domicileVillage) {
        this.domicileVillage = domicileVillage;
    }

    public void setKtpVillage(String ktpVillage) {
        this.ktpVillage = ktpVillage;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFundOwnerRelationship(String fundOwnerRelationship) {
        this.fundOwnerRelationship = fundOwnerRelationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setDomicileRegency(String domicileRegency) {
        this.domicileRegency = domicileRegency;
    }

    public void setKtpRegency(String ktpRegency) {
        this.ktpRegency = ktpRegency;
    }

    public void setDomicileDistrict(String domicileDistrict) {
        this.domicileDistrict = domicileDistrict;
    }

    public void setKtpDistrict(String ktpDistrict) {
        this.ktpDistrict = ktpDistrict;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setDomicilePostalCode(String domicilePostalCode) {
        this.domicilePostalCode = domicilePostalCode;
    }

    public void setOfficePostalCode(String officePostalCode) {
        this.officePostalCode = officePostalCode;
    }

    /**
     * name goes out under nama and is kept apart from motherName and emergencyContactName, which
     * have their own keys.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

}
