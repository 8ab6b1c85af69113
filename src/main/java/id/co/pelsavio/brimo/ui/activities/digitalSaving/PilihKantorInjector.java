/*
 * One static call replaces whatever presenter PilihKantorActivity held; nothing is created, copied
 * or validated here, so a null argument is stored unchanged in the field.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.ActionSubmitContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ActionSubmitView;

/**
 * Writes the ActionSubmitContract into the activity's package-visible presenter field.
 */
public final class PilihKantorInjector {
  public static void injectPresenter(PilihKantorActivity target,
      ActionSubmitContract<ActionSubmitView> value) {
    target.presenter = value;
  }
}
