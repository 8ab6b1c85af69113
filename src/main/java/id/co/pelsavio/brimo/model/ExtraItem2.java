/*
 * Describes one item by code, name, type and icon, with an "extra" list of text/value pairs for
 * item-specific data. It uses the same JSON keys as ServiceWithExtras, so one payload can be
 * parsed into either class.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtraItem2 {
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
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Null rather than empty when the payload has no "extra" key.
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
