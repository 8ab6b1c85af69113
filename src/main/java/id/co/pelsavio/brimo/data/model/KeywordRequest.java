/*
 * Gson body that sends one keyword string unchanged. A null keyword is left out of the JSON under
 * Gson's default settings.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeywordRequest {
    @SerializedName("keyword")
    @Expose
    private String keyword;

    public KeywordRequest(String keyword) {
        this.keyword = keyword;
    }
}
