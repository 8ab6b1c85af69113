/*
 * Combines token credentials from TokenRequest with the same six transaction values that
 * CardRandomRequest carries, but through a separate hierarchy. The JSON holds the inherited token
 * keys plus reference number, pin, category, note, card number and random string.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PfmTransactionRequest extends TokenRequest {
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("pin")
    @Expose
    private String pin;
    @SerializedName("pfm_category")
    @Expose
    private String pfmCategory;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @SerializedName("random_string")
    @Expose
    private String randomString;

    /**
     * The username and token key are read from the passed TokenRequest and handed to the
     * superclass first; a null tokenRequest throws NullPointerException. The remaining values are
     * then assigned through the setters in argument order.
     */
    public PfmTransactionRequest(TokenRequest tokenRequest, String referenceNumber, String pin, String pfmCategory, String note, String cardNumber, String randomString) {
        super(tokenRequest.getUsername(), tokenRequest.getTokenKey());
        setReferenceNumber(referenceNumber);
        setPin(pin);
        setPfmCategory(pfmCategory);
        setNote(note);
        setCardNumber(cardNumber);
        setRandomString(randomString);
    }

    /**
     * The setters are public, so any field can be replaced after construction, for example
     * changing the note before the object is serialized.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPfmCategory(String pfmCategory) {
        this.pfmCategory = pfmCategory;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRandomString(String randomString) {
        this.randomString = randomString;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
