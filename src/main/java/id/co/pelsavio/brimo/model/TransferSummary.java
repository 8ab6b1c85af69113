/*
 * Summarizes a transfer as Gson binds it. Amount, admin fee and pay amount each come both as a
 * number and as a preformatted string. Alongside them sit the source account view, the amount and
 * total detail lists, the reference number and pfm_category.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferSummary {

    @SerializedName("save_as")
    @Expose
    private String saveAs;

    /**
     * The Integer amounts are boxed, so an absent key leaves null, and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;

    @SerializedName("amount_string")
    @Expose
    private String amountString;

    @SerializedName("admin_fee")
    @Expose
    private Integer adminFee;

    @SerializedName("admin_fee_string")
    @Expose
    private String adminFeeString;

    @SerializedName("pay_amount")
    @Expose
    private Integer payAmount;

    @SerializedName("pay_amount_string")
    @Expose
    private String payAmountString;

    @SerializedName("source_account_data_view")
    @Expose
    private IconListItem sourceAccountData;

    /**
     * Both lists start as null and stay null when their keys are missing, so getAmountData and
     * getTotalData can return null.
     */
    @SerializedName("amount_data_view")
    @Expose
    private List<DetailItem> amountData = null;

    @SerializedName("total_data_view")
    @Expose
    private List<DetailItem> totalData = null;

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    @SerializedName("pfm_category")
    @Expose
    private Integer pfmCategory;

    public Integer getAmount() {
        return amount;
    }

    public List<DetailItem> getAmountData() {
        return amountData;
    }

    public Integer getPfmCategory() {
        return pfmCategory;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public IconListItem getSourceAccountData() {
        return sourceAccountData;
    }

    public List<DetailItem> getTotalData() {
        return totalData;
    }
}
