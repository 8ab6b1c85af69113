/*
 * Binds PengaturanActivity's toolbar field to the tb_setting view and sets it back to null on
 * unbind; bind throws if the layout lacks that id.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PengaturanActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.PengaturanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_setting, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_setting, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
  }
}
