package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * E-wallet inquiry: the wallet code and the number to top up, with the same field names as
 * EwalletPurchase, which carries them with the user's token.
 */
public class InquiryRequest {
    @SerializedName("ewallet_code")
    @Expose
    private String ewalletCode;

    @SerializedName("purchase_number")
    @Expose
    private String purchaseNumber;

    public InquiryRequest(String ewalletCode, String purchaseNumber) {
        this.ewalletCode = ewalletCode;
        this.purchaseNumber = purchaseNumber;
    }

    public String getEwalletCode() {
        return ewalletCode;
    }

    public String getPurchaseNumber() {
        return purchaseNumber;
    }
}
