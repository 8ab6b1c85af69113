/*
 * Finds three views by id, the transaction list, the add button and the empty-state layout, and
 * casts each into the matching field of a TransaksiPemasukanFragment. Unbind sets all three back
 * to null. Each lookup uses findRequiredView, so an id missing from the inflated layout stops
 * binding with a message naming the field.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TransaksiPemasukanFragment$$ViewBinder<T extends TransaksiPemasukanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_FragmentTransaksi, "field 'rvFragmentTransaksi'");
    target.rvFragmentTransaksi = finder.castView(view, R.id.rv_FragmentTransaksi, "field 'rvFragmentTransaksi'");
    view = finder.findRequiredView(source, R.id.bt_AddTransaksi, "field 'btAddTransaksi'");
    target.btAddTransaksi = finder.castView(view, R.id.bt_AddTransaksi, "field 'btAddTransaksi'");
    view = finder.findRequiredView(source, R.id.ll_EmptyTransaksi, "field 'llEmptyContent'");
    target.llEmptyContent = finder.castView(view, R.id.ll_EmptyTransaksi, "field 'llEmptyContent'");
  }

  @Override
  public void unbind(T target) {
    target.rvFragmentTransaksi = null;
    target.btAddTransaksi = null;
    target.llEmptyContent = null;
  }
}
