/*
 * Copies three views from the inflated layout into the activity's toolbar, imageView and mainLabel
 * fields, looking each one up by ID and casting it to the field's type.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

public class CekBrizziSatuActivity$$ViewBinder<T extends CekBrizziSatuActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the text ButterKnife puts in its error when the view is missing or
    // cannot be cast.
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tb_briva, "field 'toolbar'");
    target.toolbar = finder.castView(view, id.co.pelsavio.brimo.R.id.tb_briva, "field 'toolbar'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.img_cek, "field 'imageView'");
    target.imageView = finder.castView(view, id.co.pelsavio.brimo.R.id.img_cek, "field 'imageView'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.mainLabel, "field 'mainLabel'");
    target.mainLabel = finder.castView(view, id.co.pelsavio.brimo.R.id.mainLabel, "field 'mainLabel'");
  }

  /**
   * Nulls the same three fields that bind set, so the activity keeps no view references after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.imageView = null;
    target.mainLabel = null;
  }
}
