/*
 * Groups one month's transactions: "month" and "year" stay strings, and "transaction" fills a list
 * of TransactionDetail that is null when the key is absent.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MonthlyStatement {

    @Expose
    @SerializedName("month")
    private String month;

    @Expose
    @SerializedName("year")
    private String year;

    @Expose
    @SerializedName("transaction")
    private ArrayList<TransactionDetail> transaction = null;

    public String getMonth() {

        return month;
    }

    public ArrayList<TransactionDetail> getTransaction() {

        return transaction;
    }

    public String getYear() {

        return year;
    }

}
