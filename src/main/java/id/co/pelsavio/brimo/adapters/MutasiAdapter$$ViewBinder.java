/*
 * Binds MutasiAdapter's image field and three text fields by looking each id up in the source and
 * casting it to the field's type. unbind sets the same four fields to null. The target is the
 * adapter, so each call points those fields at the one row being bound.
 */
package id.co.pelsavio.brimo.adapters;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class MutasiAdapter$$ViewBinder<T extends MutasiAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.gambar = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_gambar_mutas, "field 'gambar'"), R.id.iv_gambar_mutas, "field 'gambar'");
    target.nama = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_nama_mutasi, "field 'nama'"), R.id.tv_nama_mutasi, "field 'nama'");
    target.waktu = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_waktu_mutasi, "field 'waktu'"), R.id.tv_waktu_mutasi, "field 'waktu'");
    target.totalJumlah = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_total_mutasi, "field 'totalJumlah'"), R.id.tv_total_mutasi, "field 'totalJumlah'");
  }

  @Override public void unbind(T target) {
    target.gambar = null;
    target.nama = null;
    target.waktu = null;
    target.totalJumlah = null;
  }
}
