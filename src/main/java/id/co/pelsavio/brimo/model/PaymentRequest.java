/*
 * Describes a payment: source account and billing detail views, amount, pay amount, admin fee, pfm
 * category and description, reference number, a save-as name, amount and total row lists, and a
 * flag for whether a note may be entered. All fields come from JSON by key, and callers get only
 * getters.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentRequest {
    @SerializedName("source_account_data_view")
    @Expose
    private IconListItem sourceAccountDataView;
    @SerializedName("billing_detail")
    @Expose
    private IconListItem billingDetail;
    /**
     * amount and payAmount are primitive long, so a missing key leaves 0, not null, and a JSON
     * number beyond the long range fails to parse. adminFee and pfmCategory are Integer, so for
     * them a missing key gives null.
     */
    @SerializedName("amount")
    @Expose
    private long amount;
    /**
     * The string fields are separate JSON values. Nothing here derives them from the numeric
     * fields or checks the two against each other.
     */
    @SerializedName("amount_string")
    @Expose
    private String amountString;
    @SerializedName("pay_amount_string")
    @Expose
    private String payAmountString;
    @SerializedName("pay_amount")
    @Expose
    private long payAmount;
    @SerializedName("admin_fee_string")
    @Expose
    private String adminFeeString;
    @SerializedName("admin_fee")
    @Expose
    private Integer adminFee;
    @SerializedName("pfm_category")
    @Expose
    private Integer pfmCategory;
    @SerializedName("pfm_description")
    @Expose
    private String pfmDescription;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("save_as")
    @Expose
    private String saveAs;
    @SerializedName("amount_data_view")
    @Expose
    private List<DetailItem> amountDataView = null;
    @SerializedName("total_data_view")
    @Expose
    private List<DetailItem> totalDataView = null;
    /**
     * Stays false when "note_enable" is missing, because Gson runs the no-arg constructor, and
     * this initialiser with it, before reading any fields.
     */
    @SerializedName("note_enable")
    @Expose
    private boolean noteEnable = false;

    public IconListItem getSourceAccountDataView() {
        return sourceAccountDataView;
    }

    public IconListItem getBillingDetail() {
        return billingDetail;
    }

    public long getAmount() {
        return amount;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public Integer getPfmCategory() {
        return pfmCategory;
    }

    public String getPfmDescription() {
        return pfmDescription;
    }

    public List<DetailItem> getAmountDataView() {
        return amountDataView;
    }

    public List<DetailItem> getTotalDataView() {
        return totalDataView;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public boolean isNoteEnable() {
        return noteEnable;
    }

}
