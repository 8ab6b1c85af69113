package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountBalance {

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * This boxed Double stays null when the key is absent, and unboxing getBalance() then throws
     * NullPointerException. balance_string is parsed separately.
     */
    @SerializedName("balance")
    @Expose
    private Double balance;

    @SerializedName("balance_string")
    @Expose
    private String balanceString;

    /**
     * No args constructor for use in serialization
     *
     */
    public AccountBalance() {
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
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

}
