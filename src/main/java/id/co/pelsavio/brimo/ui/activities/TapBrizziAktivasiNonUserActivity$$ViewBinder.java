/*
 * Connects the toolbar and imageView fields of TapBrizziAktivasiNonUserActivity to the views
 * tb_briva and img_cek. bind finds each required view in source, failing with the quoted field
 * name if it is absent, and casts it to the field type; unbind nulls both fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TapBrizziAktivasiNonUserActivity$$ViewBinder<T extends TapBrizziAktivasiNonUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_briva, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_briva, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.img_cek, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.img_cek, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imageView = null;
  }
}
