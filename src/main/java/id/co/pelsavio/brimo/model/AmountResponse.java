/*
 * Adds an "amount" list of selectable options to the reference number and history inherited from
 * BaseHistory, all filled from one JSON object.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import id.co.pelsavio.brimo.data.SelectOption;

public class AmountResponse extends BaseHistory {

    @SerializedName("amount")
    @Expose
    protected List<SelectOption> amount = null;

    public List<SelectOption> getAmount() {
        return amount;
    }
}
