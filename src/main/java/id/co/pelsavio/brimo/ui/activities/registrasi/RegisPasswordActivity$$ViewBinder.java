/*
 * Copies the password screen's submit button and two password fields from the inflated layout into
 * the activity's fields, after the base binder has bound its own views. Unbind clears the same
 * three fields after the base unbind, so the activity no longer holds those views.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegisPasswordActivity$$ViewBinder<T extends RegisPasswordActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so a renamed id shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_password_konfirm, "field 'etPasswordKonfirm'");
    target.etPasswordKonfirm = finder.castView(view, R.id.et_password_konfirm, "field 'etPasswordKonfirm'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.btnSubmit = null;
    target.etPassword = null;
    target.etPasswordKonfirm = null;
  }
}
