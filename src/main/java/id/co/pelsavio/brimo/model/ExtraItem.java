/*
 * Code and name pair used as an entry of DonationItem's extra list, created by Gson through the
 * no-args constructor; an absent key leaves its getter returning null.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtraItem {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    public ExtraItem() {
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
     * The name
     */
    public String getName() {
        return name;
    }

}
