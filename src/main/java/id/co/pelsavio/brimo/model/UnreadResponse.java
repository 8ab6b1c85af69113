/*
 * Wraps an "unreads" object that holds a total unread count; referenceNumber is parsed but has no
 * getter.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnreadResponse {

    @Expose
    @SerializedName("unreads")
    private UnreadCount unreads;

    @Expose
    @SerializedName("reference_number")
    private String referenceNumber;

    public UnreadCount getUnreads() {
        return unreads;
    }

    public class UnreadCount {

        @Expose
        @SerializedName("total_unreads")
        private String totalUnreads;

        public String getTotalUnreads() {
            return totalUnreads;
        }

    }
}
