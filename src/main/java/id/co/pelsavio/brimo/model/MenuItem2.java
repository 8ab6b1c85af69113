/*
 * Describes one menu entry: icon path and name, title, subtitle, value, list type and favorite
 * flag, bound by Gson from the keys in each @SerializedName and read through getters.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuItem2 {

    @SerializedName("icon_path")
    @Expose
    private String iconPath;

    @SerializedName("icon_name")
    @Expose
    private String iconName;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("list_type")
    @Expose
    private String listType;

    /**
     * Boxed Boolean, so it is null when favorite is absent, and assigning that to a boolean throws
     * NullPointerException.
     */
    @SerializedName("favorite")
    @Expose
    private Boolean favorite;

    public Boolean getFavorite() {
        return favorite;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getListType() {
        return listType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

}
