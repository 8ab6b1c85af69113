/*
 * Gson target for a name and a list of NoticeText entries under detail; the list is null, not
 * empty, when the response omits that key, and getDetail returns the parsed list itself.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailResponse {

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("detail")
    @Expose
    private List<NoticeText> detail = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public DetailResponse() {
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @return
     * The detail
     */
    public List<NoticeText> getDetail() {
        return detail;
    }

}
