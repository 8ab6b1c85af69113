/*
 * Presenter contract over BasePresenter with three model-typed methods, each taking a boolean
 * flag, and three methods taking a message string.
 */
package id.co.pelsavio.brimo.contract.presenter.loan;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.CardBalanceInfo;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest2;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;

public interface LoanPanelAlt<V extends BaseView> extends BasePresenter<V> {

  void showLoanRequest(CardRandomPairRequest request, boolean privateAccount);
  void showReceipt(CardBalanceRequest2 request, boolean transactionList);
  /**
   * This method, showLoanRequest and the three string methods match LoanStatusView signatures, so
   * one implementation serves both interfaces.
   */
  void showStatus(CardBalanceInfo response, boolean permitted);
  void showLoading(String message);
  void showError(String message);
  void showFailure(String message);
}
