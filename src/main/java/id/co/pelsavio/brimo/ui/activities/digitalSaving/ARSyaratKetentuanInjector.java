package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.SyaratPresenterRef;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.ARSyaratView;

/**
 * Stores the SyaratPresenterRef directly on the target's non-private presenter field.
 */
public final class ARSyaratKetentuanInjector {
  public static void injectPresenter(ARSyaratKetentuanActivity target,
      SyaratPresenterRef<ARSyaratView> value) {
    target.presenter = value;
  }
}
