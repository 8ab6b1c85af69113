/*
 * ButterKnife binder for VallasBottomFragment; it writes the package-private rvCurrencies field
 * directly, so the binder and the fragment must stay in one package.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * Binds rvCurrencies from R.id.rv_list_vallas, which the layout must contain. unbind clears the
 * field.
 */
public class VallasBottomFragment$$ViewBinder<T extends VallasBottomFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.rv_list_vallas, "field 'rvCurrencies'");
    target.rvCurrencies = finder.castView(view, R.id.rv_list_vallas, "field 'rvCurrencies'");
  }

  @Override
  public void unbind(T target) {
    target.rvCurrencies = null;
  }
}
