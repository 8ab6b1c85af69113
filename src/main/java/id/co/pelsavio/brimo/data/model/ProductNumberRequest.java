/*
 * Gson body pairing a product id with a payment number under "product_id" and "payment_number". It
 * has no getters, unlike ProductPaymentNumberRequest, which uses the same keys.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductNumberRequest {
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("payment_number")
    @Expose
    private String paymentNumber;

    public ProductNumberRequest(String productId, String paymentNumber) {
        this.productId = productId;
        this.paymentNumber = paymentNumber;
    }
}
