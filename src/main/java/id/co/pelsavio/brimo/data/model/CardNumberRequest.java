/*
 * Gson body with a single "card_number" string taken from the constructor.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class CardNumberRequest {

    @SerializedName("card_number")
    private String cardNumber;

    public CardNumberRequest(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
