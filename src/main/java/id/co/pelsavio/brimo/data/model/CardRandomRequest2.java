/*
 * Request body adding a card number and random string to the username and token key of a
 * TokenRequest, with the constructor storing both through the public setters.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class CardRandomRequest2 extends TokenRequest {

    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("random_string")
    private String randomString;

    public CardRandomRequest2(TokenRequest model, String cardNumber, String randomString) {
        super(model.getUsername(), model.getTokenKey());

        setCardNumber(cardNumber);
        setRandomString(randomString);
    }

    /**
     * Public, so a caller can replace the value after construction, before the object is
     * serialized.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setRandomString(String randomString) {
        this.randomString = randomString;
    }
}
