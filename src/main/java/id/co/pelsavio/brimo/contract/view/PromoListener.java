package id.co.pelsavio.brimo.contract.view;

import id.co.pelsavio.brimo.model.PromoResponse;

/**
 * A screen that opens a promo: the presenter hands it the promo's details.
 */
public interface PromoListener extends BaseView {

    default void showPromo(PromoResponse promo) {
        onSuccessGetDetailPromo(promo);
        onPromoLoaded(promo);
    }

    default void onPromoLoaded(PromoResponse promo) {
    }

    default void onSuccessGetDetailPromo(PromoResponse promo) {
    }
}
