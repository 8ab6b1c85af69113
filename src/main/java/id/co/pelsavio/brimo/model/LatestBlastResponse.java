/*
 * Wraps the "latest_blast" object in a BlastInfo whose fields are public and also have getters;
 * timestamp has no getter and can only be read through its field.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatestBlastResponse{
	@Expose
	@SerializedName("latest_blast")
	public BlastInfo latestBlast;

	public BlastInfo getLatestBlast() {
		return latestBlast;
	}

	public class BlastInfo {

		@Expose
		@SerializedName("blast_id")
		public int blastId;

		@Expose
		@SerializedName("image_popup")
		public String imagePopup;

		@Expose
		@SerializedName("promo_id")
		public int promoId;

		@Expose
		@SerializedName("timestamp")
		public String timestamp;

		public int getBlastId() {
			return blastId;
		}

		public String getImagePopup() {
			return imagePopup;
		}

		public int getPromoId() {
			return promoId;
		}
	}
}
