/*
 * Gson-mapped wrapper for the "installment_list" array of ProviderInfo entries; the list is null
 * when the key is missing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstallmentListResponse {
    @Expose
    @SerializedName(value = "installment_list")
    private List<ProviderInfo> installmentList;

    public List<ProviderInfo> getInstallmentList() {
        return installmentList;
    }
}
