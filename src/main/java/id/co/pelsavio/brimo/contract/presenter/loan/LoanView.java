/*
 * Presenter contract over BasePresenter with a request method taking a CardRandomPairRequest and a
 * boolean, and an error method taking a message.
 */
package id.co.pelsavio.brimo.contract.presenter.loan;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;

public interface LoanView<V extends BaseView> extends BasePresenter<V> {

  void showRequest(CardRandomPairRequest randomPairRequest, boolean b);

  void showError(String message);
}
