/*
 * Gson body pairing an insurance code with a payment number. Both values can be read back through
 * getters after construction, and the constructor takes the code first.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class InsurancePaymentRequest {
    @SerializedName("insurance_code")
    private String insuranceCode;
    @SerializedName("payment_number")
    private String paymentNumber;

    public InsurancePaymentRequest(String insuranceCode, String paymentNumber) {
        this.insuranceCode = insuranceCode;
        this.paymentNumber = paymentNumber;
    }

    public String getInsuranceCode() {
        return insuranceCode;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }
}
