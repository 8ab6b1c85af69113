package id.co.pelsavio.brimo.contract.presenter.digitalsaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.CheckPointPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.data.model.CustomerDataRequest;

/**
 * Loads the saved KTP data and registers the customer (InputDataKtpDSActivity).
 */
public interface InputDataKtpDsContract<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void loadNik();

    void loadNama();

    void loadTanggalLahir();

    void loadNoHp();

    void loadEmail();

    void loadNamaIbu();

    void loadKodePosKtp();

    void loadKodePosIdKtp();

    void loadKodeProduk();

    void loadKodeUker();

    void loadImageKtp();

    void setCustomerId(String customerId);

    void submitData(CustomerDataRequest request);

    default void setUrl(String url) {
        setCustomerId(url);
    }

    default void sendRegistration(CustomerDataRequest request) {
        submitData(request);
    }

    default void loadTglLahir() {
        loadTanggalLahir();
    }

    default void loadKodepos() {
        loadKodePosKtp();
    }

    default void loadKodeposId() {
        loadKodePosIdKtp();
    }

    /** The product code travels in the request's product_id. */
    default void loadBirthPlace() {
        loadKodeProduk();
    }

    /** The branch (uker) code travels in the request's branch_code. */
    default void loadPhotoPath() {
        loadKodeUker();
    }

    default void loadKtpImage() {
        loadImageKtp();
    }
}
