package id.co.pelsavio.brimo.mvp.presenter.donasi;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.mvp.view.donasi.DonasiView;
import id.co.pelsavio.brimo.data.model.DonationRequest;

/**
 * Donation form (FormDonasiActivity): the shared form actions load the institutions; submitDonation
 * sends the chosen institution, type and amount to the inquiry URL.
 */
public interface TaskPresenter<V extends DonasiView> extends AccountExtendedActions<V> {
    void submitDonation(DonationRequest request);

    void setKey(String key);

    void setPendingUrl(String pendingUrl);

    void submitPending();
}
