package id.co.pelsavio.brimo.contract.view.promo;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.MenuCategory;
import id.co.pelsavio.brimo.model.PromoResponse;

import java.util.List;

/**
 * The promo list screen. The presenter reports under its own names (setPromoLoaded,
 * showPromoList, showCategoryPromo, showSelectedPromo, showNotFound); each falls through to the
 * screen's method: a category's promos open the "see more" list, a single promo opens its detail.
 */
public interface AllPromoView extends BaseView {

    void setLoading(boolean isLoading);

    void showPromos(List<MenuCategory> promos);

    void onPromoDetailClick(PromoResponse promo);

    void onNonPromoDetailClick(PromoResponse promo);

    default void setPromoLoaded(boolean loaded) {
        setLoading(loaded);
    }

    default void showPromoList(List<MenuCategory> promos) {
        showPromos(promos);
    }

    default void showCategoryPromo(PromoResponse promo) {
        onNonPromoDetailClick(promo);
    }

    default void showSelectedPromo(PromoResponse promo) {
        onPromoDetailClick(promo);
    }

    default void showNotFound(String message) {
        showError(message);
    }
}
