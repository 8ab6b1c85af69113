/*
 * Binds only the capture button of the selfie layout and sets it to null on unbind. The activity
 * looks up the camera view itself in onCreate.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class RegKameraSelfieDSActivity$$ViewBinder<T extends RegKameraSelfieDSActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.capture, "field 'btnCapture'");
    target.btnCapture = finder.castView(view, R.id.capture, "field 'btnCapture'");
  }

  @Override
  public void unbind(T target) {
    target.btnCapture = null;
  }
}
