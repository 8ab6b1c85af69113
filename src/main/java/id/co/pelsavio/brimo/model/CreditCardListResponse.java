/*
 * Gson-mapped wrapper around the "credit_card_list" array of MenuItem2 entries, exposed through a
 * single getter and null when the key is missing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import id.co.pelsavio.brimo.data.MenuItem2;

public class CreditCardListResponse {
    @Expose
    @SerializedName(value = "credit_card_list")
    private List<MenuItem2> creditCardList;

    public List<MenuItem2> getCreditCardList() {
        return creditCardList;
    }
}
