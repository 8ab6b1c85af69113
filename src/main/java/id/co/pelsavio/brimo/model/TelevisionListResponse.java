package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds the "television_list" entries to the fields inherited from HistoryWithSaved.
 */
public class TelevisionListResponse extends HistoryWithSaved {

    @Expose
    @SerializedName("television_list")
    private List<ServiceItem> televisionList = null;

    public List<ServiceItem> getTelevisionList() {
        return televisionList;
    }

}
