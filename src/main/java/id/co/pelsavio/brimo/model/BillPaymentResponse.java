/*
 * Gson model of a bill payment response: phone number, provider, amounts, admin fee and three
 * lists of display rows for amount, total and transaction data. Gson matches fields by JSON key,
 * not by declaration order, so a getter placed above its field and the mixed ordering do not
 * affect parsing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BillPaymentResponse {
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("amount_data_view")
    @Expose
    private ArrayList<DetailItem> amountDataView;

    @SerializedName("total_data_view")
    @Expose
    private ArrayList<DetailItem> totalDataView;

    /**
     * Returns the Integer parsed from "amount". It is null if the key was missing, so unboxing the
     * result into an int then throws a NullPointerException.
     */
    public Integer getAmount() {
        return amount;
    }

    public ArrayList<DetailItem> getAmountDataView() {
        return amountDataView;
    }

    @SerializedName("pfm_category")
    @Expose
    private Integer pfmCategory;
    @SerializedName("amount")
    @Expose
    private Integer amount;

    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("pay_amount")
    @Expose
    private Integer payAmount;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("account")
    @Expose
    private String account;
    @SerializedName("bill_amount")
    @Expose
    private Integer billAmount;
    @SerializedName("provider_id")
    @Expose
    private Integer providerId;
    @SerializedName("provider_name")
    @Expose
    private String providerName;
    @SerializedName("admin_fee")
    @Expose
    private Integer adminFee;
    /**
     * Only this list has an explicit null initialiser, but the other two lists default to null as
     * well, so any absent list key gives null.
     */
    @SerializedName("transaction_data_view")
    @Expose
    private ArrayList<DetailItem> transactionDataView = null;

    public Integer getPfmCategory() {
        return pfmCategory;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public ArrayList<DetailItem> getTotalDataView() {
        return totalDataView;
    }

    public ArrayList<DetailItem> getTransactionDataView() {
        return transactionDataView;
    }
}
