/*
 * ButterKnife view binder for TambahDaftarAsuransiActivity. bind finds seven required views by id
 * in source, casts each one and assigns it to the target field of the same role, and unbind sets
 * those fields back to null. Two ids differ from their field names: tbAsuransi fills toolbar, and
 * linearlayoutPembayaran fills llPrudential.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * The type parameter bound allows subclasses of the activity, since every assigned field is
 * declared there.
 */
public class TambahDaftarAsuransiActivity$$ViewBinder<T extends TambahDaftarAsuransiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup precedes its cast, so an absent id fails before any type check. The string
   * argument is the field name ButterKnife puts in its error.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etJenis, "field 'etJenis'");
    target.etJenis = finder.castView(view, R.id.etJenis, "field 'etJenis'");
    view = finder.findRequiredView(source, R.id.etTipePembayaran, "field 'etTipePembayaran'");
    target.etTipePembayaran = finder.castView(view, R.id.etTipePembayaran, "field 'etTipePembayaran'");
    view = finder.findRequiredView(source, R.id.etNoPolis, "field 'etNoPolis'");
    target.etNoPolis = finder.castView(view, R.id.etNoPolis, "field 'etNoPolis'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.tbAsuransi, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tbAsuransi, "field 'toolbar'");
    // The payment-type row is bound under the field name llPrudential. The activity shows or hides
    // this row depending on the chosen insurer.
    view = finder.findRequiredView(source, R.id.linearlayoutPembayaran, "field 'llPrudential'");
    target.llPrudential = finder.castView(view, R.id.linearlayoutPembayaran, "field 'llPrudential'");
    view = finder.findRequiredView(source, R.id.iv_asuransi, "field 'ivAsuransi'");
    target.ivAsuransi = finder.castView(view, R.id.iv_asuransi, "field 'ivAsuransi'");
  }

  /**
   * Clears all seven fields set in bind, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.etJenis = null;
    target.etTipePembayaran = null;
    target.etNoPolis = null;
    target.btnSubmit = null;
    target.toolbar = null;
    target.llPrudential = null;
    target.ivAsuransi = null;
  }
}
