/*
 * Stores the supplied BlokirKartuPresenter<BlokirKartuView> in BlokirKartuActivity.presenter; the
 * setter only assigns, so a null source leaves the field null.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.blokirkartu.BlokirKartuPresenter;
import id.co.pelsavio.brimo.mvp.view.blokirkartu.BlokirKartuView;

public final class BlokirKartuActivityInjector {
  public static void setBlokirPresenter(BlokirKartuActivity target,
      BlokirKartuPresenter<BlokirKartuView> source) {
    target.presenter = source;
  }
}
