/*
 * Connects DetailAkunActivity's toolbar and its name, phone and e-mail labels to views in its
 * layout, and clears them again. bind finds each view with findRequiredView and casts it with
 * castView to the field's type. The field name appears in any failure message. unbind sets all
 * four fields to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DetailAkunActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.DetailAkunActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The id tb_detail_Akun keeps its capital letter and must match the layout exactly.
    view = finder.findRequiredView(source, R.id.tb_detail_Akun, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_detail_Akun, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_nama_detail_akun, "field 'tv_nama'");
    target.tv_nama = finder.castView(view, R.id.tv_nama_detail_akun, "field 'tv_nama'");
    view = finder.findRequiredView(source, R.id.no_hp, "field 'tv_no_hp'");
    target.tv_no_hp = finder.castView(view, R.id.no_hp, "field 'tv_no_hp'");
    view = finder.findRequiredView(source, R.id.tv_alamat_email, "field 'tv_email'");
    target.tv_email = finder.castView(view, R.id.tv_alamat_email, "field 'tv_email'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.tv_nama = null;
    target.tv_no_hp = null;
    target.tv_email = null;
  }
}
