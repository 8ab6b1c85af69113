package id.co.pelsavio.brimo.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pairs display text with an Integer value for a selection list, read by Gson from the keys text
 * and value or set through setters; a missing value stays null.
 */
public class SelectOption {
	@Expose
	@SerializedName("text")
	private String text;

	@Expose
	@SerializedName("value")
	private Integer value;

    public String getText() {
        return text;
    }

    public Integer getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
