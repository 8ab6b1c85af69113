/*
 * Hands BukaRekeningActivity its BukaRekeningPresenterRef, typed for a CheckPointListener view, by
 * plain field assignment; a null argument leaves the field null.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.presenter.ardata.BukaRekeningPresenterRef;

public final class BukaRekeningInjector {
  public static void injectPresenter(BukaRekeningActivity target,
      BukaRekeningPresenterRef<CheckPointListener> value) {
    target.presenter = value;
  }
}
