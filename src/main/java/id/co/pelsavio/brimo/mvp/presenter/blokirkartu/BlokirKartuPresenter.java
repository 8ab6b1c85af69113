package id.co.pelsavio.brimo.mvp.presenter.blokirkartu;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Blocking or unblocking the card of an account: the URL (block or unblock) is set first, then
 * the account and PIN are sent to it.
 */
public interface BlokirKartuPresenter<V extends BaseView> extends BasePresenter<V> {
    void setToken(String url);
    void submitTransfer(String account, String pin);
    default void loadUrl(String url) {
        setToken(url);
    }
    default void submitBlokir(String account, String pin) {
        submitTransfer(account, pin);
    }
}
