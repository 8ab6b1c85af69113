/*
 * Presenter contract over BasePresenter: one method takes a PlnTypeRequest, the other a message
 * string.
 */
package id.co.pelsavio.brimo.contract.presenter.payment;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.PlnTypeRequest;

public interface PaymentCallbacks<V extends BaseView> extends BasePresenter<V> {

  void showPaymentSummary(PlnTypeRequest request);
  void showMessage(String message);
}
