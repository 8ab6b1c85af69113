package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The domicile address form.
 */
public interface AddressView extends CheckPointListener {

    void showAlamatDomisili(String value);

    void showKecamatanDomisili(String value);

    void showKelDesaDomisili(String value);

    void showKodePosDomisili(String value);

    void showKabupatenDomisili(String value);

    void showProvinsiDomisili(String value);

    void showRtrwDomisili(String value);

    void showRtrwKtp(String value);

    void onSubmitSuccess();

    default void setAddress(String value) {
        showAlamatDomisili(value);
    }

    default void setDistrict(String value) {
        showKecamatanDomisili(value);
    }

    default void setVillage(String value) {
        showKelDesaDomisili(value);
    }

    default void setPostalCode(String value) {
        showKodePosDomisili(value);
    }

    default void setCity(String value) {
        showKabupatenDomisili(value);
    }

    default void setProvince(String value) {
        showProvinsiDomisili(value);
    }

    default void setRtrwDomisili(String value) {
        showRtrwDomisili(value);
    }

    default void setRtrwKtp(String value) {
        showRtrwKtp(value);
    }

    /** The form's rows are stored: the screen moves on. */
    default void onCheckPointSaved() {
        onSubmitSuccess();
    }
}
