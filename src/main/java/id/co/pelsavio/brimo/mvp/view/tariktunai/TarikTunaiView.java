package id.co.pelsavio.brimo.mvp.view.tariktunai;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.AccountListResponse;
import id.co.pelsavio.brimo.model.OtpData;
import id.co.pelsavio.brimo.model.TransferSummary;

/**
 * Cardless cash form screen.
 */
public interface TarikTunaiView extends BaseView {
    void setSaldoInfo(double saldo, String saldoSuffix, String selectedSaldoKey);

    void onDataLoaded(AccountListResponse data);

    void onReceiptReady(OtpData data);

    void onKonfirmasi(TransferSummary transfer);

    void finishWithError(String message);
}
