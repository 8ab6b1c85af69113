/*
 * Holds a title and subtitle read from the "title" and "subtitle" JSON keys, readable only through
 * getters.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaderInfo {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

}
