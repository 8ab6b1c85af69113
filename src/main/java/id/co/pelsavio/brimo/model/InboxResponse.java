/*
 * Parses the messages under "lists" together with a reference number. Each InboxItem carries an
 * id, title, description, type, payload, image URL, read status, creation time, promo id and a
 * hasNext flag. Callers can change an item's read status locally through setReadStatus.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InboxResponse {

    @SerializedName("lists")
    @Expose
    private List<InboxItem> lists = null;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;

    public List<InboxItem> getLists() {
        return lists;
    }

    /**
     * Not static, so creating an InboxItem with new needs an enclosing instance, as in
     * response.new InboxItem(). The fields are public, so code can read or write them directly;
     * additionalPayload and hasNext can be reached only that way.
     */
    public class InboxItem{
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("additional_payload")
        @Expose
        public String additionalPayload;
        @SerializedName("img_url")
        @Expose
        public String imgUrl;
        /**
         * readStatus and createdAt are plain strings as sent, and nothing here parses or checks
         * their format.
         */
        @SerializedName("read_status")
        @Expose
        public String readStatus;
        @SerializedName("created_at")
        @Expose
        public String createdAt;
        @SerializedName("promo_id")
        @Expose
        public String promoId;
        @SerializedName("has_next")
        @Expose
        public Boolean hasNext;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPromoId() {
            return promoId;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * Changes only this in-memory object. Nothing in this class sends the new status back to
         * the server.
         */
        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }
    }
}
