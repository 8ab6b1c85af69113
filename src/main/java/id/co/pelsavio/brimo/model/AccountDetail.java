/*
 * Gson-filled view of one account: identifiers, name, currency, a numeric balance with a separate
 * text form, and a list of DetailItem rows. Gson creates it through the no-args constructor and
 * sets fields by reflection, so keys missing from a response leave fields null. Only the balance
 * text and the name can be overwritten after parsing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountDetail {

    @SerializedName("account")
    @Expose
    private String account;

    @SerializedName("account_string")
    @Expose
    private String accountString;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("balance")
    @Expose
    private Double balance;

    @SerializedName("balance_string")
    @Expose
    private String balanceString;

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    /**
     * Starts as null and stays null when the response has no detail key, so callers must check
     * before iterating.
     */
    @SerializedName("detail")
    @Expose
    private List<DetailItem> detail = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public AccountDetail() {
    }

    /**
     *
     * @return
     * The balance
     */
    public Double getBalance() {
        return balance;
    }

    /**
     *
     * @return
     * The balanceString
     */
    public String getBalanceString() {
        return balanceString;
    }

    /**
     * Changes only the text; balance keeps its parsed value, so the two can disagree after this
     * call.
     */
    public void setBalanceString(String balanceString) {
        this.balanceString = balanceString;
    }

    /**
     *
     * @return
     * The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     *
     * @return
     * The detail
     */
    public List<DetailItem> getDetail() {
        return detail;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
