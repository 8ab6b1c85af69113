/*
 * Binds AccountExtendedActions to views of type FormView.
 */
package id.co.pelsavio.brimo.contract.presenter.card;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public interface CardView2<V extends FormView> extends AccountExtendedActions<V> {

  /**
   * Matches the inherited showConfirm signature, so the contract is unchanged; only the parameter
   * name differs.
   */
  @Override
  void showConfirm(String s, boolean isAlternateMobile);
}
