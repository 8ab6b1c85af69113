package id.co.pelsavio.brimo.contract.presenter.regis;

import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Registration, data confirmation: the user confirms the verified data and the certificate OTP is
 * sent to the phone.
 */
public interface VerifPresenter<V extends BaseView> extends AccountView<V> {

    /** The url the confirmation is posted to. */
    void setSessionId(String url);

    void verifyFace();

    default void setUrl(String url) {
        setSessionId(url);
    }

    default void submitData() {
        verifyFace();
    }
}
