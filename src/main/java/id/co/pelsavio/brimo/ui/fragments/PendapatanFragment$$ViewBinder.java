/*
 * Generated binding that finds the views of PendapatanFragment's layout, stores them in its
 * package-visible fields, and clears those fields again. bind must run on the inflated view before
 * the fragment reads any of these fields. unbind sets all six fields back to null, so code that
 * reaches them after unbinding gets null.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PendapatanFragment$$ViewBinder<T extends PendapatanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is looked up as required, so an id missing from the layout makes the bind fail at
    // once. The quoted text names the field in that failure, and castView converts the view to the
    // field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.et_AmountPendapatan, "field 'etAmountPendapatan'");
    target.etAmountPendapatan = finder.castView(view, R.id.et_AmountPendapatan, "field 'etAmountPendapatan'");
    view = finder.findRequiredView(source, R.id.et_KategoriPendapatan, "field 'etKategoriPendapatan'");
    target.etKategoriPendapatan = finder.castView(view, R.id.et_KategoriPendapatan, "field 'etKategoriPendapatan'");
    view = finder.findRequiredView(source, R.id.et_TanggalPendapatan, "field 'etTanggal'");
    target.etTanggal = finder.castView(view, R.id.et_TanggalPendapatan, "field 'etTanggal'");
    view = finder.findRequiredView(source, R.id.et_NotePendapatan, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.et_NotePendapatan, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.btPendapatan, "field 'btPendapatan'");
    target.btPendapatan = finder.castView(view, R.id.btPendapatan, "field 'btPendapatan'");
    view = finder.findRequiredView(source, R.id.iv_kategori, "field 'ivKategori'");
    target.ivKategori = finder.castView(view, R.id.iv_kategori, "field 'ivKategori'");
  }

  @Override
  public void unbind(T target) {
    target.etAmountPendapatan = null;
    target.etKategoriPendapatan = null;
    target.etTanggal = null;
    target.etNote = null;
    target.btPendapatan = null;
    target.ivKategori = null;
  }
}
