package id.co.pelsavio.brimo.contract.presenter.transfer;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.BankAccountRequest;

/**
 * Inquiry of a new transfer destination: posts the bank and account number to the inquiry URL.
 */
public interface ITransferInquiryPresenter<V extends BaseView> extends BasePresenter<V> {
    void setReferenceId(String referenceId);
    void submitInquiry(BankAccountRequest request);
}
