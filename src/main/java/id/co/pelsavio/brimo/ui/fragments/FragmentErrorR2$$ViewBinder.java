/*
 * Sets a FragmentErrorR2's tvDesc from the view with id tv_desc, failing if that view is absent,
 * and clears it on unbind.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class FragmentErrorR2$$ViewBinder<T extends FragmentErrorR2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
  }

  @Override
  public void unbind(T target) {
    target.tvDesc = null;
  }
}
