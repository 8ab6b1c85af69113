package id.co.pelsavio.brimo.contract.presenter.regis;

import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.CardVerificationRequest;

/**
 * Registration, debit card step: verifies the card number (and CVV) against the KTP data.
 */
public interface CardRegisPresenter<V extends BaseView> extends AccountView<V> {

    /** The url the card verification is posted to. */
    void setVerificationId(String url);

    void verifyCard(CardVerificationRequest request);

    default void loadUrl(String url) {
        setVerificationId(url);
    }

    default void submitRequest(CardVerificationRequest request) {
        verifyCard(request);
    }
}
