/*
 * Gson model of a card balance result: identifiers such as reference number, key, reff and rc
 * host, display parts such as title, title image, footer and row count, and four DetailItem lists
 * for header, transaction, amount and total sections. Gson builds it via the no-args constructor
 * and fills each field from its snake_case key by reflection. The four lists start as null and
 * stay null when their key is absent, so each must be checked before use. Boxed types hold the
 * flags and counts, so a missing value reads as null rather than false or 0.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardBalanceResponse {

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @SerializedName("reff")
    @Expose
    private String reff;
    @SerializedName("rc_host")
    @Expose
    private String rcHost;
    /**
     * Boolean, not boolean, here and in immediatelyFlag: null when the key is missing, so unboxing
     * it directly throws NullPointerException.
     */
    @SerializedName("share")
    @Expose
    private Boolean share;
    @SerializedName("immediately_flag")
    @Expose
    private Boolean immediatelyFlag;
    /**
     * Each of the four DetailItem lists is returned by its getter as the same object Gson created,
     * not a copy.
     */
    @SerializedName("header_data_view")
    @Expose
    private List<DetailItem> headerDataView = null;
    @SerializedName("data_view_transaction")
    @Expose
    private List<DetailItem> dataViewTransaction = null;
    @SerializedName("amount_data_view")
    @Expose
    private List<DetailItem> amountDataView = null;
    @SerializedName("total_data_view")
    @Expose
    private List<DetailItem> totalDataView = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("title_image")
    @Expose
    private String titleImage;
    @SerializedName("footer")
    @Expose
    private String footer;
    /**
     * Integer, so getRowDataShow returns null when row_data_show is absent; comparing it with an
     * int unboxes it and throws in that case.
     */
    @SerializedName("row_data_show")
    @Expose
    private Integer rowDataShow;
    /**
     * activated_balance and pending_balance are whole numbers here, so a JSON value with a
     * fractional part makes Gson fail the parse.
     */
    @SerializedName("activated_balance")
    @Expose
    private Integer activatedBalance;
    @SerializedName("pending_balance")
    @Expose
    private Integer pendingBalance;

    /**
     * No args constructor for use in serialization
     *
     */
    public CardBalanceResponse() {
    }

    /**
     *
     * @return
     * The referenceNumber
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     *
     * @return
     * The key
     */
    public String getKey() {
        return key;
    }

    /**
     *
     * @return
     * The reff
     */
    public String getReff() {
        return reff;
    }

    /**
     *
     * @return
     * The rcHost
     */
    public String getRcHost() {
        return rcHost;
    }

    /**
     *
     * @return
     * The headerDataView
     */
    public List<DetailItem> getHeaderDataView() {
        return headerDataView;
    }

    /**
     *
     * @return
     * The dataViewTransaction
     */
    public List<DetailItem> getDataViewTransaction() {
        return dataViewTransaction;
    }

    /**
     *
     * @return
     * The amountDataView
     */
    public List<DetailItem> getAmountDataView() {
        return amountDataView;
    }

    /**
     *
     * @return
     * The totalDataView
     */
    public List<DetailItem> getTotalDataView() {
        return totalDataView;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @return
     * The titleImage
     */
    public String getTitleImage() {
        return titleImage;
    }

    /**
     *
     * @return
     * The footer
     */
    public String getFooter() {
        return footer;
    }

    /**
     *
     * @return
     * The rowDataShow
     */
    public Integer getRowDataShow() {
        return rowDataShow;
    }

}
