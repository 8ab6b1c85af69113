/*
 * Assigns the given LoginPresenter<LoginView> to LoginActivity.presenter by direct field access,
 * replacing whatever that field held before.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.presenter.login.LoginPresenter;
import id.co.pelsavio.brimo.contract.view.login.LoginView;

public final class LoginActivityInjector {
  public static void injectPresenter(LoginActivity target,
      LoginPresenter<LoginView> source) {
    target.presenter = source;
  }
}
