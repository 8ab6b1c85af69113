package id.co.pelsavio.brimo.contract.view.digitalsaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.OtpCifResponse;

/**
 * The KTP data form.
 */
public interface DigitalSavingView extends CheckPointListener {

    void setNik(String value);

    void setNama(String value);

    void setTglLahir(String value);

    void setNoHp(String value);

    void setEmail(String value);

    void setNamaIbu(String value);

    void setKodePos(String value);

    void setKodeposId(String value);

    void setBirthPlace(String value);

    void setPhotoPath(String value);

    void setKtpImage(String value);

    void onRegisterSuccess(OtpCifResponse response);

    void onWarning(String message);

    void submitForm();

    default void setTanggalLahir(String value) {
        setTglLahir(value);
    }

    default void setKodePosKtp(String value) {
        setKodePos(value);
    }

    default void setKodePosIdKtp(String value) {
        setKodeposId(value);
    }

    /** The form keeps the product code in its birthPlace field, sent as the request's product_id. */
    default void setKodeProduk(String value) {
        setBirthPlace(value);
    }

    /** The form keeps the branch (uker) code in its photoPath field, sent as the request's branch_code. */
    default void setKodeUker(String value) {
        setPhotoPath(value);
    }

    default void setImageKtp(String value) {
        setKtpImage(value);
    }

    default void showOtpCif(OtpCifResponse response) {
        onRegisterSuccess(response);
    }

    /** The form's rows are stored: the registration request goes out. */
    default void onCheckPointSaved() {
        submitForm();
    }
}
