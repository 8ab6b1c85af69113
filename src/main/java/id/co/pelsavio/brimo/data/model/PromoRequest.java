/*
 * Wraps one promo id under "promo_id". The constructor goes through the public setter, which can
 * also replace the id later.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoRequest {
    @SerializedName("promo_id")
    @Expose
    private String promoId;

    public PromoRequest(String promoId) {
        setPromoId(promoId);
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }
}
