/*
 * Gson-mapped result of a billing inquiry: payment flags, amounts that each come with a separate
 * string field, the source accounts, and several attribute lists for display. The billing detail
 * is the only list with logic. getCachedBillingDetail trims it to rowDataShow rows through
 * limitBillingDetail and keeps the trimmed copy in a field that has no serialized name. Everything
 * else is a plain getter over values Gson sets.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.data.Attribute;
import id.co.pelsavio.brimo.data.ListItem;
import id.co.pelsavio.brimo.data.SelectOption;

public class BillingInquiry {
    @Expose
    @SerializedName(value = "is_billing")
    private Boolean billing;
    @Expose
    @SerializedName(value = "open_payment")
    private Boolean openPayment;
    @Expose
    @SerializedName(value = "minimum_payment")
    private Boolean minimumPayment;
    @Expose
    @SerializedName(value = "saved")
    private String saved;
    @Expose
    @SerializedName(value = "amount")
    private Integer amount;
    @Expose
    @SerializedName(value = "minimum_amount")
    private Integer minimumAmount;
    @Expose
    @SerializedName(value = "minimum_amount_string")
    private String minimumAmountString;

    @Expose
    @SerializedName(value = "admin_fee")
    private Integer adminFee;
    @Expose
    @SerializedName(value = "admin_fee_string")
    private String adminFeeString;
    @Expose
    @SerializedName(value = "pay_amount")
    private Integer payAmount;
    @Expose
    @SerializedName(value = "pay_amount_string")
    private String payAmountString;

    @Expose
    @SerializedName(value = "minimum_transaction")
    private Integer minimumTransaction;
    @Expose
    @SerializedName(value = "minimum_transaction_string")
    private String minimumTransactionString;
    /**
     * Number of two-entry rows of billing_detail to keep; zero or less turns off trimming in
     * limitBillingDetail.
     */
    @Expose
    @SerializedName(value = "row_data_show")
    private Integer rowDataShow;
    @Expose
    @SerializedName(value = "reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName(value = "account_list")
    private List<AccountInfo> accountList = null;

    @Expose
    @SerializedName(value = "billing_detail")
    private List<Attribute> billingDetail = null;

    private ArrayList<Attribute> cachedBillingDetail = new ArrayList<>();

    @Expose
    @SerializedName(value = "billing_detail_open")
    private List<ListItem> billingDetailOpen = null;
    @Expose
    @SerializedName(value = "billing_amount")
    private List<Attribute> billingAmount = null;

    @Expose
    @SerializedName(value = "billing_amount_detail")
    private List<Attribute> billingAmountDetail = null;

    @Expose
    @SerializedName(value = "amount_option")
    private List<SelectOption> amountOption = null;

    /**
     * Read from the top-level "currency" key; nothing in this class ties it to one particular
     * amount field.
     */
    @Expose
    @SerializedName(value = "currency")
    private String currencyCode;

    // Keeps only rowDataShow rows of the billing detail, two entries per row
    private ArrayList<Attribute> limitBillingDetail() {
        ArrayList<Attribute> limitedAttributes = new ArrayList<>();

        // Trimming runs only when a detail list exists and rowDataShow is positive; otherwise the
        // whole list is copied.
        if (getBillingDetail() != null && getRowDataShow() > 0) {

            try {

                // Example: with 10 entries and rowDataShow 3, 10 / 2 = 5 > 3, so indices 0 to 5
                // are copied, giving six entries for three rows. With 6 entries, 6 / 2 = 3 is not
                // greater than 3, so all six are kept. Integer division means an odd leftover
                // entry does not count as a row.
                if (billingDetail.size() / 2 > getRowDataShow() && getRowDataShow() > 0) {
                    for (int index = 0; index < getRowDataShow() * 2; index++) {
                        limitedAttributes.add(billingDetail.get(index));
                    }
                } else {
                    limitedAttributes.addAll(billingDetail);
                }

            } catch (Exception exception) {
            }

        } else {
            limitedAttributes.addAll(billingDetail);
        }

        return limitedAttributes;
    }

    public List<AccountInfo> getAccountList() {
        return accountList;
    }

    public Integer getAmount() {
        return amount;
    }

    public List<SelectOption> getAmountOption() {
        return amountOption;
    }

    /** Currency of the minimum transaction, e.g. "IDR". */
    public String getCurrencyCode() {
        return currencyCode;
    }

    public List<Attribute> getBillingAmount() {
        return billingAmount;
    }

    public List<Attribute> getBillingAmountDetail() {
        return billingAmountDetail;
    }

    public List<Attribute> getBillingDetail() {
        return billingDetail;
    }

    /**
     * Returns the cached copy when it holds anything and otherwise rebuilds it from
     * limitBillingDetail. An empty result therefore counts as not cached and is rebuilt on every
     * call. The returned list is the cached field itself, so changes a caller makes to it persist.
     */
    public ArrayList<Attribute> getCachedBillingDetail() {
        if (cachedBillingDetail != null && cachedBillingDetail.size() > 0) {
            return cachedBillingDetail;
        } else {
            cachedBillingDetail = limitBillingDetail();
        }

        return cachedBillingDetail;
    }

    public List<ListItem> getBillingDetailOpen() {
        return billingDetailOpen;
    }

    public Boolean getIsBilling() {
        return billing;
    }

    public Integer getMinimumAmount() {
        return minimumAmount;
    }

    public String getMinimumAmountString() {
        return minimumAmountString;
    }

    public Boolean getMinimumPayment() {
        return minimumPayment;
    }

    public Integer getMinimumTransaction() {
        return minimumTransaction;
    }

    public String getMinimumTransactionString() {
        return minimumTransactionString;
    }

    public Boolean getOpenPayment() {
        return openPayment;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public Integer getRowDataShow() {
        return rowDataShow;
    }

    public String getSaved() {
        return saved;
    }
}
