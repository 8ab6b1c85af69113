/*
 * Describes a provider and the list of number prefixes assigned to it; only code and prefix have
 * getters, while name, the icon fields and type are parsed but not exposed.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrefixProvider {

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

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("prefix")
    private List<String> prefix = null;

    public String getCode() {
        return code;
    }

    public List<String> getPrefix() {
        return prefix;
    }

}
