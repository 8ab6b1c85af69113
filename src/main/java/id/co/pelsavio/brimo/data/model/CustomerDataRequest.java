/*
 * Gson body of seven customer strings: identity, born date, phone number, email, product id,
 * branch code and postcode. Each field is set once from the constructor, with no accessors.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDataRequest {
    @SerializedName("identity")
    @Expose
    private String identity;
    @SerializedName("born_date")
    @Expose
    private String bornDate;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("branch_code")
    @Expose
    private String branchCode;
    @SerializedName("postcode")
    @Expose
    private String postcode;

    /**
     * All arguments are positional Strings, so swapping two of them still compiles and sends the
     * wrong values under the wrong keys. Keep call sites in exactly this order. The born date is
     * sent as given, without parsing.
     */
    public CustomerDataRequest(String identity, String bornDate, String phoneNumber, String email, String productId, String branchCode, String postcode) {
        this.identity = identity;
        this.bornDate = bornDate;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.productId = productId;
        this.branchCode = branchCode;
        this.postcode = postcode;
    }
}
