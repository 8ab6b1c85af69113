/*
 * Fills LupaPinCreateActivity's four view fields from the layout in bind and clears them in
 * unbind. Each view is found by its id in source and then cast to the field's type.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class LupaPinCreateActivity$$ViewBinder<T extends LupaPinCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the field text when the id is missing, so
    // each of these ids must be in the inflated layout; the field name comes from that text, not
    // the id.
    view = finder.findRequiredView(source, R.id.rvInputBuatPin, "field 'rvinputOtp'");
    target.rvinputOtp = finder.castView(view, R.id.rvInputBuatPin, "field 'rvinputOtp'");
    view = finder.findRequiredView(source, R.id.etHiddenBuatPin, "field 'hiddenPin'");
    target.hiddenPin = finder.castView(view, R.id.etHiddenBuatPin, "field 'hiddenPin'");
    view = finder.findRequiredView(source, R.id.rvOtpBoxsBuatPin, "field 'rvBox'");
    target.rvBox = finder.castView(view, R.id.rvOtpBoxsBuatPin, "field 'rvBox'");
    view = finder.findRequiredView(source, R.id.toolbar_pin, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar_pin, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.rvinputOtp = null;
    target.hiddenPin = null;
    target.rvBox = null;
    target.toolbar = null;
  }
}
