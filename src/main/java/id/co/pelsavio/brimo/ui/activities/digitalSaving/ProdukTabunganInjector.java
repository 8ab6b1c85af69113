package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.ProdukTabunganPresenter;

/**
 * The presenter is typed with Object, so no view interface is enforced on assignment.
 */
public final class ProdukTabunganInjector {
  public static void injectPresenter(ProdukTabunganActivity target,
      ProdukTabunganPresenter<Object> value) {
    target.presenter = value;
  }
}
