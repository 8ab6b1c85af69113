package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.JenisTabunganPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.JenisTabunganView;

/**
 * Direct assignment; the presenter field must stay accessible from this package.
 */
public final class JenisTabunganInjector {
  public static void injectPresenter(JenisTabunganActivity target,
      JenisTabunganPresenter<JenisTabunganView> value) {
    target.presenter = value;
  }
}
