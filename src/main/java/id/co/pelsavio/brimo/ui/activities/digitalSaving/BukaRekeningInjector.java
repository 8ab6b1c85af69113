package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.BukaRekeningPresenterRef;

/**
 * The presenter is typed with Object, so no view interface is enforced here.
 */
public final class BukaRekeningInjector {
  public static void injectPresenter(BukaRekeningActivity target,
      BukaRekeningPresenterRef<Object> value) {
    target.presenter = value;
  }
}
