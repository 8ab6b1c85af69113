/*
 * Presenter contract over BasePresenter with two methods that both take a BillPaymentResponse; the
 * detail variant adds two strings.
 */
package id.co.pelsavio.brimo.contract.presenter.bill;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillPaymentResponse;

public interface BillPanel<V extends BaseView> extends BasePresenter<V> {

  void showBill(BillPaymentResponse randomPairRequest);
  void showBillDetail(BillPaymentResponse request, String details, String message);
}
