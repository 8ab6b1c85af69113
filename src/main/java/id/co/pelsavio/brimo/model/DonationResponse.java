/*
 * Gson target holding the donation entries and a list of SelectOption amounts side by side. Both
 * lists start as null and remain null when their key is missing; the getters return the parsed
 * lists themselves.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import id.co.pelsavio.brimo.data.SelectOption;

public class DonationResponse{

    @SerializedName("donation")
    @Expose
    private List<DonationItem> donation = null;
    @SerializedName("amount")
    @Expose
    private List<SelectOption> amount = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public DonationResponse() {
    }

    /**
     *
     * @return
     * The amount
     */
    public List<SelectOption> getAmount() {
        return amount;
    }

    /**
     *
     * @return
     * The donation
     */
    public List<DonationItem> getDonation() {
        return donation;
    }

}
