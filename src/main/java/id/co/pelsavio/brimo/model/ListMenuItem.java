/*
 * A menu row mapped by Gson, with a list type, a value, an icon name and path, and title and
 * subtitle text. All six fields are Strings with matching getters. Nothing is validated, so any of
 * them is null when its key is missing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListMenuItem {
    @Expose
    @SerializedName(value = "list_type")
    private String listType;

    @Expose
    @SerializedName(value = "value")
    private String value;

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
