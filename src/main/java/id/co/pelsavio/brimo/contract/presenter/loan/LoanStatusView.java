/*
 * Presenter contract over BasePresenter with three model-typed methods and three methods that each
 * take a single string.
 */
package id.co.pelsavio.brimo.contract.presenter.loan;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.CardBalanceInfo;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest2;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;

public interface LoanStatusView<V extends BaseView> extends BasePresenter<V> {

  void showStatus(CardBalanceInfo response, boolean permitted);
  void showLoanRequest(CardRandomPairRequest request, boolean privateAccount);
  /**
   * Unlike showReceipt in LoanActions and LoanPanelAlt, this takes two booleans, so an implementer
   * must provide it separately rather than share one method.
   */
  void showReceiptWithOptions(CardBalanceRequest2 request, boolean privateAccount, boolean transactionList);
  void showLoading(String message);
  void showError(String message);
  void showFailure(String message);
}
