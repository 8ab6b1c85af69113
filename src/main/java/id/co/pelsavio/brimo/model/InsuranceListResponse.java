/*
 * Extends HistoryWithSaved with the "insurance_list" array of ServiceWithExtras entries, read
 * through one getter and null when absent.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsuranceListResponse extends HistoryWithSaved {
    @Expose
    @SerializedName(value = "insurance_list")
    private List<ServiceWithExtras> insuranceList;

    public List<ServiceWithExtras> getInsuranceList() {
        return insuranceList;
    }
}
