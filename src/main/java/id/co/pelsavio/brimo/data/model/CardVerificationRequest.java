/*
 * Carries identity, card number, birth date and CVV as one Gson request body; all four are set in
 * the constructor, and the class has no getter or setter, so they leave it only through
 * serialization.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardVerificationRequest {

    @SerializedName("identity")
    @Expose
    private String identity;

    @SerializedName("card_number")
    @Expose
    private String cardNumber;

    @SerializedName("born_date")
    @Expose
    private String bornDate;

    @SerializedName("cvv")
    @Expose
    private String cvv;

    public CardVerificationRequest(String identity, String cardNumber, String bornDate, String cvv) {
        this.identity = identity;
        this.cardNumber = cardNumber;
        this.bornDate = bornDate;
        this.cvv = cvv;
    }

}
