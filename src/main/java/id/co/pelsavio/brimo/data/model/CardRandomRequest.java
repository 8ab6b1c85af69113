/*
 * Adds a card number and a random string to the PfmNoteRequest fields. Gson also writes inherited
 * fields, so the result is one JSON object with reference number, pin, category, note, card number
 * and random string.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class CardRandomRequest extends PfmNoteRequest {
    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("random_string")
    private String randomString;

    /**
     * The first four arguments go to the superclass in its own order, and only then are the two
     * card fields set.
     */
    public CardRandomRequest(String referenceNumber, String pin, String pfmCategory, String note, String cardNumber, String randomString) {
        super(referenceNumber, pin, pfmCategory, note);
        setCardNumber(cardNumber);
        setRandomString(randomString);
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setRandomString(String randomString) {
        this.randomString = randomString;
    }
}
