/*
 * Same JSON shape as ProductNumberRequest, with "product_id" and "payment_number", but it adds
 * getters so code can read both values back from the request after building it.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductPaymentNumberRequest {
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("payment_number")
    @Expose
    private String paymentNumber;

    public ProductPaymentNumberRequest(String productId, String paymentNumber) {
        this.productId = productId;
        this.paymentNumber = paymentNumber;
    }

    public String getProductId() {
        return productId;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }
}
