/*
 * Binds the rv_list_pilihan view into a PilihanBankKreditFragment's rvListPilihan field and clears
 * it on unbind.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PilihanBankKreditFragment$$ViewBinder<T extends PilihanBankKreditFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without this ID makes binding fail with an error naming the field.
    view = finder.findRequiredView(source, R.id.rv_list_pilihan, "field 'rvListPilihan'");
    target.rvListPilihan = finder.castView(view, R.id.rv_list_pilihan, "field 'rvListPilihan'");
  }

  @Override public void unbind(T target) {
    target.rvListPilihan = null;
  }
}
