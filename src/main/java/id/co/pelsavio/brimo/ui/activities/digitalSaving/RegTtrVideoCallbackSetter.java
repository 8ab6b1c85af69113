package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.DocListPresenter;

public final class RegTtrVideoCallbackSetter {
  /**
   * Direct field injection of the presenter. presenter30 must stay visible to this package.
   */
  public static void injectCallback(final RegTtrVideoDSActivity target,
      final DocListPresenter<Object> callback) {
    target.presenter30 = callback;
  }
}
