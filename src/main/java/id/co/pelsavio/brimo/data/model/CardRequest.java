/*
 * Adds card_number to the username and token_key copied from an existing TokenRequest; the passed
 * request itself is not kept.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class CardRequest extends TokenRequest {
    @SerializedName("card_number")
    private String cardNumber;

    public CardRequest(TokenRequest request, String cardNumber) {
        super(request.getUsername(), request.getTokenKey());
        this.cardNumber = cardNumber;
    }
}
