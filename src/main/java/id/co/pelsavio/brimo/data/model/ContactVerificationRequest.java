/*
 * Request body linking a verification id with a phone number and email, set once in the
 * constructor; under Gson's default settings a null argument drops that key from the JSON.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactVerificationRequest {

    @SerializedName("verification_id")
    @Expose
    private String verificationId;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("email")
    @Expose
    private String email;

    public ContactVerificationRequest(String verificationId, String phoneNumber, String email) {
        this.verificationId = verificationId;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

}
