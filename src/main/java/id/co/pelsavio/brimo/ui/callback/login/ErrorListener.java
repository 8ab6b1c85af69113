/*
 * View callbacks that show either a warning text or an error identified by code.
 */
package id.co.pelsavio.brimo.ui.callback.login;

import id.co.pelsavio.brimo.contract.view.BaseView;

public interface ErrorListener extends BaseView {
    void showWarningMessage(String message);
    void showErrorMessage(String errorCode);
}
