/*
 * A selectable service entry. Gson fills the id, title, description, detail and amount, and a
 * selected flag is kept locally on the client.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceItem2 {
    @Expose
    @SerializedName(value = "id")
    private String itemId;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "description")
    private String description;

    @Expose
    @SerializedName(value = "detail")
    private String detail;

    /**
     * Kept as text, so any arithmetic on it needs parsing first.
     */
    @Expose
    @SerializedName(value = "amount")
    private String amount;

    /**
     * Client-side state with no serialized name. It starts false on every new instance, and only
     * setSelected changes it.
     */
    private boolean selected = false;

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
