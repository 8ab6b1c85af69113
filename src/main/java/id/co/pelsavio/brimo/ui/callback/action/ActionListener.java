/*
 * Callbacks a view implements to hear when an action starts, fails, succeeds, or completes with
 * OTP data.
 */
package id.co.pelsavio.brimo.ui.callback.action;

import id.co.pelsavio.brimo.model.OtpData;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface ActionListener extends BaseView {
    void onActionStarted(TransactionReport report);
    void onActionError(String message);
    void onActionSuccess(String message);
    void onActionCompleted(OtpData otpDataResponse);
}
