/*
 * One currency entry with an icon name and path plus buy and sell rates, filled by Gson from JSON
 * keys of the same names in snake case.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyRate {
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("icon_name")
    @Expose
    private String iconName;
    @SerializedName("icon_path")
    @Expose
    private String iconPath;
    /**
     * buy and sell keep the exact strings sent, so any formatting in them passes through
     * unchanged, and any arithmetic needs explicit parsing first.
     */
    @SerializedName("buy")
    @Expose
    private String buy;
    @SerializedName("sell")
    @Expose
    private String sell;

    public String getBuy() {
        return buy;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getSell() {
        return sell;
    }
}
