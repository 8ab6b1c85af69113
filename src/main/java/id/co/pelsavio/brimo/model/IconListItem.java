/*
 * Gson-filled list row with a list type, icon name and path, title and subtitle. It declares no
 * constructor, so Java supplies the no-args one Gson uses; each field is read-only from Java and
 * null when its key is missing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IconListItem {

    @SerializedName("list_type")
    @Expose
    private String listType;

    @SerializedName("icon_name")
    @Expose
    private String iconName;

    @SerializedName("icon_path")
    @Expose
    private String iconPath;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("subtitle")
    @Expose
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

}
