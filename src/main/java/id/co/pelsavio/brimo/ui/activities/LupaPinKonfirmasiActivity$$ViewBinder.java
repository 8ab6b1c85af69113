/*
 * Fills LupaPinKonfirmasiActivity's two grids and its toolbar from the layout in bind, and nulls
 * them in unbind.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class LupaPinKonfirmasiActivity$$ViewBinder<T extends LupaPinKonfirmasiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field text quoted here is used in the error findRequiredView raises if
    // R.id.rvInputKonfirmasi is not in the layout.
    view = finder.findRequiredView(source, R.id.rvInputKonfirmasi, "field 'rvinputOtp'");
    target.rvinputOtp = finder.castView(view, R.id.rvInputKonfirmasi, "field 'rvinputOtp'");
    view = finder.findRequiredView(source, R.id.rvOtpBoxsKonfirmasi, "field 'rvBox'");
    target.rvBox = finder.castView(view, R.id.rvOtpBoxsKonfirmasi, "field 'rvBox'");
    view = finder.findRequiredView(source, R.id.toolbar_pin, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar_pin, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views.
    target.rvinputOtp = null;
    target.rvBox = null;
    target.toolbar = null;
  }
}
