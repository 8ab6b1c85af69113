package id.co.pelsavio.brimo.contract.presenter.regis;

import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Registration, KTP data step: reads back the NIK, birth date and KTP photo stored under
 * "registrasi_brimo"; the entered fields are stored through AccountView.showAccounts.
 */
public interface KtpRegisPresenter<V extends BaseView> extends AccountView<V> {

    void uploadNik();

    void uploadBirthDate();

    void uploadKtpImage();

    default void refreshAccounts() {
        uploadNik();
    }

    default void loadAccounts() {
        uploadBirthDate();
    }

    default void trackPage() {
        uploadKtpImage();
    }
}
