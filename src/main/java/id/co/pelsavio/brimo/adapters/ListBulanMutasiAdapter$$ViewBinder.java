/*
 * Binds the month label and the nested statement list of a monthly row, found by id in the source,
 * onto the target adapter's tvBulan and rvItemMutasi fields, failing with the field name when an
 * id is missing, and clears both fields on unbind.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListBulanMutasiAdapter$$ViewBinder<T extends ListBulanMutasiAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bulan_mutasi, "field 'tvBulan'");
    target.tvBulan = finder.castView(view, R.id.tv_bulan_mutasi, "field 'tvBulan'");
    view = finder.findRequiredView(source, R.id.rv_mutasi_item, "field 'rvItemMutasi'");
    target.rvItemMutasi = finder.castView(view, R.id.rv_mutasi_item, "field 'rvItemMutasi'");
  }

  @Override public void unbind(T target) {
    target.tvBulan = null;
    target.rvItemMutasi = null;
  }
}
