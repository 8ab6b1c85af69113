/*
 * Gson body naming an account and a date range under "account_number", "start_date" and
 * "end_date".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class AccountPeriodRequest {
    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    /**
     * The dates are plain strings, so their format is whatever the caller supplies; nothing here
     * parses or checks them.
     */
    public AccountPeriodRequest(String accountNumber, String startDate, String endDate) {
        this.accountNumber = accountNumber;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
