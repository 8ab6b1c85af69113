package id.co.pelsavio.brimo.di.component.subcomponent;

import id.co.pelsavio.brimo.ui.activities.KonfirmasiPinActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinConfirmActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinKonfirmasiActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinOtpActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinVerifEmailActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpEmailDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpSolsatoDSActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisOtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSolsatoActivity;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;

/**
 * What the activity component hands a PIN or OTP screen from plus(...): it fills the screen's
 * keypad and PIN-box adapters and layout managers.
 */
public interface SubcomponentFactory {
    void inject(KonfirmasiPinActivity activity);

    void inject(LupaPinConfirmActivity activity);

    void inject(LupaPinKonfirmasiActivity activity);

    void inject(LupaPinOtpActivity activity);

    void inject(LupaPinVerifEmailActivity activity);

    void inject(PinFragment fragment);

    void inject(RegOtpEmailDSActivity activity);

    void inject(RegOtpSolsatoDSActivity activity);

    void inject(RegisOtpActivity activity);

    void inject(RegisSolsatoActivity activity);

    void injectView(RegOtpSolsatoDSActivity activity);
}
