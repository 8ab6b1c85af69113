/*
 * Holds one card's number, status code, status description and two flags read from JSON.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardInfo {
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @SerializedName("card_status")
    @Expose
    private String cardStatus;
    @SerializedName("card_status_description")
    @Expose
    private String cardStatusDescription;
    /**
     * cardActive and cardAction are boxed Booleans with three states: true, false, or null when
     * the key is missing. A plain if unboxes them and throws on null, while Boolean.TRUE.equals
     * treats null as false.
     */
    @SerializedName("card_active")
    @Expose
    private Boolean cardActive;
    @SerializedName("card_action")
    @Expose
    private Boolean cardAction;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public Boolean getCardAction() {
        return cardAction;
    }

    public Boolean getCardActive() {
        return cardActive;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardStatusDescription() {
        return cardStatusDescription;
    }
}
