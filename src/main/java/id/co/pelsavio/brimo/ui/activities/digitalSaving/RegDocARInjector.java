package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.DocListPresenter;

/**
 * RegDocARActivity receives the same DocListPresenter type as the selfie and video screens.
 */
public final class RegDocARInjector {
  public static void injectPresenter(RegDocARActivity target,
      DocListPresenter<Object> value) {
    target.presenter = value;
  }
}
