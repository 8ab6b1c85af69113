/*
 * Gson target for an updated string and a list of CurrencyRate entries under kurs. The list starts
 * as null and stays null when the key is absent; getKurs returns the parsed list itself, not a
 * copy.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KursResponse {

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("updated")
    @Expose
    private String updated;
    @SerializedName("kurs")
    @Expose
    private List<CurrencyRate> kurs = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public KursResponse() {
    }

    /**
     *
     * @return
     * The kurs
     */
    public List<CurrencyRate> getKurs() {
        return kurs;
    }

    /**
     *
     * @return
     * The updated
     */
    public String getUpdated() {
        return updated;
    }

}
