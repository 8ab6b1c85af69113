/*
 * Base for responses that carry a reference number and a "history" list. The fields are protected,
 * so AmountResponse and ProviderResponse inherit them and Gson fills them there too.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseHistory {
    @SerializedName("reference_number")
    @Expose
    protected String referenceNumber;
    @SerializedName("history")
    @Expose
    protected List<ListMenuItem> history = null;

    public List<ListMenuItem> getHistory() {
        return history;
    }
}
