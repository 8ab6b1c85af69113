/*
 * Gson body that sends limit, last_id and device. limit is a string, so a limit of 20 must be
 * passed as "20", and the value is not checked here.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryQuery {
    @SerializedName("limit")
    @Expose
    private String limit;
    @SerializedName("last_id")
    @Expose
    private String lastId;
    @SerializedName("device")
    @Expose
    private String device;

    public HistoryQuery(String limit, String lastId, String device) {
        this.limit = limit;
        this.lastId = lastId;
        this.device = device;
    }
}
