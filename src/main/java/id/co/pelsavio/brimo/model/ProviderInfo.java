/*
 * Holds a provider's code, name, icon name and icon path from the matching JSON keys, all readable
 * through getters; it uses the same four keys as PrefixProvider but has no prefix list or type.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderInfo {
    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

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
}
