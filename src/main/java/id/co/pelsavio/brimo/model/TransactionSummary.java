/*
 * Groups transactions under a date string and a total nominal, plus a reference number. The total
 * is a string taken from JSON as is, not computed from the listed transactions.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionSummary {
    @SerializedName("date_string")
    @Expose
    private String dateString;
    @SerializedName("total_nominal")
    @Expose
    private String totalNominal;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("transactions")
    @Expose
    private List<TransactionDetail2> transactions = null;

    public String getDateString() {
        return dateString;
    }

    public String getTotalNominal() {
        return totalNominal;
    }

    public List<TransactionDetail2> getTransactions() {
        return transactions;
    }
}
