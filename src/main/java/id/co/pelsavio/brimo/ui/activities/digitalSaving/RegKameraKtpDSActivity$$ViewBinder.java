/*
 * Binds the camera preview, card image and capture button of the KTP capture layout into the
 * activity's fields, failing with the quoted field name when an id is missing. On unbind it sets
 * the same three fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class RegKameraKtpDSActivity$$ViewBinder<T extends RegKameraKtpDSActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.camera, "field 'cameraKitView'");
    target.cameraKitView = finder.castView(view, R.id.camera, "field 'cameraKitView'");
    view = finder.findRequiredView(source, R.id.img_ktp, "field 'imgKtp'");
    target.imgKtp = finder.castView(view, R.id.img_ktp, "field 'imgKtp'");
    view = finder.findRequiredView(source, R.id.capture, "field 'btnCapture'");
    target.btnCapture = finder.castView(view, R.id.capture, "field 'btnCapture'");
  }

  @Override
  public void unbind(T target) {
    // Setting these to null drops the activity's references to the views, including the camera
    // view.
    target.cameraKitView = null;
    target.imgKtp = null;
    target.btnCapture = null;
  }
}
