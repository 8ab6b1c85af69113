/*
 * Transfer body that adds a reference number, account number, amount and "save_as" to the token
 * fields inherited from TokenRequest.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferRequest extends TokenRequest {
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

    /**
     * Only the username and token key are copied from tokenRequest, and the object itself is not
     * stored. Passing null throws NullPointerException.
     */
    public TransferRequest(TokenRequest tokenRequest, String referenceNumber, String accountNumber, String amount, String saveAs) {
        super(tokenRequest.getUsername(), tokenRequest.getTokenKey());
        this.referenceNumber = referenceNumber;
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.saveAs = saveAs;
    }
}
