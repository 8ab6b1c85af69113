/*
 * Gson target for a response listing activity statuses and activity groups. Both lists start as
 * null and stay null when their keys are absent, so callers must check them before iterating.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityResponse {
    @SerializedName("activity_status")
    @Expose
    private List<CodeName> activityStatus = null;
    @SerializedName("activity_group")
    @Expose
    private List<ActivityGroup> activityGroup = null;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public List<ActivityGroup> getActivityGroup() {
        return activityGroup;
    }

    public List<CodeName> getActivityStatus() {
        return activityStatus;
    }
}
