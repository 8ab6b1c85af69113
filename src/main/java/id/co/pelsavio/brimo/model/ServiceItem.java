/*
 * Carries a code, name, icon name and icon path read from JSON. Gson ignores JSON keys that have
 * no matching field, so an object shaped for ServiceWithExtras also parses into this class.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceItem {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon_name")
    @Expose
    private String iconName;
    @SerializedName("icon_path")
    @Expose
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
}
