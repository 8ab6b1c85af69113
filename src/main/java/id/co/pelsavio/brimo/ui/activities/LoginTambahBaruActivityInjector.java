package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.presenter.login.LoginPresenter;
import id.co.pelsavio.brimo.contract.view.login.LoginView;

public final class LoginTambahBaruActivityInjector {
  /**
   * Puts the login presenter directly into the add-account login screen's presenter field.
   */
  public static void injectPresenter(LoginTambahBaruActivity target,
      LoginPresenter<LoginView> source) {
    target.presenter = source;
  }
}
