/*
 * Gson body with a reference number, account number, amount and "save_as" value. It uses the same
 * four JSON keys as TransferRequest but does not extend TokenRequest, so its JSON carries no
 * inherited token fields.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveTransferRequest {
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("save_as")
    @Expose
    private String saveAs;

    public SaveTransferRequest(String referenceNumber, String accountNumber, String amount, String saveAs) {
        this.referenceNumber = referenceNumber;
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.saveAs = saveAs;
    }
}
