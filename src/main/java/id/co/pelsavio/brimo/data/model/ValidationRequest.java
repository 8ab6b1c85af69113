/*
 * Wraps a CardBalanceRequest2 and a string under "validate_request_cuk" and "validate_date_su";
 * Gson writes the nested request as a JSON object inside this one.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidationRequest {
    /**
     * These initial values are always overwritten, since the only constructor assigns both fields.
     */
    @SerializedName("validate_request_cuk")
    @Expose
    CardBalanceRequest2 validateRequestCuk = null;

    @SerializedName("validate_date_su")
    @Expose
    String validateDateSu = "";

    public ValidationRequest(CardBalanceRequest2 validateRequestCuk, String validateDateSu) {
        this.validateRequestCuk = validateRequestCuk;
        this.validateDateSu = validateDateSu;
    }

    public CardBalanceRequest2 getValidateRequestCuk() {
        return validateRequestCuk;
    }
}
