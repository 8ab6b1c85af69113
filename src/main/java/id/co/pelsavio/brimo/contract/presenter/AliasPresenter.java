package id.co.pelsavio.brimo.contract.presenter;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Alias of an account: sends the new alias of an account to the given URL.
 */
public interface AliasPresenter<V extends BaseView> extends BasePresenter<V> {
    void updateTitle(String url, String title, String account);
}
