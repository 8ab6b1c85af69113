/*
 * Connects the PIN dialog's four view fields to their views. bind looks each one up by resource id
 * as a required view, casts it to the field's type and stores it on the target. unbind sets the
 * same four fields back to null. The quoted field names only label a failed lookup or cast.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

public class PinFragment$$ViewBinder<T extends id.co.pelsavio.brimo.ui.fragments.PinFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.rvMasukkanPinAll, "field 'rvMasukkanPin'");
    target.rvMasukkanPin = finder.castView(view, id.co.pelsavio.brimo.R.id.rvMasukkanPinAll, "field 'rvMasukkanPin'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.rvHiddenPinAll, "field 'rvHiddenPin'");
    target.rvHiddenPin = finder.castView(view, id.co.pelsavio.brimo.R.id.rvHiddenPinAll, "field 'rvHiddenPin'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.lupa_pin, "field 'lupaPin'");
    target.lupaPin = finder.castView(view, id.co.pelsavio.brimo.R.id.lupa_pin, "field 'lupaPin'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.backbutton, "field 'backBtn'");
    target.backBtn = finder.castView(view, id.co.pelsavio.brimo.R.id.backbutton, "field 'backBtn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references lets the detached views be collected; the target must be bound
    // again before these fields are used.
    target.rvMasukkanPin = null;
    target.rvHiddenPin = null;
    target.lupaPin = null;
    target.backBtn = null;
  }
}
