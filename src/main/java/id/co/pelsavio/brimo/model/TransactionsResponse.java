/*
 * Gson target for a list of TransactionDetail2 entries under transactions; the list starts as
 * null, stays null when the key is absent, and getTransactions returns it without copying.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionsResponse{

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("transactions")
    @Expose
    private List<TransactionDetail2> transactions = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public TransactionsResponse() {
    }

    /**
     *
     * @return
     * The transactions
     */
    public List<TransactionDetail2> getTransactions() {
        return transactions;
    }

}
