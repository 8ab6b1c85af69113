/*
 * Connects the rvinputOtp, rvBox and hiddenPin fields of VerifikasiPinActivity to the views
 * rvInputOtp, rvOtpBoxs and etHiddenPin. bind looks each required view up in source and casts it
 * to the field type, and findRequiredView fails with the quoted field name when an id is missing.
 * unbind clears all three fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class VerifikasiPinActivity$$ViewBinder<T extends VerifikasiPinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvInputOtp, "field 'rvinputOtp'");
    target.rvinputOtp = finder.castView(view, R.id.rvInputOtp, "field 'rvinputOtp'");
    view = finder.findRequiredView(source, R.id.rvOtpBoxs, "field 'rvBox'");
    target.rvBox = finder.castView(view, R.id.rvOtpBoxs, "field 'rvBox'");
    view = finder.findRequiredView(source, R.id.etHiddenPin, "field 'hiddenPin'");
    target.hiddenPin = finder.castView(view, R.id.etHiddenPin, "field 'hiddenPin'");
  }

  @Override public void unbind(T target) {
    target.rvinputOtp = null;
    target.rvBox = null;
    target.hiddenPin = null;
  }
}
