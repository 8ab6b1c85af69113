package id.co.pelsavio.brimo.contract.presenter.help;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Help centre: the main page (greeting, favourite questions, topics), a keyword search and the
 * questions of one topic. Each call runs only once its URL has been given; the screen's names fall
 * through to these.
 */
public interface HelpPresenterContract<V extends BaseView> extends BasePresenter<V> {

    /** URL of the main page; the call does not run until it is set. */
    void showInfo(String value);

    /** URL of the keyword search. */
    void setPaymentCode(String paymentCode);

    /** URL of a topic's questions. */
    void setCustomerId(String customerId);

    void inquireBill();

    void payBill(String keyword);

    void payByCustomerId(String topicId);

    default void setUrlPusatBantuan(String url) {
        showInfo(url);
    }

    default void setUrlSearching(String url) {
        setPaymentCode(url);
    }

    default void setUrlTopicList(String url) {
        setCustomerId(url);
    }

    default void loadData() {
        inquireBill();
    }

    default void search(String keyword) {
        payBill(keyword);
    }

    default void loadTopic(String topicId) {
        payByCustomerId(topicId);
    }
}
