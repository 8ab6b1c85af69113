/*
 * View callback for a failed validation, carrying two messages and a code.
 */
package id.co.pelsavio.brimo.ui.callback.login;

import id.co.pelsavio.brimo.contract.view.BaseView;

public interface ValidationListener extends BaseView {
    void onValidationFailed(String msgId, String msgEn, String errCode);
}
