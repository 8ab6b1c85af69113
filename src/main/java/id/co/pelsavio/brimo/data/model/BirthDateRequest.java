/*
 * Gson body that sends one date string under the key born_date. The string is passed through
 * unchanged, so its format is whatever the caller supplies.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BirthDateRequest {
    @SerializedName("born_date")
    @Expose
    private String birthDate;

    public BirthDateRequest(String birthDate) {
        this.birthDate = birthDate;
    }
}
