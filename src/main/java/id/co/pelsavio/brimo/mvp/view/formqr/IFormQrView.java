package id.co.pelsavio.brimo.mvp.view.formqr;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.AccountListResponse3;
import id.co.pelsavio.brimo.model.QrResponse;

/**
 * QR payment form screen: the source accounts, the generated QR and the loading state.
 */
public interface IFormQrView extends BaseView {
    void onAccountListLoaded(AccountListResponse3 accountListResponse3);

    void onQrGenerated(QrResponse qrResponse, String statusUrl, String deleteUrl);

    void setLoading(boolean loading);

    /** The stored main balance, its display text and the default account. */
    void onSourceSelected(double amount, String balanceText, String accountId);

    /** Closes the form with the server's error. */
    void onErrorResult(String error);
}
