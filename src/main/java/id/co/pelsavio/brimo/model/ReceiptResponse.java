/*
 * Gson-mapped response with a reference number and a TransactionReport from the "receipt" key,
 * returned by getReceipt.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiptResponse {
    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName(value = "receipt")
    private TransactionReport receipt;

    public TransactionReport getReceipt() {
        return receipt;
    }
}
