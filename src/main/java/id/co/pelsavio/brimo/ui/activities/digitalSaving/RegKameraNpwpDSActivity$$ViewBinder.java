/*
 * Binds the NPWP layout's camera preview, card image and capture button into the activity's
 * fields. It uses findRequiredView, so a missing id fails with the quoted field name, and it sets
 * all three back to null on unbind.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class RegKameraNpwpDSActivity$$ViewBinder<T extends RegKameraNpwpDSActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.camera_npwp, "field 'cameraKitView'");
    // The camera field uses an NPWP-specific id, while the button shares the capture id used by
    // the other capture screens.
    target.cameraKitView = finder.castView(view, R.id.camera_npwp, "field 'cameraKitView'");
    view = finder.findRequiredView(source, R.id.img_npwp, "field 'imgNpwp'");
    target.imgNpwp = finder.castView(view, R.id.img_npwp, "field 'imgNpwp'");
    view = finder.findRequiredView(source, R.id.capture, "field 'btnCapture'");
    target.btnCapture = finder.castView(view, R.id.capture, "field 'btnCapture'");
  }

  @Override
  public void unbind(T target) {
    target.cameraKitView = null;
    target.imgNpwp = null;
    target.btnCapture = null;
  }
}
