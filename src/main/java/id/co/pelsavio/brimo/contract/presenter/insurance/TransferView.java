package id.co.pelsavio.brimo.contract.presenter.insurance;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.insurance.AsuransiView;
import id.co.pelsavio.brimo.data.model.InsurancePaymentRequest;

/**
 * New insurance policy (TambahDaftarAsuransiActivity): showError takes the inquiry URL, showTransfer
 * sends the chosen insurer and policy number to it.
 */
public interface TransferView<V extends AsuransiView> extends BasePresenter<V> {
    void showError(String url);

    void showTransfer(InsurancePaymentRequest paymentRequest);
}
