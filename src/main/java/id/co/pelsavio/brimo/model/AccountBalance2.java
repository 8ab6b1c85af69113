/*
 * Holds one account's balance entry, bound by Gson from the JSON keys named in each
 * @SerializedName. The String fields start as empty strings, so when Gson builds the object
 * through the implicit no-argument constructor, a key missing from the JSON leaves "" rather than
 * null.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountBalance2 {

    @SerializedName("account")
    @Expose
    private String account = "";

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("account_string")
    @Expose
    private String accountString = "";

    /**
     * The only field without a default: it is boxed, so it stays null when balance is absent, and
     * unboxing it to double then throws NullPointerException.
     */
    @SerializedName("balance")
    @Expose
    private Double balance;

    @SerializedName("currency")
    @Expose
    private String currency = "";

    @SerializedName("balance_string")
    @Expose
    private String balanceString = "";

    @SerializedName("alias")
    @Expose
    private String alias = "";

    public String getAccount() {
        return account;
    }

    public String getAlias() {
        return alias;
    }

    public Double getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getName() {
        return name;
    }

    public String getBalanceString() {
        return balanceString;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBalanceString(String balanceString) {
        this.balanceString = balanceString;
    }
}
