/*
 * Mutable card record written by Gson under card_number, random_string and balance. The
 * constructor passes each value through its setter, so any check added to a setter also applies at
 * construction. balance is a boxed Integer and may be null, and unboxing a null from getBalance
 * throws NullPointerException.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class CardBalanceInfo {
    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("random_string")
    private String randomString;
    @SerializedName("balance")
    private Integer balance;

    public CardBalanceInfo(String cardNumber, String randomString, Integer balance) {
        setCardNumber(cardNumber);
        setRandomString(randomString);
        setBalance(balance);
    }

    public Integer getBalance() {
        return balance;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getRandomString() {
        return randomString;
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
