package id.co.pelsavio.brimo.mvp.view.tariktunai;

import id.co.pelsavio.brimo.contract.view.form.FormView;

/**
 * Cardless cash receipt screen: told the server's message once the withdrawal was cancelled.
 */
public interface TarikView2 extends FormView {
    void onTarikFormRequested(String otpHelpText);
}
