/*
 * Mutable pair of a card number and a random string, which Gson serializes as "card_number" and
 * "random_string".
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class CardRandomPairRequest {
    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("random_string")
    private String randomString;

    /**
     * The constructor assigns through the public setters. The values can be replaced later and
     * read back with the getters.
     */
    public CardRandomPairRequest(String cardNumber, String randomString) {
        setCardNumber(cardNumber);
        setRandomString(randomString);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getRandomString() {
        return randomString;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setRandomString(String randomString) {
        this.randomString = randomString;
    }
}
