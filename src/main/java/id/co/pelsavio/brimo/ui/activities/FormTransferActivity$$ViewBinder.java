/*
 * Binds the six views of FormTransferActivity from their layout ids into the activity's fields and
 * clears them again. bind looks up each id and casts the view to the field's type. unbind sets the
 * same fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class FormTransferActivity$$ViewBinder<T extends FormTransferActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids makes binding fail. The quoted
   * field name is the text ButterKnife puts in that failure message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

  /**
   * Nulls every field that bind set, so the activity no longer holds these views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.rvDaftarKontakTerakhir = null;
    target.rvDaftarTransfer = null;
    target.layoutNoData = null;
    target.searchView = null;
    target.btnUtama = null;
  }
}
