/*
 * Gson body of five string filters sent as group, type, status, period and last_id, all set once
 * by the constructor. With Gson's default settings, any filter passed as null is left out of the
 * JSON instead of being sent as null, so the receiver sees it as absent.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryFilterRequest {
    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("last_id")
    @Expose
    private String lastId;

    public HistoryFilterRequest(String group, String type, String status, String period, String lastId) {
        this.group = group;
        this.type = type;
        this.status = status;
        this.period = period;
        this.lastId = lastId;
    }
}
