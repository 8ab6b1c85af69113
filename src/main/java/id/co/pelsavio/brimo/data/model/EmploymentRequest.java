/*
 * Mutable Gson body for six employment fields, each written under a snake_case JSON key matching
 * its Java name. It has no explicit constructor, so it starts with every field null and is filled
 * through the setters.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmploymentRequest {
    @SerializedName("jenis_pekerjaan")
    @Expose
    private String jenisPekerjaan;
    @SerializedName("nama_kantor")
    @Expose
    private String namaKantor;
    @SerializedName("bidang_pekerjaan")
    @Expose
    private String bidangPekerjaan;
    @SerializedName("jabatan")
    @Expose
    private String jabatan;
    @SerializedName("tujuan_buka_rekening")
    @Expose
    private String tujuanBukaRekening;
    @SerializedName("sumber_penghasilan")
    @Expose
    private String sumberPenghasilan;

    /**
     * Default Gson leaves null fields out, so any setter that is never called drops that key from
     * the JSON instead of sending an empty value.
     */
    public void setBidangPekerjaan(String bidangPekerjaan) {
        this.bidangPekerjaan = bidangPekerjaan;
    }

    public void setJabatan(String jabatan) {
        this.jabatan = jabatan;
    }

    public void setJenisPekerjaan(String jenisPekerjaan) {
        this.jenisPekerjaan = jenisPekerjaan;
    }

    public void setNamaKantor(String namaKantor) {
        this.namaKantor = namaKantor;
    }

    public void setSumberPenghasilan(String sumberPenghasilan) {
        this.sumberPenghasilan = sumberPenghasilan;
    }

    public void setTujuanBukaRekening(String tujuanBukaRekening) {
        this.tujuanBukaRekening = tujuanBukaRekening;
    }
}
