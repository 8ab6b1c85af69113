/*
 * Butterknife binder for TambahAnggaranActivity. bind looks up the amount field, the category and
 * duration pickers, the create button and the toolbar by id and casts each into its @Bind field,
 * failing with the quoted field name if one is missing. unbind nulls all five.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

public class TambahAnggaranActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.TambahAnggaranActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Layout ids differ from field names here (etKategori goes to pickKategori, etDurasi to
    // pickDurasi), so a rename must change both sides.
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.etAmount, "field 'etNominal'");
    target.etNominal = finder.castView(view, id.co.pelsavio.brimo.R.id.etAmount, "field 'etNominal'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.etKategori, "field 'pickKategori'");
    target.pickKategori = finder.castView(view, id.co.pelsavio.brimo.R.id.etKategori, "field 'pickKategori'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.etDurasi, "field 'pickDurasi'");
    target.pickDurasi = finder.castView(view, id.co.pelsavio.brimo.R.id.etDurasi, "field 'pickDurasi'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.btBuatAnggaran, "field 'btBuatAnggaran'");
    target.btBuatAnggaran = finder.castView(view, id.co.pelsavio.brimo.R.id.btBuatAnggaran, "field 'btBuatAnggaran'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tbAnggaran, "field 'toolbar'");
    target.toolbar = finder.castView(view, id.co.pelsavio.brimo.R.id.tbAnggaran, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.etNominal = null;
    target.pickKategori = null;
    target.pickDurasi = null;
    target.btBuatAnggaran = null;
    target.toolbar = null;
  }
}
