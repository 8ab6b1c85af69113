/*
 * Gson model of one donation choice: code, name, icon name and path, a minimum transaction as both
 * a number and a string, and a list of ExtraItem entries. Gson fills it through the no-args
 * constructor, and every field has only a getter.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DonationItem {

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
     * Primitive int, so a missing or null minimum_transaction leaves it at 0 instead of null; a
     * value above 2147483647 or with a fraction fails parsing.
     */
    @SerializedName("minimum_transaction")
    @Expose
    private int minimumTransaction;

    /**
     * Parsed independently of minimumTransaction; nothing here keeps the two in step.
     */
    @SerializedName("minimum_transaction_string")
    @Expose
    private String minimumTransactionString;

    @SerializedName("extra")
    @Expose
    private List<ExtraItem> extra = null;

    public DonationItem() {
    }

    /**
     *
     * @return
     * The code
     */
    public String getCode() {
        return code;
    }

    /**
     *
     * @return
     * The iconName
     */
    public String getIconName() {
        return iconName;
    }

    /**
     *
     * @return
     * The iconPath
     */
    public String getIconPath() {
        return iconPath;
    }

    /**
     *
     * @return
     * The minimumTransaction
     */
    public int getMinimumTransaction() {
        return minimumTransaction;
    }

    /**
     *
     * @return
     * The minimumTransactionString
     */
    public String getMinimumTransactionString() {
        return minimumTransactionString;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    public List<ExtraItem> getExtra() {
        return extra;
    }

}
