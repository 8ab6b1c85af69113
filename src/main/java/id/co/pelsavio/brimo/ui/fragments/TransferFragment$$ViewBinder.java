/*
 * ButterKnife binder for TransferFragment: bind looks up each of six views in the inflated layout
 * and assigns it to the matching field, and unbind sets the same six fields back to null. It
 * writes the fields directly, so they must stay non-private and in this package.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TransferFragment$$ViewBinder<T extends TransferFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is missing from
    // the layout; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.tbTransfer, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tbTransfer, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_daftar_kontak_terakhir, "field 'rvDaftarKontakTerakhir'");
    target.rvDaftarKontakTerakhir = finder.castView(view, R.id.rv_daftar_kontak_terakhir, "field 'rvDaftarKontakTerakhir'");
    view = finder.findRequiredView(source, R.id.rv_daftar_transfer, "field 'rvDaftarTransfer'");
    target.rvDaftarTransfer = finder.castView(view, R.id.rv_daftar_transfer, "field 'rvDaftarTransfer'");
    view = finder.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.layoutNoData = finder.castView(view, R.id.layout_no_data, "field 'layoutNoData'");
    view = finder.findRequiredView(source, R.id.searchview, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.searchview, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.btTambahbaru, "field 'btnUtama'");
    target.btnUtama = finder.castView(view, R.id.btTambahbaru, "field 'btnUtama'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references keeps the fragment from holding on to the old view tree.
    target.toolbar = null;
    target.rvDaftarKontakTerakhir = null;
    target.rvDaftarTransfer = null;
    target.layoutNoData = null;
    target.searchView = null;
    target.btnUtama = null;
  }
}
