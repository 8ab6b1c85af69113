package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoResponse {

    /**
     * Null when "promo" is absent. Each MenuCategory element keeps its own nested data list.
     */
    @SerializedName("promo")
    @Expose
    private List<MenuCategory> promo = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public PromoResponse() {
    }

    /**
     *
     * @return
     * The promo
     */
    public List<MenuCategory> getPromo() {
        return promo;
    }

}
