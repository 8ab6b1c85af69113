package id.co.pelsavio.brimo.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a promotion notice that Gson reads from JSON, with every field writable through setters.
 * All strings except imagePopup start empty, so a missing key reads back as an empty string; an
 * explicit JSON null still overwrites those empty defaults.
 */
public class PromoNotification {
	@Expose
	@SerializedName("title")
	private String title="";

	@Expose
	@SerializedName("message")
	private String message="";

	/**
	 * Starts null rather than empty, so a null check tells whether an image_popup key arrived with
	 * a value.
	 */
	@Expose
	@SerializedName("image_popup")
	private String imagePopup=null;

	@Expose
	@SerializedName("type")
	private String type="";

	@Expose
	@SerializedName("blast_id")
	private String blastId="";

	@Expose
	@SerializedName("promo_id")
	private String promoId="";

	@Expose
	@SerializedName("request_refnum")
	private String requestRefnum="";

    public String getBlastId() {
        return blastId;
    }

    public String getImagePopup() {
        return imagePopup;
    }

    public String getPromoId() {
        return promoId;
    }

    public String getRequestRefnum() {
        return requestRefnum;
    }

    public String getType() {
        return type;
    }

    public void setBlastId(String blastId) {
        this.blastId = blastId;
    }

    public void setImagePopup(String imagePopup) {
        this.imagePopup = imagePopup;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setRequestRefnum(String requestRefnum) {
        this.requestRefnum = requestRefnum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
