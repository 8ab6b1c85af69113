/*
 * Gson maps the JSON key rc_host onto the single private String field.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RcHost {

    @SerializedName("rc_host")
    @Expose
    private String rcHost;

}
