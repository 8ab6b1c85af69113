package id.co.pelsavio.brimo.contract.view.promo;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.PromoResponse;

/**
 * A screen that opens one promo's detail once the presenter has fetched it (showPromoDetail,
 * answered by the screen's onPromoSectionClick).
 */
public interface PromoDetailView extends BaseView {

    void onPromoSectionClick(PromoResponse promoResponse);

    default void showPromoDetail(PromoResponse promoResponse) {
        onPromoSectionClick(promoResponse);
    }
}
