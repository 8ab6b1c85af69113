/*
 * Generated binding that finds the views of PengeluaranFragment's layout, stores them in its
 * fields, and clears them again. Some fields take views whose ids differ from their names:
 * btSubmit is bound to btPengeluaran and etKategori to et_KategoriPengeluaran. bind must run on
 * the inflated layout before the fragment reads any field, and unbind sets all eight fields to
 * null.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PengeluaranFragment$$ViewBinder<T extends PengeluaranFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so an id missing from the layout fails the bind. The quoted text
    // names the field in that failure, and castView converts the view to the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.et_AmountPengeluaran, "field 'etAmountPengeluaran'");
    target.etAmountPengeluaran = finder.castView(view, R.id.et_AmountPengeluaran, "field 'etAmountPengeluaran'");
    view = finder.findRequiredView(source, R.id.et_KategoriPengeluaran, "field 'etKategori'");
    target.etKategori = finder.castView(view, R.id.et_KategoriPengeluaran, "field 'etKategori'");
    view = finder.findRequiredView(source, R.id.etNote, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.etNote, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.etDurasi, "field 'etDurasi'");
    target.etDurasi = finder.castView(view, R.id.etDurasi, "field 'etDurasi'");
    view = finder.findRequiredView(source, R.id.etPembayaran, "field 'etPembayaran'");
    target.etPembayaran = finder.castView(view, R.id.etPembayaran, "field 'etPembayaran'");
    view = finder.findRequiredView(source, R.id.btPengeluaran, "field 'btSubmit'");
    target.btSubmit = finder.castView(view, R.id.btPengeluaran, "field 'btSubmit'");
    view = finder.findRequiredView(source, R.id.iv_pembayaran, "field 'ivPembayaran'");
    target.ivPembayaran = finder.castView(view, R.id.iv_pembayaran, "field 'ivPembayaran'");
    view = finder.findRequiredView(source, R.id.iv_kategori, "field 'ivKategori'");
    target.ivKategori = finder.castView(view, R.id.iv_kategori, "field 'ivKategori'");
  }

  @Override
  public void unbind(T target) {
    // ButterKnife.unbind runs this from onDestroyView, so no view field may be used after that
    // point.
    target.etAmountPengeluaran = null;
    target.etKategori = null;
    target.etNote = null;
    target.etDurasi = null;
    target.etPembayaran = null;
    target.btSubmit = null;
    target.ivPembayaran = null;
    target.ivKategori = null;
  }
}
