/*
 * Binds a grid cell's image and text views, found by their ids in the source, onto the target
 * adapter's ivKategoriGrid and tvKategoriGrid fields, failing with the field name if one is
 * missing, and nulls both fields on unbind.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class KategoriGridAdapter$$ViewBinder<T extends KategoriGridAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivColoredGridItem, "field 'ivKategoriGrid'");
    target.ivKategoriGrid = finder.castView(view, R.id.ivColoredGridItem, "field 'ivKategoriGrid'");
    view = finder.findRequiredView(source, R.id.tcGridKategori, "field 'tvKategoriGrid'");
    target.tvKategoriGrid = finder.castView(view, R.id.tcGridKategori, "field 'tvKategoriGrid'");
  }

  @Override public void unbind(T target) {
    target.ivKategoriGrid = null;
    target.tvKategoriGrid = null;
  }
}
