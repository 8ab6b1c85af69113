package id.co.pelsavio.brimo.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one list row that Gson reads from JSON: title, subtitle, icon name and path, and a list
 * type string. There are no setters, so the values stay as parsed, and an absent key leaves its
 * getter returning null.
 */
public class ListItem {
	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("subtitle")
	private String subtitle;

	@Expose
	@SerializedName("icon_name")
	private String iconName;

	@Expose
	@SerializedName("icon_path")
	private String iconPath;

	@Expose
	@SerializedName("list_type")
	private String listType;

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
