/*
 * Wraps one payment number as a request body serialized by Gson under payment_number.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class PaymentNumberRequest2 {

    @SerializedName("payment_number")
    private String paymentNumber;

    public PaymentNumberRequest2(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }
}
