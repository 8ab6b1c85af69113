/*
 * Presenter contract over BasePresenter with three string methods, one adding a boolean; this
 * showStatus overloads the CardBalanceInfo versions in LoanPanelAlt and LoanStatusView.
 */
package id.co.pelsavio.brimo.contract.presenter.loan;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface LoanPanel<V extends BaseView> extends BasePresenter<V> {

  void showWarning(String message);
  void showStatus(String message, boolean status);
  void showSuccess(String message);
}
