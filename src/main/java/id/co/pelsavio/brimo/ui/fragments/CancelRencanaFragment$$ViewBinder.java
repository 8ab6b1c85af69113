/*
 * Connects CancelRencanaFragment's chart and its two buttons to the views with matching ids using
 * required lookups, so a missing id fails at bind time. unbind sets those three fields back to
 * null.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class CancelRencanaFragment$$ViewBinder<T extends CancelRencanaFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by id and then cast to its declared type, and the quoted name labels the
   * error if either step fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.decoViewChart, "field 'decoView'");
    target.decoView = finder.castView(view, R.id.decoViewChart, "field 'decoView'");
    view = finder.findRequiredView(source, R.id.btnTidak, "field 'btnTidak'");
    target.btnTidak = finder.castView(view, R.id.btnTidak, "field 'btnTidak'");
    view = finder.findRequiredView(source, R.id.btnYa, "field 'btnYa'");
    target.btnYa = finder.castView(view, R.id.btnYa, "field 'btnYa'");
  }

  @Override
  public void unbind(T target) {
    target.decoView = null;
    target.btnTidak = null;
    target.btnYa = null;
  }
}
