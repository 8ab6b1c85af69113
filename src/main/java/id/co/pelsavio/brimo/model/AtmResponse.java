/*
 * Gson target for a list of BranchOffice entries under the atm key; getAtm returns that ArrayList
 * itself, so changes by a caller alter this response, and it is null when the key is absent.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import id.co.pelsavio.brimo.data.BranchOffice;

public class AtmResponse {

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("atm")
    @Expose
    private ArrayList<BranchOffice> atm;

    /**
     * No args constructor for use in serialization
     *
     */
    public AtmResponse() {
    }

    /**
     *
     * @return
     * The atm
     */
    public ArrayList<BranchOffice> getAtm() {
        return atm;
    }

}
