/*
 * Copies five views from the detail screen's layout into the activity's fields, and later clears
 * them again. bind looks up each id and fails when a required view is missing. It casts the view
 * to the field's declared type and assigns it. unbind sets the same five fields back to null, so
 * the activity stops holding the views.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DetailRencanaActivity$$ViewBinder<T extends DetailRencanaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sb_rencana, "field 'sbRencana'");
    target.sbRencana = finder.castView(view, R.id.sb_rencana, "field 'sbRencana'");
    view = finder.findRequiredView(source, R.id.ll_close, "field 'llClose'");
    target.llClose = finder.castView(view, R.id.ll_close, "field 'llClose'");
    view = finder.findRequiredView(source, R.id.ll_cair, "field 'llCair'");
    target.llCair = finder.castView(view, R.id.ll_cair, "field 'llCair'");
    view = finder.findRequiredView(source, R.id.ll_ubah, "field 'llUbah'");
    target.llUbah = finder.castView(view, R.id.ll_ubah, "field 'llUbah'");
  }

  /**
   * Clears exactly the fields that bind sets, so any change to the bound fields has to be made in
   * both methods.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.sbRencana = null;
    target.llClose = null;
    target.llCair = null;
    target.llUbah = null;
  }
}
