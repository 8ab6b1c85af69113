/*
 * Presenter contract over BasePresenter with three methods that take a CardRandomPairRequest,
 * CardBalanceRequest2 or PaymentRequest together with a boolean flag, and three methods that take
 * a message string.
 */
package id.co.pelsavio.brimo.contract.presenter.loan;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest2;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;
import id.co.pelsavio.brimo.model.PaymentRequest;

public interface LoanActions<V extends BaseView> extends BasePresenter<V> {

  void showTransaction(CardRandomPairRequest info, boolean privateAccount);
  /**
   * Has the same signature as LoanPanelAlt.showReceipt, so a class implementing both interfaces
   * supplies one method for the two.
   */
  void showReceipt(CardBalanceRequest2 info, boolean successful);
  void showLoading(String message);
  void showError(String message);
  void showFailure(String message);

  void showAccountStatus(String id, String openDate, String expired, String limit, PaymentRequest info, boolean idAccount);
}
