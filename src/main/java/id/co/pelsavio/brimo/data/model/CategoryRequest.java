/*
 * Wraps a single category id as a request body; the constructor sets it through the public setter,
 * which can also replace it before serialization.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryRequest {

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    public CategoryRequest(String categoryId) {
        setCategoryId(categoryId);
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

}
