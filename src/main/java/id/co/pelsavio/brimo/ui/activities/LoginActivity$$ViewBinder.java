/*
 * Finds the username and password fields, the login and fingerprint buttons and the
 * forgotten-password text in the login layout, and stores each in the activity field of the same
 * role. castView casts each view to the field's declared type, and findRequiredView throws if any
 * id is missing. The view with id txtLupaPassword goes into the field tvForgetPassword.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etUsername, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.etUsername, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.btnFingerprint, "field 'btnFingerprint'");
    target.btnFingerprint = finder.castView(view, R.id.btnFingerprint, "field 'btnFingerprint'");
    view = finder.findRequiredView(source, R.id.txtLupaPassword, "field 'tvForgetPassword'");
    target.tvForgetPassword = finder.castView(view, R.id.txtLupaPassword, "field 'tvForgetPassword'");
  }

  /**
   * All five references are cleared, so the views are no longer reachable from the activity after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnFingerprint = null;
    target.tvForgetPassword = null;
  }
}
