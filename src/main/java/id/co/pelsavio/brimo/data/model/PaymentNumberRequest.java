/*
 * Wraps one payment number, which Gson writes under "payment_number", with no other fields.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class PaymentNumberRequest {
    @SerializedName("payment_number")
    private String paymentNumber;

    public PaymentNumberRequest(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }
}
