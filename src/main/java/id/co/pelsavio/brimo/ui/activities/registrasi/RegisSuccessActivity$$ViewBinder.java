/*
 * Binds the single submit button of the success screen after the base checkpoint binder runs. On
 * unbind it clears that button only after the base class fields are cleared. The lookup is
 * required, so a layout without btnSubmit fails when bind runs.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegisSuccessActivity$$ViewBinder<T extends RegisSuccessActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.btnSubmit = null;
  }
}
