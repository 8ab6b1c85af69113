/*
 * Screen lifecycle and display callbacks, from loading with a TokenResponse to closing; by default
 * a confirm message is passed to onSessionEnd.
 */
package id.co.pelsavio.brimo.ui.callback.screen;

import id.co.pelsavio.brimo.model.TokenResponse;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface ScreenListener extends BaseView {
    void onScreenLoaded(TokenResponse token);
    void onScreenResume();
    void onScreenPause();
    void showScreenTitle(String title);
    void onScreenClosed();
    void setLoadingVisible(boolean visible);

    /** The server ended the session (code "05"). */
    default void showConfirmMessage(String message) {
        onSessionEnd(message);
    }
}
