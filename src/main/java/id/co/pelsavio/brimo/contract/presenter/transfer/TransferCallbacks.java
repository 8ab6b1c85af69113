/*
 * Presenter contract over BasePresenter: one method takes an InsurancePaymentRequest, the other an
 * error message string.
 */
package id.co.pelsavio.brimo.contract.presenter.transfer;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.InsurancePaymentRequest;

public interface TransferCallbacks<V extends BaseView> extends BasePresenter<V> {

  void showTransfer(InsurancePaymentRequest request);

  void showError(String message);
}
