/*
 * Stores the given CicilanInputPresenter<CicilanInputView> in
 * TambahDaftarCicilanActivity.presenter, replacing any earlier value, without validation or
 * further calls.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.cicilan.CicilanInputPresenter;
import id.co.pelsavio.brimo.mvp.view.cicilan.CicilanInputView;

public final class TambahDaftarCicilanActivityInjector {
  public static void setCicilanPresenter(TambahDaftarCicilanActivity target,
      CicilanInputPresenter<CicilanInputView> source) {
    target.presenter = source;
  }
}
