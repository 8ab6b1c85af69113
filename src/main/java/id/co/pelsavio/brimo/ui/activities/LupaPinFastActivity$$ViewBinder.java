/*
 * Fills LupaPinFastActivity's toolbar, submit button and two text fields from the layout in bind
 * and clears them in unbind.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class LupaPinFastActivity$$ViewBinder<T extends LupaPinFastActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The field text quoted here names etPassw, and findRequiredView fails with it if
    // R.id.etPassword is missing from the layout.
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassw'");
    target.etPassw = finder.castView(view, R.id.etPassword, "field 'etPassw'");
    view = finder.findRequiredView(source, R.id.etUsername, "field 'etUser'");
    target.etUser = finder.castView(view, R.id.etUsername, "field 'etUser'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views once it is unbound.
    target.toolbar = null;
    target.btnSubmit = null;
    target.etPassw = null;
    target.etUser = null;
  }
}
