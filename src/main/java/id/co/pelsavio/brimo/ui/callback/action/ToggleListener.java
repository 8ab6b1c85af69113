/*
 * View callbacks to switch an enabled state and trigger a refresh.
 */
package id.co.pelsavio.brimo.ui.callback.action;

import id.co.pelsavio.brimo.contract.view.BaseView;

public interface ToggleListener extends BaseView {
    void setEnabledState(boolean state);
    void onRefresh();
}
