package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.InquiryResponse;

/**
 * The personal data form.
 */
public interface PersonalDataView extends CheckPointListener {

    void setPendidikanText(String data);

    void setKodePendidikan(String data);

    void setJenisKelamin(String data);

    void setStatusNikahText(String data);

    void setKodeStatusNikah(String data);

    void setNpwpText(String data);

    void setAgamaText(String data);

    void setKodeAgama(String data);

    void populateDataDiri(InquiryResponse response);

    void onPendingNotice(String data);

    void openNextPage();

    default void setEducation(String data) {
        setPendidikanText(data);
    }

    default void setEducationCode(String data) {
        setKodePendidikan(data);
    }

    default void setGender(String data) {
        setJenisKelamin(data);
    }

    default void setMaritalStatus(String data) {
        setStatusNikahText(data);
    }

    default void setMaritalStatusCode(String data) {
        setKodeStatusNikah(data);
    }

    default void setNpwp(String data) {
        setNpwpText(data);
    }

    default void setReligion(String data) {
        setAgamaText(data);
    }

    default void setReligionCode(String data) {
        setKodeAgama(data);
    }

    default void showPersonalData(InquiryResponse response) {
        populateDataDiri(response);
    }

    default void onCheckPointSaved() {
        openNextPage();
    }
}
