/*
 * Holds a list of DetailItem rows under "detail" and a response id; referenceNumber is parsed but
 * has no getter.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferenceDetailResponse {

    @Expose
    @SerializedName("detail")
    private List<DetailItem> detail = null;

    public List<DetailItem> getDetail() {
        return detail;
    }

    @Expose
    @SerializedName("reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName("response_id")
    private String responseId;

    public String getResponseId() {
        return responseId;
    }

}
