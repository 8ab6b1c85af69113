/*
 * Finds the rv_list_bank view in the source, casts it into the fragment's rvListBank field, and
 * nulls that field on unbind. A missing id makes findRequiredView fail, with the quoted field name
 * in its message.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class SumberDanaFragment$$ViewBinder<T extends SumberDanaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list_bank, "field 'rvListBank'");
    target.rvListBank = finder.castView(view, R.id.rv_list_bank, "field 'rvListBank'");
  }

  @Override
  public void unbind(T target) {
    target.rvListBank = null;
  }
}
