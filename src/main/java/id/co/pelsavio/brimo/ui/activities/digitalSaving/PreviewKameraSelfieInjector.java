/*
 * Stores a StepSubmitContract for a StepSubmitView on PreviewKameraSelfieDSActivity's presenter
 * field by direct assignment, overwriting any earlier presenter, null included.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.StepSubmitContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.StepSubmitView;

public final class PreviewKameraSelfieInjector {
  public static void injectPresenter(PreviewKameraSelfieDSActivity target,
      StepSubmitContract<StepSubmitView> value) {
    target.presenter = value;
  }
}
