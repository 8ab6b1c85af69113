/*
 * Models a transaction report whose header, transaction, total and amount sections arrive as
 * DetailItem lists bound by Gson, together with title, footer, share and reference fields. getRows
 * derives a display list from the transaction rows. buildRows copies those rows, cut to the first
 * row_data_show entries when that limit is positive, and the result is cached in rows for later
 * calls.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionReport {

    /**
     * Cache for getRows. It has no Gson annotations and starts empty, which makes the first
     * getRows call run buildRows.
     */
    private ArrayList<DetailItem> rows = new ArrayList<>();

    @SerializedName("header_data_view")
    @Expose
    private ArrayList<DetailItem> headerDataView;

    @SerializedName("data_view_transaction")
    @Expose
    private ArrayList<DetailItem> dataViewTransaction;

    @SerializedName("total_data_view")
    @Expose
    private ArrayList<DetailItem> totalData;

    @SerializedName("amount_data_view")
    @Expose
    private ArrayList<DetailItem> amountData;

    @SerializedName("immediately_flag")
    @Expose
    private Boolean immediatelyFlag;

    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("title_image")
    @Expose
    private String titleImage;

    @SerializedName("footer")
    @Expose
    private String footer;

    @SerializedName("share")
    @Expose
    private Boolean share;

    /**
     * Primitive int, so an absent row_data_show leaves 0, which buildRows reads as no limit.
     */
    @SerializedName("row_data_show")
    @Expose
    private int rowDataShow;

    // keeps at most row_data_show transaction rows when that limit is set
    private ArrayList<DetailItem> buildRows() {
        ArrayList<DetailItem> mRows = new ArrayList<>();
        if (getDataViewTransaction() != null && getRowDataShow() > 0) {

            try {
                // Example: 5 rows with a limit of 3 copy rows 0 to 2, while 2 rows with a limit of
                // 3 copy both.
                if (dataViewTransaction.size() > getRowDataShow() && getRowDataShow() > 0) {
                    for (int i = 0; i < getRowDataShow(); i++) {
                        mRows.add(dataViewTransaction.get(i));
                    }
                } else {
                    mRows.addAll(dataViewTransaction);
                }

            } catch (Exception e) {
                // rows collected so far are kept
            }
        } else if (dataViewTransaction != null) {
            // With a limit of 0 or less, every row is copied unchanged.
            mRows.addAll(dataViewTransaction);
        }
        return mRows;
    }

    public ArrayList<DetailItem> getAmountData() {
        return amountData;
    }

    public ArrayList<DetailItem> getDataViewTransaction() {
        return dataViewTransaction;
    }

    public String getFooter() {
        return footer;
    }

    public ArrayList<DetailItem> getHeaderDataView() {
        return headerDataView;
    }

    public Boolean getImmediatelyFlag() {
        return immediatelyFlag;
    }

    public ArrayList<DetailItem> getRows() {
        // Returns the cached list itself, so edits made by callers persist. An empty result, as
        // when data_view_transaction is null or empty, is rebuilt on each call.
        if(rows != null && rows.size()>0) return rows;
        return rows = buildRows();
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public int getRowDataShow() {
        return rowDataShow;
    }

    public Boolean getShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public ArrayList<DetailItem> getTotalData() {
        return totalData;
    }
}
