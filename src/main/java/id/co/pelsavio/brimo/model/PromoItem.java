/*
 * Holds one promo card: its id, thumbnail image, title and subtitle, each with a getter.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoItem {

    @Expose
    @SerializedName("id")
    private java.lang.Integer promoId;

    @Expose
    @SerializedName("image_thumbnail")
    private java.lang.String imageThumbnail;

    @Expose
    @SerializedName("title")
    private java.lang.String title;

    @Expose
    @SerializedName("subtitle")
    private java.lang.String subtitle;

    public java.lang.Integer getPromoId() {
        return promoId;
    }

    public java.lang.String getImageThumbnail() {
        return imageThumbnail;
    }

    public java.lang.String getSubtitle() {
        return subtitle;
    }

    public java.lang.String getTitle() {
        return title;
    }

}
