/*
 * Binds content and bottomNavigationView of a BaseDashboardActivity as optional views, so either
 * stays null when its id is absent from the layout, and unbind nulls both fields.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class BaseDashboardActivity$$ViewBinder<T extends BaseDashboardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.content = finder.castView(finder.findOptionalView(source, R.id.fragmentDashboardIB, null), R.id.fragmentDashboardIB, "field 'content'");
    target.bottomNavigationView = finder.castView(finder.findOptionalView(source, R.id.navigation, null), R.id.navigation, "field 'bottomNavigationView'");
  }

  @Override public void unbind(T target) {
    target.content = null;
    target.bottomNavigationView = null;
  }
}
