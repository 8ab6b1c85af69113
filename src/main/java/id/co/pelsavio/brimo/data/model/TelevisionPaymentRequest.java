/*
 * Gson body with a payment number and a television code.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TelevisionPaymentRequest {
    @SerializedName("payment_number")
    @Expose
    private String paymentNumber;
    @SerializedName("television_code")
    @Expose
    private String televisionCode;

    /**
     * As in PlnTypeRequest, the code comes first in the constructor, even though the payment
     * number field is declared first.
     */
    public TelevisionPaymentRequest(String televisionCode, String paymentNumber) {
        this.paymentNumber = paymentNumber;
        this.televisionCode = televisionCode;
    }
}
