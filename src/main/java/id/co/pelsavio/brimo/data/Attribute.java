/*
 * Holds a named attribute that Gson reads from JSON keys matching the field names, with a value
 * and a style string.
 */
package id.co.pelsavio.brimo.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attribute {
	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("value")
	private String value;

	@Expose
	@SerializedName("style")
	private String style;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
