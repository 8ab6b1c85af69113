/*
 * Pairs a code with a name, both filled by Gson through the explicit no-args constructor and read
 * back through getters; an absent key leaves its getter returning null.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodeName {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    public CodeName() {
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
