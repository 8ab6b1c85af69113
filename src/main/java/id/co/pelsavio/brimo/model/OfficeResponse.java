/*
 * Gson target for a list of BranchOffice entries under office, the same element type AtmResponse
 * uses under atm; getOffice returns the ArrayList itself, which is null when the key is absent.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import id.co.pelsavio.brimo.data.BranchOffice;

public class OfficeResponse {

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("office")
    @Expose
    private ArrayList<BranchOffice> office;

    /**
     * No args constructor for use in serialization
     *
     */
    public OfficeResponse() {
    }

    /**
     *
     * @return
     * The office
     */
    public ArrayList<BranchOffice> getOffice() {
        return office;
    }

}
