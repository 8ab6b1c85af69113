/*
 * Connects the four view fields of TambahDaftarBrivaActivity to views from its layout, and
 * releases them again. bind looks up each id through the ButterKnife finder, which fails when a
 * required view is missing, and then casts the view into the matching field. unbind sets the same
 * four fields back to null, so the activity must be bound again before it uses them.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TambahDaftarBrivaActivity$$ViewBinder<T extends TambahDaftarBrivaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each view is cast before the next one is found.
    View view;
    view = finder.findRequiredView(source, R.id.et_no_briva, "field 'etNoBriva'");
    target.etNoBriva = finder.castView(view, R.id.et_no_briva, "field 'etNoBriva'");
    view = finder.findRequiredView(source, R.id.tb_input_briva, "field 'tbinput'");
    target.tbinput = finder.castView(view, R.id.tb_input_briva, "field 'tbinput'");
    view = finder.findRequiredView(source, R.id.btTambahbaru, "field 'btnAddBriva'");
    target.btnAddBriva = finder.castView(view, R.id.btTambahbaru, "field 'btnAddBriva'");
    view = finder.findRequiredView(source, R.id.iv_icon_briva, "field 'ivIconBriva'");
    target.ivIconBriva = finder.castView(view, R.id.iv_icon_briva, "field 'ivIconBriva'");
  }

  @Override
  public void unbind(T target) {
    target.etNoBriva = null;
    target.tbinput = null;
    target.btnAddBriva = null;
    target.ivIconBriva = null;
  }
}
