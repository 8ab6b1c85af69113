/*
 * Gson model of a group with a code, a name and a list of nested ActivityType entries. Each
 * ActivityType adds a selected flag that callers toggle through setSelected; the flag lives in the
 * object and starts as false.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityGroup {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("activity_type")
    @Expose
    private List<ActivityType> activityType;

    /**
     * No args constructor for use in serialization
     *
     */
    public ActivityGroup() {
    }

    /**
     *
     * @return
     * The code
     */
    public String getCode() {
        return code;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    public List<ActivityType> getActivityType() {
        return activityType;
    }

    /**
     * Has no no-args constructor, so Gson creates parsed instances without calling the one below;
     * selected then holds the JVM default false.
     */
    public static class ActivityType {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("name")
        @Expose
        private String name;

        private boolean selected = false;

        public ActivityType(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }

}
