/*
 * Gson model of a payment record with username, name, account and briva numbers, deposit amount,
 * reference number, expiry time and date, a response id, an HTML payment method string and a
 * description. Gson fills it through the no-args constructor, and the getters return the parsed
 * values unchanged.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualAccountPayment {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("briva_number")
    @Expose
    private String brivaNumber;
    /**
     * deposit_amount is kept as a String, so it comes back exactly as the JSON had it and any
     * arithmetic needs a parse first.
     */
    @SerializedName("deposit_amount")
    @Expose
    private String depositAmount;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    /**
     * Integer, so getExpireTime returns null when expire_time is absent; it is a separate field
     * from the expireDate string, and nothing here derives one from the other.
     */
    @SerializedName("expire_time")
    @Expose
    private Integer expireTime;
    @SerializedName("expire_date")
    @Expose
    private String expireDate;
    @SerializedName("response_id")
    @Expose
    private String responseId;
    /**
     * Holds raw HTML text; getHtmlPaymentMethod returns it as received.
     */
    @SerializedName("html_payment_method")
    @Expose
    private String htmlPaymentMethod;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * No args constructor for use in serialization
     *
     */
    public VirtualAccountPayment() {
    }

    /**
     *
     * @return
     * The username
     */
    public String getUsername() {
        return username;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @return
     * The accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     *
     * @return
     * The brivaNumber
     */
    public String getBrivaNumber() {
        return brivaNumber;
    }

    /**
     *
     * @return
     * The depositAmount
     */
    public String getDepositAmount() {
        return depositAmount;
    }

    /**
     *
     * @return
     * The expireTime
     */
    public Integer getExpireTime() {
        return expireTime;
    }

    /**
     *
     * @return
     * The expireDate
     */
    public String getExpireDate() {
        return expireDate;
    }

    /**
     *
     * @return
     * The htmlPaymentMethod
     */
    public String getHtmlPaymentMethod() {
        return htmlPaymentMethod;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @return
     * The responseId
     */
    public String getResponseId() {
        return responseId;
    }

}
