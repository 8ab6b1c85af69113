/*
 * Assigns the given LoginPanel<AllPromoView> to the package-visible presenter field of
 * AllPromoActivity, with no null check or other work.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.login.LoginPanel;
import id.co.pelsavio.brimo.contract.view.promo.AllPromoView;

public final class AllPromoActivityInjector {
  public static void setAllPromoPresenter(AllPromoActivity target,
      LoginPanel<AllPromoView> source) {
    target.presenter = source;
  }
}
