/*
 * Gson model of one category entry: ids, names, title, subtitle, thumbnail image, an HTML view
 * string, a promo code and a list of PromoItem entries under data. PromoResponse holds a list of
 * these under promo. Gson fills it through the no-args constructor, mapping each field from its
 * snake_case key.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuCategory {

    /**
     * Integer rather than int, so getId returns null when id is absent, and unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * categoryId is a String while id is a number; they come from separate keys and nothing here
     * links them.
     */
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("image_thumbnail")
    @Expose
    private String imageThumbnail;
    @SerializedName("html_view")
    @Expose
    private String htmlView;
    @SerializedName("promo_code")
    @Expose
    private String promoCode;
    /**
     * Null, not empty, when the response has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<PromoItem> data = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public MenuCategory() {
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @return
     * The categoryId
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     *
     * @return
     * The categoryName
     */
    public String getCategoryName() {
        return categoryName;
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
     * The subtitle
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     *
     * @return
     * The imageThumbnail
     */
    public String getImageThumbnail() {
        return imageThumbnail;
    }

    /**
     *
     * @return
     * The htmlView
     */
    public String getHtmlView() {
        return htmlView;
    }

    /**
     *
     * @return
     * The data
     */
    public List<PromoItem> getData() {
        return data;
    }

}
