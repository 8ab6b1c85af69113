package id.co.pelsavio.brimo.contract.presenter.transfer;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Loads the transaction history from a start date through the given url.
 */
public interface HistoryPresenter<V extends BaseView> extends BasePresenter<V> {

    /** The history url. */
    void setSessionId(String url);

    void requestPasswordChange(String startDate);

    default void setUrl(String url) {
        setSessionId(url);
    }

    default void loadHistory(String startDate) {
        requestPasswordChange(startDate);
    }
}
