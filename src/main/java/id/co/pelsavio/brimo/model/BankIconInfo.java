/*
 * Gson-filled description of a bank with code, name, icon name and icon path. It declares no
 * constructor, so Java's implicit no-args one lets Gson create it; fields missing from the JSON
 * stay null.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankIconInfo {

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
