/*
 * Extends TokenRequest with a card number, a random string and an Integer balance, so Gson writes
 * the inherited token fields alongside "card_number", "random_string" and "balance" in one JSON
 * object.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class CardBalanceDetailRequest extends TokenRequest {
    @SerializedName("card_number")
    private String cardNumber;

    @SerializedName("random_string")
    private String randomString;

    @SerializedName("balance")
    private Integer balance;

    /**
     * Copies the username and token key out of an existing TokenRequest instead of keeping that
     * object; a null tokenRequest throws NullPointerException before any field here is set.
     */
    public CardBalanceDetailRequest(TokenRequest tokenRequest, String cardNumber, String randomString, Integer balance) {
        super(tokenRequest.getUsername(), tokenRequest.getTokenKey());
        setCardNumber(cardNumber);
        setRandomString(randomString);
        setBalance(balance);
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setRandomString(String randomString) {
        this.randomString = randomString;
    }
}
