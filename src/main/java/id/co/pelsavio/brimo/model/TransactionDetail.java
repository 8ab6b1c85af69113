/*
 * One transaction row with type, name, detail, date, time, a nullable numeric amount and a text
 * form of the amount, all read from JSON.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionDetail {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("detail")
    @Expose
    private String detail;
    /**
     * date and time are separate strings kept as sent. Nothing here combines them or parses them
     * into a date type.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("amount")
    @Expose
    private Long amount;
    @SerializedName("amount_string")
    @Expose
    private String amountString;

    public String getAmountString() {
        return amountString;
    }

    public String getDate() {
        return date;
    }

    public String getDetail() {
        return detail;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
