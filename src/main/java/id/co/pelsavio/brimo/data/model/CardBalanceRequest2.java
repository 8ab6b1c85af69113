/*
 * Gson body of five strings: card number, random string, balance, "reff" and reference number.
 * Values are set only in the constructor and read back through getters. ValidationRequest embeds
 * this type as a nested JSON object under its own key.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardBalanceRequest2 {
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @SerializedName("random_string")
    @Expose
    private String randomString;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("reff")
    @Expose
    private String reff;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    /**
     * Parameters follow field order. Balance is a String here, unlike the Integer balance in
     * CardBalanceDetailRequest, so a numeric balance must be turned into text before this object
     * is built.
     */
    public CardBalanceRequest2(String cardNumber, String randomString, String balance, String reff, String referenceNumber) {
        this.cardNumber = cardNumber;
        this.randomString = randomString;
        this.balance = balance;
        this.reff = reff;
        this.referenceNumber = referenceNumber;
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
}
