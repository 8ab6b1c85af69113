package id.co.pelsavio.brimo.contract.presenter.fastmenu;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Fast menu presenter: re-sends the BRIZZI validations that failed for lack of a connection.
 */
public interface IFastMenuPresenter<V extends BaseView> extends BasePresenter<V> {

    void sendPendingRequests();

    void setUrl(String url);

    default void setValidateUrl(String url) {
        setUrl(url);
    }

    default void loadData() {
        sendPendingRequests();
    }

    default void setRefreshing(boolean refreshing) {
    }
}
