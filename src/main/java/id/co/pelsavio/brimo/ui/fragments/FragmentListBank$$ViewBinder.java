/*
 * Sets a FragmentListBank's rvListBank and searchView from the views with ids rv_list_bank and
 * searchView_bank, failing if either is absent, and clears both on unbind.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class FragmentListBank$$ViewBinder<T extends FragmentListBank> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list_bank, "field 'rvListBank'");
    target.rvListBank = finder.castView(view, R.id.rv_list_bank, "field 'rvListBank'");
    // castView casts to the field's type, so the layout's searchView_bank must be an appcompat
    // SearchView.
    view = finder.findRequiredView(source, R.id.searchView_bank, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.searchView_bank, "field 'searchView'");
  }

  @Override
  public void unbind(T target) {
    target.rvListBank = null;
    target.searchView = null;
  }
}
