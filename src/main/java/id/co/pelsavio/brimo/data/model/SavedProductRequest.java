/*
 * Gson body pairing a saved id with a product id. SavedTransferRequest extends it and adds
 * "save_as" to the same JSON object.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class SavedProductRequest {
    @SerializedName("saved_id")
    private String savedId;
    @SerializedName("product_id")
    private String productId;

    public SavedProductRequest(String savedId, String productId) {
        this.savedId = savedId;
        this.productId = productId;
    }
}
