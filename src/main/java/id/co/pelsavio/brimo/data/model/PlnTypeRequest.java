/*
 * Gson body with a payment number and a PLN type code.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlnTypeRequest {
    @SerializedName("payment_number")
    @Expose
    private String paymentNumber;
    @SerializedName("pln_type_code")
    @Expose
    private String plnTypeCode;

    /**
     * The constructor takes the type code first, even though the payment number field is declared
     * first; callers must follow the argument order.
     */
    public PlnTypeRequest(String plnTypeCode, String paymentNumber) {
        this.paymentNumber = paymentNumber;
        this.plnTypeCode = plnTypeCode;
    }
}
