/*
 * Wires the electricity entry screen's views into TambahDaftarPlnActivity. bind looks up each
 * required view by resource id in the source, casts it to the field's type and stores it on the
 * target. unbind clears the same six fields. Two fields use ids with different names:
 * etIdPelanggan comes from etIdPel and tv_pln from tv_judul_pln.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TambahDaftarPlnActivity$$ViewBinder<T extends TambahDaftarPlnActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is how ButterKnife names the field in its error when no view with
    // this id exists.
    view = finder.findRequiredView(source, R.id.tb_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.etProdukListrik, "field 'etProdukListrik'");
    target.etProdukListrik = finder.castView(view, R.id.etProdukListrik, "field 'etProdukListrik'");
    view = finder.findRequiredView(source, R.id.etIdPel, "field 'etIdPelanggan'");
    target.etIdPelanggan = finder.castView(view, R.id.etIdPel, "field 'etIdPelanggan'");
    view = finder.findRequiredView(source, R.id.btnScan, "field 'btnScan'");
    target.btnScan = finder.castView(view, R.id.btnScan, "field 'btnScan'");
    view = finder.findRequiredView(source, R.id.tv_judul_pln, "field 'tv_pln'");
    target.tv_pln = finder.castView(view, R.id.tv_judul_pln, "field 'tv_pln'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its references to the views once they are unbound.
    target.toolbar = null;
    target.etProdukListrik = null;
    target.etIdPelanggan = null;
    target.btnScan = null;
    target.tv_pln = null;
    target.btnSubmit = null;
  }
}
