/*
 * Gson body pairing a card number with an amount, both kept as strings under "card_number" and
 * "amount".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class CardAmountRequest {
    @SerializedName("card_number")
    private String cardNumber;

    @SerializedName("amount")
    private String amount;

    public CardAmountRequest(String cardNumber, String amount) {
        this.cardNumber = cardNumber;
        this.amount = amount;
    }
}
