/*
 * Gson model of a transfer's details: source and destination account data, bank code and names, a
 * favorite name, amounts, a pfm category, a reference number, an immediate flag and two DetailItem
 * lists for amount and total display. Gson builds it via the no-args constructor and sets each
 * field from its snake_case key. A missing key shows up differently by type: the Integer and
 * String fields read as null, the primitive boolean as false, and the ArrayList fields as null
 * since they have no initializer.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransferInfo {

    @SerializedName("account")
    @Expose
    private String account;

    @SerializedName("account_string")
    @Expose
    private String accountString;

    @SerializedName("account_bank_name")
    @Expose
    private String accountBankName;

    @SerializedName("account_name")
    @Expose
    private String accountName;

    @SerializedName("bank_code")
    @Expose
    private String bankCode;

    @SerializedName("bank_name")
    @Expose
    private String bankName;

    @SerializedName("destination_account")
    @Expose
    private String destinationAccount;

    @SerializedName("destination_account_name")
    @Expose
    private String destinationAccountName;

    @SerializedName("favorite_name")
    @Expose
    private String favoriteName;

    /**
     * Integer, so getAmount returns null when amount is missing, and a JSON value with a fraction
     * or beyond the int range makes Gson fail the whole parse.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;

    @SerializedName("admin_fee")
    @Expose
    private Integer adminFee;

    @SerializedName("pay_amount")
    @Expose
    private Integer payAmount;

    /**
     * Integer; getPfmCategory returns null when pfm_category is absent.
     */
    @SerializedName("pfm_category")
    @Expose
    private Integer pfmCategory;

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    /**
     * Primitive boolean: a missing or null immediately_flag reads as false through
     * isImmediatelyFlag, so false and absent cannot be told apart.
     */
    @SerializedName("immediately_flag")
    @Expose
    private boolean immediatelyFlag;

    /**
     * Declared as ArrayList, so Gson builds that exact class; getTotalDataView and
     * getAmountDataView return these lists directly.
     */
    @SerializedName("total_data_view")
    @Expose
    private ArrayList<DetailItem> totalDataView;

    @SerializedName("amount_data_view")
    @Expose
    private ArrayList<DetailItem> amountDataView;

    /**
     * No args constructor for use in serialization
     *
     */
    public TransferInfo() {
    }

    /**
     *
     * @return
     * The accountBankName
     */
    public String getAccountBankName() {
        return accountBankName;
    }

    /**
     *
     * @return
     * The accountName
     */
    public String getAccountName() {
        return accountName;
    }

    /**
     *
     * @return
     * The accountString
     */
    public String getAccountString() {
        return accountString;
    }

    /**
     *
     * @return
     * The amount
     */
    public Integer getAmount() {
        return amount;
    }

    public ArrayList<DetailItem> getAmountDataView() {
        return amountDataView;
    }

    /**
     *
     * @return
     * The bankName
     */
    public String getBankName() {
        return bankName;
    }

    /**
     *
     * @return
     * The destinationAccount
     */
    public String getDestinationAccount() {
        return destinationAccount;
    }

    /**
     *
     * @return
     * The destinationAccountName
     */
    public String getDestinationAccountName() {
        return destinationAccountName;
    }

    /**
     *
     * @return
     * The pfmCategory
     */
    public Integer getPfmCategory() {
        return pfmCategory;
    }

    /**
     *
     * @return
     * The referenceNumber
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    public ArrayList<DetailItem> getTotalDataView() {
        return totalDataView;
    }

    public boolean isImmediatelyFlag() {
        return immediatelyFlag;
    }

}
