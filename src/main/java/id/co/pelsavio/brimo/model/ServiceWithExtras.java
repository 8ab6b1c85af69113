/*
 * Has the same JSON shape as ExtraItem2: code, name, type, icon name and path, and an "extra" list
 * of KeyValue pairs. Gson ignores JSON keys with no matching field, so a payload with more keys
 * still parses.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceWithExtras {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("icon_name")
    @Expose
    private String iconName;
    @SerializedName("icon_path")
    @Expose
    private String iconPath;
    /**
     * Null rather than empty when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("extra")
    @Expose
    private List<KeyValue> extra = null;

    public String getCode() {
        return code;
    }

    public List<KeyValue> getExtra() {
        return extra;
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
