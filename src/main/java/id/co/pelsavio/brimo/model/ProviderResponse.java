/*
 * Adds a list of PulsaProvider entries under "provider" to the reference number and history
 * inherited from BaseHistory.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderResponse extends BaseHistory {
    @SerializedName("provider")
    @Expose
    private List<PulsaProvider> provider = null;

    public List<PulsaProvider> getProvider() {
        return provider;
    }
}
