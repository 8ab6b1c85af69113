/*
 * Holds card data read from JSON, but only key, pendingBalance and rcHost have getters; the card
 * number, expiry date, branch code and customer name are stored without being exposed.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardInfo2 {
    @Expose
    @SerializedName("card_number")
    private String cardNumber;

    @Expose
    @SerializedName("expired_date")
    private String expiredDate;

    @Expose
    @SerializedName("pending_balance")
    private Integer pendingBalance;

    @Expose
    @SerializedName("branch_code")
    private String branchCode;

    @Expose
    @SerializedName("customer_name")
    private String customerName;

    @Expose
    @SerializedName("rc_host")
    private String rcHost;

    @Expose
    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }

    public Integer getPendingBalance() {
        return pendingBalance;
    }

    public String getRcHost() {
        return rcHost;
    }
}
