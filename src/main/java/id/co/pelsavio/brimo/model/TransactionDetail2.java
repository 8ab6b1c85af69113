/*
 * One transaction mapped by Gson: a reference number, a status with its description, a raw
 * datetime, a datetime string and a list of DetailItem rows from the "detail" key.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionDetail2 {
    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName(value = "status")
    private String status;

    @Expose
    @SerializedName(value = "status_description")
    private String statusDescription;

    @Expose
    @SerializedName(value = "datetime")
    private String datetime;

    @Expose
    @SerializedName(value = "datetime_string")
    private String datetimeString;

    /**
     * The JSON key is singular "detail" while the field is plural. Renaming the field does not
     * affect parsing as long as the serialized name stays the same.
     */
    @Expose
    @SerializedName(value = "detail")
    private List<DetailItem> details;

    public String getDatetimeString() {
        return datetimeString;
    }

    public List<DetailItem> getDetails() {
        return details;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }


}
