/*
 * Binds CekBrizziDariLuarActivity's toolbar, image and label from their layout ids and nulls the
 * same three fields on unbind. Field names differ from the ids here: toolbar comes from tb_briva
 * and imageView from img_cek.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class CekBrizziDariLuarActivity$$ViewBinder<T extends CekBrizziDariLuarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_briva, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_briva, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.img_cek, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.img_cek, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.mainLabel, "field 'mainLabel'");
    target.mainLabel = finder.castView(view, R.id.mainLabel, "field 'mainLabel'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imageView = null;
    target.mainLabel = null;
  }
}
