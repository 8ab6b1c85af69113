/*
 * Request body that combines the username and token_key of a TokenRequest with five card fields.
 * Gson writes superclass fields as well, so with default settings the JSON carries seven keys.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardBalanceRequest extends TokenRequest {
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @SerializedName("random_string")
    @Expose
    private String randomString;
    /**
     * balance is a String here, unlike the Integer in CardBalanceInfo, so callers must convert the
     * number before construction.
     */
    @SerializedName("balance")
    @Expose
    private String balance;
    /**
     * reff and referenceNumber are set independently and go out under two separate keys, reff and
     * reference_number.
     */
    @SerializedName("reff")
    @Expose
    private String reff;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    /**
     * Only the username and token are copied out of request. The passed object is not kept, so
     * later changes to it do not reach this request.
     */
    public CardBalanceRequest(TokenRequest request, String cardNumber, String randomString, String balance, String reff, String referenceNumber) {
        super(request.getUsername(), request.getTokenKey());
        setCardNumber(cardNumber);
        setRandomString(randomString);
        setBalance(balance);
        setReff(reff);
        setReferenceNumber(referenceNumber);
    }

    public String getBalance() {
        return balance;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getRandomString() {
        return randomString;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getReff() {
        return reff;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setRandomString(String randomString) {
        this.randomString = randomString;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setReff(String reff) {
        this.reff = reff;
    }
}
