package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Loads the saved domicile address fields (ARDataAlamatActivity).
 */
public interface AddressPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void loadAddress();

    void loadDistrict();

    void loadVillage();

    void loadPostalCode();

    void loadCity();

    void loadProvince();

    void loadRtrwDomisili();

    void loadRtrwKtp();

    default void loadAlamatDomisili() {
        loadAddress();
    }

    default void loadKecamatanDomisili() {
        loadDistrict();
    }

    default void loadKelurahanDomisili() {
        loadVillage();
    }

    default void loadKodePosDomisili() {
        loadPostalCode();
    }

    default void loadKotaDomisili() {
        loadCity();
    }

    default void loadProvinsiDomisili() {
        loadProvince();
    }
}
