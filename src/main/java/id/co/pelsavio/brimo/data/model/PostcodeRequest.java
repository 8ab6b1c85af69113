/*
 * Wraps one postcode as a Gson request body, fixed at construction under the key postcode.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostcodeRequest {

    @SerializedName("postcode")
    @Expose
    private String postcode;

    public PostcodeRequest(String postcode) {
        this.postcode = postcode;
    }

}
