/*
 * Gson body for a donation carrying a donation code, the code's type and an amount. All three are
 * strings, written under "donation_code", "donation_code_type" and "amount".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DonationRequest {
    @SerializedName("donation_code")
    @Expose
    private String donationCode;
    @SerializedName("donation_code_type")
    @Expose
    private String donationCodeType;
    @SerializedName("amount")
    @Expose
    private String amount;

    public DonationRequest(String donationCode, String donationCodeType, String amount) {
        this.donationCode = donationCode;
        this.donationCodeType = donationCodeType;
        this.amount = amount;
    }
}
