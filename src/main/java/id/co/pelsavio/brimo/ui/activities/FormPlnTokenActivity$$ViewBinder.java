/*
 * Binds the required tv_last_trx view to the activity's tvLastTrx field after the base binder's
 * fields. On unbind it clears that field after the base binder's fields are cleared. ButterKnife
 * throws if the view is missing.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity$$ViewBinder;

public class FormPlnTokenActivity$$ViewBinder<T extends FormPlnTokenActivity> extends BaseFormActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_last_trx, "field 'tvLastTrx'");
    target.tvLastTrx = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_last_trx, "field 'tvLastTrx'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvLastTrx = null;
  }
}
