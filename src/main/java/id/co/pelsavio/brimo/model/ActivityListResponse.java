/*
 * Gson-mapped response carrying an activity list, each entry a nested ActivityItem of display
 * strings such as title, subtitle, icon name and path, date and status. Gson fills every field by
 * its serialized name, and callers read the list through getActivityList and then the item
 * getters. No field is checked or converted along the way.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityListResponse {

    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    /**
     * Left null, not empty, when the JSON has no "activity_list" key, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName(value = "activity_list")
    private List<ActivityItem> activityList;

    public List<ActivityItem> getActivityList() {
        return activityList;
    }

    /**
     * Being a static nested class, it needs no enclosing ActivityListResponse instance. Every
     * field is a String, so date and status arrive unparsed, exactly as the server sends them.
     */
    public static class ActivityItem {
        @Expose
        @SerializedName(value = "id")
        private String id;
        @Expose
        @SerializedName(value = "icon_name")
        private String iconName;
        @Expose
        @SerializedName(value = "icon_path")
        private String iconPath;
        @Expose
        @SerializedName(value = "title")
        private String title;
        @Expose
        @SerializedName(value = "subtitle")
        private String subtitle;
        @Expose
        @SerializedName(value = "date")
        private String date;
        @Expose
        @SerializedName(value = "status")
        private String status;
        @Expose
        @SerializedName(value = "reference_number")
        private String referenceNumber;

        public String getDate() {
            return date;
        }

        public String getIconName() {
            return iconName;
        }

        public String getIconPath() {
            return iconPath;
        }

        public String getId() {
            return id;
        }

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
