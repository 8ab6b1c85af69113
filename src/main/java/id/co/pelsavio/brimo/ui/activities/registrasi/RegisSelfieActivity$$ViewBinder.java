/*
 * Binds the two ImageView fields of the selfie screen from the inflated layout and clears them
 * again on unbind. bind looks up each view by id as a required view and casts it into the target
 * field. unbind sets both fields back to null so the activity no longer holds the views.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;

import butterknife.ButterKnife;

public class RegisSelfieActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.registrasi.RegisSelfieActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.capture, "field 'btnCapture'");
    target.btnCapture = finder.castView(view, id.co.pelsavio.brimo.R.id.capture, "field 'btnCapture'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.guideline_selfie, "field 'guideLine'");
    target.guideLine = finder.castView(view, id.co.pelsavio.brimo.R.id.guideline_selfie, "field 'guideLine'");
  }

  @Override
  public void unbind(T target) {
    target.btnCapture = null;
    target.guideLine = null;
  }
}
