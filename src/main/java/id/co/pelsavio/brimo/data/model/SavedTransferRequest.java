/*
 * Adds a "save_as" value to SavedProductRequest; Gson also writes the inherited saved id and
 * product id into this object's JSON.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class SavedTransferRequest extends SavedProductRequest {
    @SerializedName("save_as")
    private String saveAs;

    public SavedTransferRequest(String savedId, String productId, String saveAs) {
        super(savedId, productId);
        this.saveAs = saveAs;
    }
}
