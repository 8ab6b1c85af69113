/*
 * Gson maps the account_token, reference_number and url keys of one JSON response onto these three
 * String fields, each null when its key is missing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountUrlResponse {
    @SerializedName("account_token")
    @Expose
    private String accountToken;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("url")
    @Expose
    private String url;

    public String getAccountToken() {
        return accountToken;
    }

    public String getUrl() {
        return url;
    }
}
