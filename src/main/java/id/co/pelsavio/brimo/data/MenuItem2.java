package id.co.pelsavio.brimo.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a menu entry that Gson reads from the JSON keys name, code, icon_name and icon_path. Code
 * and name can be replaced after parsing through setters, while the icon fields keep their parsed
 * values and are null when their keys are absent.
 */
public class MenuItem2 {
	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("code")
	private String code;

	@Expose
	@SerializedName("icon_name")
	private String iconName;

	@Expose
	@SerializedName("icon_path")
	private String iconPath;

    public String getCode() {
        return code;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
