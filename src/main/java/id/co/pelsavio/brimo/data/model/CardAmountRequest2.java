/*
 * Request body pairing a card number and amount with the username and token key copied from a
 * TokenRequest; the amount travels as a String, not a number.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class CardAmountRequest2 extends TokenRequest {

    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("amount")
    private String amount;

    public CardAmountRequest2(TokenRequest model, String cardNumber, String amount) {
        super(model.getUsername(), model.getTokenKey());

        this.cardNumber = cardNumber;
        this.amount = amount;
    }

}
