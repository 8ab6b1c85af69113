package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest2;

/**
 * Loads the saved personal data and asks the server for the customer's data (ARDataDiriActivity).
 */
public interface PersonalPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void loadEducation();

    void loadEducationCode();

    void loadGender();

    void loadMaritalStatus();

    void loadMaritalStatusCode();

    void loadNpwp();

    void loadReligion();

    void loadReligionCode();

    void setRequestId(String requestId);

    void submitPersonalData(VerificationIdRequest2 verificationIdRequest2);

    default void setUrl(String url) {
        setRequestId(url);
    }

    default void setVerificationRequest(VerificationIdRequest2 request) {
        submitPersonalData(request);
    }

    default void loadSavedPendidikan() {
        loadEducation();
    }

    default void loadSavedKodePendidikan() {
        loadEducationCode();
    }

    default void loadSavedGender() {
        loadGender();
    }

    default void loadSavedStatusNikah() {
        loadMaritalStatus();
    }

    default void loadSavedKodeStatusNikah() {
        loadMaritalStatusCode();
    }

    default void loadSavedNpwp() {
        loadNpwp();
    }

    default void loadSavedAgama() {
        loadReligion();
    }

    default void loadSavedKodeAgama() {
        loadReligionCode();
    }
}
