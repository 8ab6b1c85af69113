/*
 * Sets a FragmentBottomDialog's btnClose from its view by id and clears it again on unbind.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class FragmentBottomDialog$$ViewBinder<T extends FragmentBottomDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout has no btnClose view, this lookup fails and names the field.
    view = finder.findRequiredView(source, R.id.btnClose, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btnClose, "field 'btnClose'");
  }

  @Override
  public void unbind(T target) {
    target.btnClose = null;
  }
}
