/*
 * Connects the four view fields of WaitingActivity to txtCountdown, layout_kirim_ulang,
 * toolbar_waiting and button_kirim_ulang. bind finds each required view in source, failing with
 * the quoted field name if one is missing, and casts it to the field type; unbind nulls the same
 * four fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class WaitingActivity$$ViewBinder<T extends WaitingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One view variable is reused for every lookup; each cast takes its type from the target field,
   * so TextView, LinearLayout and Toolbar fields each get their own type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtCountdown, "field 'txtTimer'");
    target.txtTimer = finder.castView(view, R.id.txtCountdown, "field 'txtTimer'");
    view = finder.findRequiredView(source, R.id.layout_kirim_ulang, "field 'layoutKirimUlang'");
    target.layoutKirimUlang = finder.castView(view, R.id.layout_kirim_ulang, "field 'layoutKirimUlang'");
    view = finder.findRequiredView(source, R.id.toolbar_waiting, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar_waiting, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.button_kirim_ulang, "field 'buttonKirimUlang'");
    target.buttonKirimUlang = finder.castView(view, R.id.button_kirim_ulang, "field 'buttonKirimUlang'");
  }

  @Override public void unbind(T target) {
    target.txtTimer = null;
    target.layoutKirimUlang = null;
    target.toolbar = null;
    target.buttonKirimUlang = null;
  }
}
