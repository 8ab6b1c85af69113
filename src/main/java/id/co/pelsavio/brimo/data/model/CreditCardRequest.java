/*
 * Gson body pairing a credit card code with a card number under "credit_card_code" and
 * "card_number"; the constructor takes the code first.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class CreditCardRequest {
    @SerializedName("credit_card_code")
    private String creditCardCode;

    @SerializedName("card_number")
    private String cardNumber;

    public CreditCardRequest(String creditCardCode, String cardNumber) {
        this.creditCardCode = creditCardCode;
        this.cardNumber = cardNumber;
    }
}
