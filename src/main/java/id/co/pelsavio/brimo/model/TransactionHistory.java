/*
 * Groups a date and an amount string with a list of TransactionDetail2 entries from the
 * "transaction" key; Gson maps the fields and code can also build instances directly.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionHistory {
    @Expose
    @SerializedName(value = "date")
    private String date;

    @Expose
    @SerializedName(value = "amount")
    private String amount;

    @Expose
    @SerializedName(value = "transaction")
    private ArrayList<TransactionDetail2> transactions = null;
    /**
     * The only constructor takes all three fields, so the class has no no-argument constructor.
     * The transactions list is stored as passed, not copied.
     */
    public TransactionHistory(String date, String amount, ArrayList<TransactionDetail2> transactions) {
        this.date = date;
        this.amount = amount;
        this.transactions = transactions;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
