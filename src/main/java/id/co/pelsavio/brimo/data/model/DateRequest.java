/*
 * Gson body with a single date key, whose string is sent exactly as given.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateRequest {

    @SerializedName("date")
    @Expose
    private String date;

    public DateRequest(String date) {
        this.date = date;
    }
}
