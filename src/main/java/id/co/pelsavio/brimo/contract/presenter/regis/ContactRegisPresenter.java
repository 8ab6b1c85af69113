package id.co.pelsavio.brimo.contract.presenter.regis;

import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.ContactVerificationRequest;

/**
 * Registration, contact step: sends the phone number and e-mail; the server answers with the
 * token key the phone link is checked against.
 */
public interface ContactRegisPresenter<V extends BaseView> extends AccountView<V> {

    /** Hands the stored verification id to the view. */
    void loadVerificationId();

    /** The url the contact data is posted to. */
    void setVerificationId(String url);

    void submitContact(ContactVerificationRequest request);

    default void initialize() {
        loadVerificationId();
    }

    default void setStep(int checkpoint) {
        showCount(checkpoint);
    }

    default void loadUrl(String url) {
        setVerificationId(url);
    }

    default void submit(ContactVerificationRequest request) {
        submitContact(request);
    }
}
