/*
 * Looks up each view that CatatanKeuanganEditActivity uses, by its resource id, assigns it to the
 * matching field, and clears those fields again on unbind. For each field, bind first requires the
 * view to exist and then casts it to the field's declared type. unbind resets the same twelve
 * fields that bind sets, in the same order, so the activity stops holding views once the layout is
 * released.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class CatatanKeuanganEditActivity$$ViewBinder<T extends CatatanKeuanganEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text passed with each id names the target field, and ButterKnife puts it in its
   * error when a required view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is only a scratch holder reused by every lookup, and each field is assigned before the
    // next lookup begins.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.et_kategori, "field 'etKategori'");
    target.etKategori = finder.castView(view, R.id.et_kategori, "field 'etKategori'");
    view = finder.findRequiredView(source, R.id.et_durasi, "field 'etDurasi'");
    target.etDurasi = finder.castView(view, R.id.et_durasi, "field 'etDurasi'");
    view = finder.findRequiredView(source, R.id.et_pembayaran, "field 'etPembayaran'");
    target.etPembayaran = finder.castView(view, R.id.et_pembayaran, "field 'etPembayaran'");
    view = finder.findRequiredView(source, R.id.et_note, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.et_note, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.layout_amount, "field 'layoutAmount'");
    target.layoutAmount = finder.castView(view, R.id.layout_amount, "field 'layoutAmount'");
    view = finder.findRequiredView(source, R.id.layout_durasi, "field 'layoutDurasi'");
    target.layoutDurasi = finder.castView(view, R.id.layout_durasi, "field 'layoutDurasi'");
    view = finder.findRequiredView(source, R.id.layout_pembayaran, "field 'layoutPembayaran'");
    target.layoutPembayaran = finder.castView(view, R.id.layout_pembayaran, "field 'layoutPembayaran'");
    view = finder.findRequiredView(source, R.id.iv_kategori, "field 'ivKategori'");
    target.ivKategori = finder.castView(view, R.id.iv_kategori, "field 'ivKategori'");
    view = finder.findRequiredView(source, R.id.iv_pembayaran, "field 'ivPembayaran'");
    target.ivPembayaran = finder.castView(view, R.id.iv_pembayaran, "field 'ivPembayaran'");
  }

  /**
   * Nulls exactly the fields assigned in bind, so no view reference outlives the layout through
   * this target.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etAmount = null;
    target.etKategori = null;
    target.etDurasi = null;
    target.etPembayaran = null;
    target.etNote = null;
    target.btnSubmit = null;
    target.layoutAmount = null;
    target.layoutDurasi = null;
    target.layoutPembayaran = null;
    target.ivKategori = null;
    target.ivPembayaran = null;
  }
}
