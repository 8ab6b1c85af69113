/*
 * Describes one provider: code, name, icon, a list of prefixes, separate pulsa and data codes, and
 * two option lists, pulsaList of PulsaAmount and dataList of ServiceItem2.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PulsaProvider {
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
    /**
     * A plain list of strings as sent, null when the key is absent. Matching a number against
     * these prefixes is left to callers.
     */
    @SerializedName("prefix")
    @Expose
    private List<String> prefix = null;
    @SerializedName("pulsa_code")
    @Expose
    private String pulsaCode;
    @SerializedName("data_code")
    @Expose
    private String dataCode;
    @SerializedName("pulsa_list")
    @Expose
    private List<PulsaAmount> pulsaList = null;
    @SerializedName("data_list")
    @Expose
    private List<ServiceItem2> dataList = null;

    public String getDataCode() {
        return dataCode;
    }

    public List<ServiceItem2> getDataList() {
        return dataList;
    }

    public List<String> getPrefix() {
        return prefix;
    }

    public String getPulsaCode() {
        return pulsaCode;
    }

    public List<PulsaAmount> getPulsaList() {
        return pulsaList;
    }
}
