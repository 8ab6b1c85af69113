/*
 * Binds the toolbar, found by the layout id tb_regis, and the submit button of the selfie tutorial
 * screen, and clears both on unbind. There is no superclass binder, so no other fields are
 * touched.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;

import butterknife.ButterKnife;

public class RegisTutorialSelfieActivity$$ViewBinder<T extends RegisTutorialSelfieActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tb_regis, "field 'toolbar'");
    target.toolbar = finder.castView(view, id.co.pelsavio.brimo.R.id.tb_regis, "field 'toolbar'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.btnSubmit = null;
  }
}
