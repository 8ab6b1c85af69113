/*
 * Wires the Telkom number screen's views into TambahDaftarTelkomActivity. bind finds each required
 * view by id, casts it and stores it on the target, and unbind clears the same four fields.
 * btnAddTelkom comes from btTambahbaru and tbinput from tb_input_telkom.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TambahDaftarTelkomActivity$$ViewBinder<T extends TambahDaftarTelkomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in ButterKnife's error when the view is missing.
    view = finder.findRequiredView(source, R.id.tb_input_telkom, "field 'tbinput'");
    target.tbinput = finder.castView(view, R.id.tb_input_telkom, "field 'tbinput'");
    view = finder.findRequiredView(source, R.id.iv_icon_telkom, "field 'ivIconTelkom'");
    target.ivIconTelkom = finder.castView(view, R.id.iv_icon_telkom, "field 'ivIconTelkom'");
    view = finder.findRequiredView(source, R.id.et_no_telkom, "field 'etNoTelkom'");
    target.etNoTelkom = finder.castView(view, R.id.et_no_telkom, "field 'etNoTelkom'");
    view = finder.findRequiredView(source, R.id.btTambahbaru, "field 'btnAddTelkom'");
    target.btnAddTelkom = finder.castView(view, R.id.btTambahbaru, "field 'btnAddTelkom'");
  }

  @Override
  public void unbind(T target) {
    target.tbinput = null;
    target.ivIconTelkom = null;
    target.etNoTelkom = null;
    target.btnAddTelkom = null;
  }
}
