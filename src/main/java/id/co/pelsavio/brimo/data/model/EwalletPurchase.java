/*
 * Extends a copy of a TokenRequest with purchase_number and ewallet_code. Only the username and
 * token are taken from the passed request, and there are no getters for the two new fields.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class EwalletPurchase extends TokenRequest {
    @SerializedName("purchase_number")
    private String purchaseNumber;
    @SerializedName("ewallet_code")
    private String ewalletCode;

    public EwalletPurchase(TokenRequest request, String purchaseNumber, String ewalletCode) {
        super(request.getUsername(), request.getTokenKey());
        this.purchaseNumber = purchaseNumber;
        this.ewalletCode = ewalletCode;
    }
}
