/*
 * Gson body for a QR payment carrying an amount, the QR string, a merchant id and an account
 * number. The QR content is sent unchanged as "string_qr". The amount stays a string, so no
 * numeric formatting happens here.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrPaymentRequest {
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("string_qr")
    @Expose
    private String stringQr;
    @SerializedName("merchant_id")
    @Expose
    private String merchantId;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    public QrPaymentRequest(String amount, String stringQr, String merchantId, String accountNumber) {
        this.amount = amount;
        this.stringQr = stringQr;
        this.merchantId = merchantId;
        this.accountNumber = accountNumber;
    }
}
