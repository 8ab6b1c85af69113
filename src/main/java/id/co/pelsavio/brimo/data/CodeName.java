package id.co.pelsavio.brimo.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pairs a code with a display name, read by Gson from the JSON keys code and name or set
 * afterwards through the setters.
 */
public class CodeName {
	@Expose
	@SerializedName("code")
	private String code;

	@Expose
	@SerializedName("name")
	private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
