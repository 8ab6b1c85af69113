/*
 * Binds the four view fields of ListDetailMutasiAdapter, one ImageView and three TextViews, to
 * views found by id inside the given source, and casts each view to its declared type. unbind sets
 * all four fields back to null. The target is the adapter itself rather than a view holder, so
 * each call to bind overwrites the same four fields with the views of the newest source.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListDetailMutasiAdapter$$ViewBinder<T extends ListDetailMutasiAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so an id missing from the source makes ButterKnife fail with this
    // field name in its message.
    target.gambar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gambar_detail_mutas, "field 'gambar'"), R.id.iv_gambar_detail_mutas, "field 'gambar'");
    target.nama = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nama_detail_mutasi, "field 'nama'"), R.id.tv_nama_detail_mutasi, "field 'nama'");
    target.barang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_barang_mutasi, "field 'barang'"), R.id.tv_barang_mutasi, "field 'barang'");
    target.totalJumlah = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_mutasi, "field 'totalJumlah'"), R.id.tv_total_mutasi, "field 'totalJumlah'");
  }

  @Override
  public void unbind(T target) {
    target.gambar = null;
    target.nama = null;
    target.barang = null;
    target.totalJumlah = null;
  }
}
