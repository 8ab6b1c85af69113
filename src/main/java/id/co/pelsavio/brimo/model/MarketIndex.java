/*
 * Holds one market index quote whose figures (last, point change, percent change) arrive as
 * strings, plus two lists of DetailItem rows under "today" and "detail"; every field is read
 * through getters only.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketIndex {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("last")
    private String last;

    @Expose
    @SerializedName("point_change")
    private String pointChange;

    @Expose
    @SerializedName("percent_change")
    private String percentChange;

    @Expose
    @SerializedName("last_updated")
    private String lastUpdated;

    @Expose
    @SerializedName("today")
    private List<DetailItem> today = null;

    @Expose
    @SerializedName("detail")
    private List<DetailItem> detail = null;

    public List<DetailItem> getDetail() {
        return detail;
    }

    public String getLast() {
        return last;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public String getPercentChange() {
        return percentChange;
    }

    public String getPointChange() {
        return pointChange;
    }

    public List<DetailItem> getToday() {
        return today;
    }
}
