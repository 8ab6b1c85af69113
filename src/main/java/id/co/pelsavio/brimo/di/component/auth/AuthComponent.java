package id.co.pelsavio.brimo.di.component.auth;

import id.co.pelsavio.brimo.di.component.otp.OtpComponent;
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
 * The PIN and OTP subcomponent: one injection method per screen that shows a keypad.
 */
public interface AuthComponent extends OtpComponent {
    void onKonfirmasiPinInject(KonfirmasiPinActivity activity);

    void onLupaPinConfirmInject(LupaPinConfirmActivity activity);

    void onLupaPinKonfirmasiInject(LupaPinKonfirmasiActivity activity);

    void onLupaPinOtpInject(LupaPinOtpActivity activity);

    void onLupaPinVerifEmailInject(LupaPinVerifEmailActivity activity);

    void onPinFragmentInject(PinFragment fragment);

    void onRegOtpEmailDSInject(RegOtpEmailDSActivity activity);

    void onRegOtpSolsatoDSInject(RegOtpSolsatoDSActivity activity);

    void onRegisOtpInject(RegisOtpActivity activity);

    void onRegisSolsatoInject(RegisSolsatoActivity activity);

    @Override
    default void inject(KonfirmasiPinActivity activity) {
        onKonfirmasiPinInject(activity);
    }

    @Override
    default void inject(LupaPinConfirmActivity activity) {
        onLupaPinConfirmInject(activity);
    }

    @Override
    default void inject(LupaPinKonfirmasiActivity activity) {
        onLupaPinKonfirmasiInject(activity);
    }

    @Override
    default void inject(LupaPinOtpActivity activity) {
        onLupaPinOtpInject(activity);
    }

    @Override
    default void inject(LupaPinVerifEmailActivity activity) {
        onLupaPinVerifEmailInject(activity);
    }

    @Override
    default void inject(PinFragment fragment) {
        onPinFragmentInject(fragment);
    }

    @Override
    default void inject(RegOtpEmailDSActivity activity) {
        onRegOtpEmailDSInject(activity);
    }

    @Override
    default void inject(RegOtpSolsatoDSActivity activity) {
        onRegOtpSolsatoDSInject(activity);
    }

    @Override
    default void inject(RegisOtpActivity activity) {
        onRegisOtpInject(activity);
    }

    @Override
    default void inject(RegisSolsatoActivity activity) {
        onRegisSolsatoInject(activity);
    }

    @Override
    default void injectView(RegOtpSolsatoDSActivity activity) {
        onRegOtpSolsatoDSInject(activity);
    }
}
