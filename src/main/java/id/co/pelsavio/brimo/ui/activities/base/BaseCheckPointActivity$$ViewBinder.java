/*
 * Binds the toolbar of a BaseCheckPointActivity as an optional view, so the field stays null when
 * the layout has no toolbar id, and unbind clears it again.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class BaseCheckPointActivity$$ViewBinder<T extends BaseCheckPointActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = finder.castView(finder.findOptionalView(source, R.id.toolbar, null), R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
