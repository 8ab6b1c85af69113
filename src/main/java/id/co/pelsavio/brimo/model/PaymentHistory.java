/*
 * Holds one payment record with date_pay, amount, refnum and date, all as strings; the constructor
 * lets code build records directly with the same fields that Gson fills from JSON.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentHistory {

    @Expose
    @SerializedName("date_pay")
    private String datePay;

    /**
     * Stored as a string, so any arithmetic on it needs parsing first.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("refnum")
    private String refnum;

    @Expose
    @SerializedName("date")
    private String date;

    public PaymentHistory(String datePay, String amount, String refnum, String date) {

        this.datePay = datePay;
        this.amount = amount;
        this.refnum = refnum;
        this.date = date;
    }

    public String getAmount() {

        return amount;
    }

    public String getDate() {

        return date;
    }

    public String getDatePay() {
        return datePay;
    }

    public String getRefnum() {

        return refnum;
    }

}
