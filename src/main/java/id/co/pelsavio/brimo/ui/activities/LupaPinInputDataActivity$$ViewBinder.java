/*
 * Fills LupaPinInputDataActivity's submit button, date text, toolbar and date layout from the
 * layout in bind, and nulls them in unbind.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class LupaPinInputDataActivity$$ViewBinder<T extends LupaPinInputDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // findRequiredView fails with an error that quotes this field text if R.id.et_tgllahir is
    // missing, so the layout must contain each id listed.
    view = finder.findRequiredView(source, R.id.et_tgllahir, "field 'etDate'");
    target.etDate = finder.castView(view, R.id.et_tgllahir, "field 'etDate'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ll_tgl_lahir, "field 'llTglLahir'");
    target.llTglLahir = finder.castView(view, R.id.ll_tgl_lahir, "field 'llTglLahir'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views.
    target.btnSubmit = null;
    target.etDate = null;
    target.toolbar = null;
    target.llTglLahir = null;
  }
}
