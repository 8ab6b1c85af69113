/*
 * Holds one name/value row with an optional style; besides testing for a non-empty style, hasStyle
 * sets cardSelected when the style is "card".
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailItem {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("style")
    private String style;

    private Boolean cardSelected = false;

    public DetailItem(String name, String value, String style) {
        this.name = name;
        this.value = value;
        this.style = style;
    }

    public void applyCardStyle() {
        // style must be non-null, because a switch on a null String throws NullPointerException;
        // any other style leaves cardSelected as it is.
        switch (style) {
            case "card":
                cardSelected = true;
                break;
        }
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Boolean getCardSelected() {
        // Null maps to false because the class has no no-arg constructor, so Gson allocates it
        // without running the field initializer.
        return (cardSelected == null) ? false : cardSelected;
    }

    public boolean hasStyle() {
        if (style != null && !style.isEmpty() && !style.equals("")) {
            applyCardStyle();
            return true;
        } else {
            return false;
        }
    }
}
