/*
 * Binds the logo image and title text of a category row, found by id in the source, onto the
 * target adapter's fields, failing with the field name if either id is absent, and clears both
 * fields on unbind.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class KategoriAdapter$$ViewBinder<T extends KategoriAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_kategoriLogo, "field 'ivKategoriLogo'");
    target.ivKategoriLogo = finder.castView(view, R.id.iv_kategoriLogo, "field 'ivKategoriLogo'");
    view = finder.findRequiredView(source, R.id.tv_kategoriTitle, "field 'tvKategoriTitle'");
    target.tvKategoriTitle = finder.castView(view, R.id.tv_kategoriTitle, "field 'tvKategoriTitle'");
  }

  @Override public void unbind(T target) {
    target.ivKategoriLogo = null;
    target.tvKategoriTitle = null;
  }
}
