/*
 * Puts the given LoginActions<PromoDetailView> into LihatLebihPromoActivity.presenter; the method
 * only assigns and does no validation or further calls.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.login.LoginActions;
import id.co.pelsavio.brimo.contract.view.promo.PromoDetailView;

public final class LihatLebihPromoActivityInjector {
  public static void setPromoPresenter(LihatLebihPromoActivity target,
      LoginActions<PromoDetailView> source) {
    target.presenter = source;
  }
}
