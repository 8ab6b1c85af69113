/*
 * One option with display text and an Integer value. The value is null when "value" is missing,
 * and unboxing it then throws.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PulsaAmount {
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private Integer value;

    public String getText() {
        return text;
    }

    public Integer getValue() {
        return value;
    }


}
