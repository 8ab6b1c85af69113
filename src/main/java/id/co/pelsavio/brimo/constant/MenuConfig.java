/*
 * Builds the static menu lists shown to the user and routes a chosen menu code to its screen. Each
 * list method returns MenuItem3 entries whose third argument is the code that onChangeMenu
 * switches on, so an entry opens a screen only when its code has a matching case. onChangeMenu
 * first checks the top activity, may finish the caller, asks a DashboardIBActivity to refresh,
 * then launches the target. The registration and account-opening cases choose their first screen
 * from checkpoints read from BrimoPrefRepository and kept in two shared static fields.
 */
package id.co.pelsavio.brimo.constant;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.MenuItem3;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.BrispotActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDariLuarActivity;
import id.co.pelsavio.brimo.ui.activities.CeriaActivity;
import id.co.pelsavio.brimo.ui.activities.DaftarCcActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.DepositoActivity;
import id.co.pelsavio.brimo.ui.activities.FormAsuransiActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.FormCicilanActivity;
import id.co.pelsavio.brimo.ui.activities.FormDonasiActivity;
import id.co.pelsavio.brimo.ui.activities.FormKaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormKreditActivity;
import id.co.pelsavio.brimo.ui.activities.FormPascaBayarActivity;
import id.co.pelsavio.brimo.ui.activities.FormPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.FormPulsaPaketActivity;
import id.co.pelsavio.brimo.ui.activities.FormQrActivity;
import id.co.pelsavio.brimo.ui.activities.FormTarikTunaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelevisiActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelkomActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.FormWalletActivity;
import id.co.pelsavio.brimo.ui.activities.InfoDplkActivity;
import id.co.pelsavio.brimo.ui.activities.MutasiActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.BukaRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InfoDokumenActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrMerchantActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputKontakActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisDokumenActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisOtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSolsatoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisProgressVerifikasi;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSignActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSuccessActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisTutorialSelfieActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisTutorialVideoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisUsernameActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuConfig {

    /**
     * Hold the last checkpoints read by getRegistrationIntent and getDigitalSavingIntent. Because
     * they are static, every call overwrites the value for all callers.
     */
    static int registrationStep, digitalSavingStep;

    /**
     * Mendapatkan daftar menu utama
     */
    public static List<MenuItem3> getPrimaryMenuItems() {
        // Each list method builds a new list on every call, so a caller can change the result
        // without affecting later calls.
        List<MenuItem3> menuItems = new ArrayList<>();
        // Code "promo" has no case in onChangeMenu, so choosing it reaches the default branch and
        // shows the "comingsoon" bottom dialog.
        menuItems.add(new MenuItem3("Promo", "ic_menu_qna_promo", "promo", "lainnya"));
        menuItems.add(new MenuItem3("Pulsa/Data", "ic_menu_qna_pulsa", "pulsa", "lainnya"));
        menuItems.add(new MenuItem3("Dompet\nDigital", "ic_menu_qna_topup", "top_up_wallet", "lainnya"));
        menuItems.add(new MenuItem3("Kode QR", "ic_menu_qna_qr", "menuqr", "lainnya"));
        menuItems.add(new MenuItem3("BRIZZI", "ic_menu_qna_brizzi", "brizzi", "lainnya"));
        return menuItems;
    }

    /**
     * Mendapatkan daftar menu utama non-promo
     */
    public static List<MenuItem3> getSecondaryMenuItems() {
        List<MenuItem3> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem3("Pulsa/Data", "ic_menu_qna_pulsa", "pulsa", "lainnya"));
        menuItems.add(new MenuItem3("Transfer", "ic_menu_qna_transfer", "transfer", "lainnya"));
        menuItems.add(new MenuItem3("Dompet\nDigital", "ic_menu_qna_topup", "top_up_wallet", "lainnya"));
        menuItems.add(new MenuItem3("BRIZZI", "ic_menu_qna_brizzi", "brizzi", "lainnya"));
        menuItems.add(new MenuItem3("Kode QR", "ic_menu_qna_qr", "menuqr", "lainnya"));
        menuItems.add(new MenuItem3("BRIVA", "ic_menu_qna_briva", "briva", "lainnya"));
        menuItems.add(new MenuItem3("Listrik", "ic_menu_qna_pln", "listrik", "lainnya"));
        // Code "lainnya" makes onChangeMenu call MenuCallback.onOtherMenuSelected instead of
        // starting a screen.
        menuItems.add(new MenuItem3("Lainnya", "ic_menu_lain", "lainnya", "lainnya"));
        return menuItems;
    }

    /**
     * Mendapatkan daftar menu Lending
     */
    public static List<MenuItem3> getLendingMenuItems() {
        List<MenuItem3> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem3("BRISPOT", "ic_menu_qna_brispot", "brispot", "lending"));
        // This entry uses code "telepon", which onChangeMenu maps to DepositoActivity, so renaming
        // either string breaks that link.
        menuItems.add(new MenuItem3("Deposito", "ic_menu_qna_deposito", "telepon", "lending"));
        menuItems.add(new MenuItem3("DPLK", "ic_menu_qna_dplk", "dplk", "lending"));
        return menuItems;
    }

    /**
     * Mendapatkan daftar menu lainnya (non-promo)
     */
    public static List<MenuItem3> getOtherMenuItems() {
        List<MenuItem3> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem3("Buka Rekening", "ic_buka_rekening", "bukarekening", "lainnya"));
        menuItems.add(new MenuItem3("Daftar BRIMO", "ic_menu_qna_regisbrimo", "daftar", "lainnya"));
        // Code "brizziNonUser" differs from "brizzi" in the other lists and opens
        // CekBrizziDariLuarActivity instead of FormBrizziActivity.
        menuItems.add(new MenuItem3("BRIZZI", "ic_menu_qna_brizzi", "brizziNonUser", "lainnya"));
        // Same code as the lending entry but with category "lainnya". Both open BrispotActivity.
        menuItems.add(new MenuItem3("BRISPOT", "ic_menu_qna_brispot", "brispot", "lainnya"));
        return menuItems;
    }

    /**
     * Mendapatkan daftar fitur tambahan (14 item)
     */
    public static List<MenuItem3> getAllMenuItems() {
        List<MenuItem3> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem3("Asuransi", "ic_menu_qna_asuransi", "asuransi", "lainnya"));
        menuItems.add(new MenuItem3("Catatan Keuangan", "ic_menu_qna_pfm", "pfm", "lainnya"));
        menuItems.add(new MenuItem3("Ceria", "ic_menu_qna_ceria", "ceria", "lainnya"));
        menuItems.add(new MenuItem3("Cicilan", "ic_menu_qna_cicilan", "cicilan", "lainnya"));
        menuItems.add(new MenuItem3("Daftar\nKartu Kredit", "ic_credit_card", "daftarcc", "lainnya"));
        menuItems.add(new MenuItem3("Donasi", "ic_menu_qna_donasi", "donasi", "lainnya"));
        menuItems.add(new MenuItem3("KAI", "ic_menu_qna_kai", "kai", "lainnya"));
        menuItems.add(new MenuItem3("Kartu\nKredit", "ic_menu_qna_creditcard", "kartu_kredit", "lainnya"));
        menuItems.add(new MenuItem3("Mutasi", "ic_menu_qna_mutation", "mutasi", "lainnya"));
        menuItems.add(new MenuItem3("Pascabayar", "ic_menu_qna_postpaid", "pasca_bayar", "lainnya"));
        menuItems.add(new MenuItem3("QR Pedagang", "ic_menu_qna_qr", "qr_merchant", "lainnya"));
        menuItems.add(new MenuItem3("Tarik Tunai", "ic_menu_qna_tariktunai", "tariktunai", "lainnya"));
        menuItems.add(new MenuItem3("Telkom", "ic_menu_qna_telkom", "telkom", "lainnya"));
        menuItems.add(new MenuItem3("TV", "ic_menu_qna_television", "televisi", "lainnya"));
        return menuItems;
    }

    /**
     * Handle navigasi menu
     */
    public static void onChangeMenu(String menu, Activity activity, MenuCallback callback) {
        // Stays null below API 29 (Q) or when the lookup throws. In that case the caller is not
        // finished and isFastMenu stays false.
        String topActivity = null;
        boolean isFastMenu = false;

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                topActivity = GeneralHelper.getTopActivityName(activity);
            }

            if (topActivity != null) {
                // When the top screen is neither dashboard, the caller is finished before the
                // target launches. For example, a top name containing FastMenuActivity finishes
                // the caller and sets isFastMenu to true, while a DashboardNonIBActivity top keeps
                // the caller and leaves isFastMenu false.
                if (!topActivity.contains("DashboardIBActivity") &&
                        !topActivity.contains("DashboardNonIBActivity")) {
                    activity.finish();
                }
                if (topActivity.contains("FastMenuActivity")) {
                    isFastMenu = true;
                }
            }
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) Log.e("MenuConfig", "onChangeMenu: ", e);
        }

        // A caller that is not a DashboardIBActivity makes the cast throw ClassCastException. The
        // exception is caught, so routing below still runs.
        try {
            ((DashboardIBActivity) activity).refreshHomeFragment();
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) Log.e("MenuConfig", "onChangeMenu: ", e);
        }

        Intent intent;
        // A null menu makes the string switch throw NullPointerException. Codes without a case
        // fall to default.
        switch (menu) {
            case "tariktunai":
                // Most cases pass isFastMenu to the target's static launcher. The listrik and
                // briva launchers also receive true as a third argument.
                FormTarikTunaiActivity.open(activity, isFastMenu);
                break;

            case "pulsa":
                FormPulsaPaketActivity.launch(activity, isFastMenu);
                break;

            case "transfer":
                FormTransferAliasActivity.start(activity, isFastMenu);
                break;

            case "listrik":
                FormPlnTokenActivity.launch(activity, isFastMenu, true);
                break;

            case "briva":
                FormBrivaActivity.launch(activity, isFastMenu, true);
                break;

            case "brizzi":
                FormBrizziActivity.launch(activity, isFastMenu);
                break;

            case "top_up_wallet":
                FormWalletActivity.start(activity, isFastMenu);
                break;

            case "cicilan":
                FormCicilanActivity.openForm(activity, isFastMenu);
                break;

            case "kartu_kredit":
                FormKreditActivity.open(activity, isFastMenu);
                break;

            case "bukarekening":
                // Every startActivityForResult call in this switch uses request code 100.
                intent = getDigitalSavingIntent(activity);
                activity.startActivityForResult(intent, 100);
                break;

            case "daftar":
                intent = getRegistrationIntent(activity);
                activity.startActivityForResult(intent, 100);
                break;

            case "dplk":
                InfoDplkActivity.start(activity);
                break;

            case "pfm":
                intent = new Intent(activity, CatatanKeuanganActivity.class);
                activity.startActivityForResult(intent, 100);
                break;

            case "asuransi":
                FormAsuransiActivity.launch(activity, isFastMenu);
                break;

            case "kai":
                FormKaiActivity.open(activity, isFastMenu);
                break;

            case "telkom":
                FormTelkomActivity.open(activity, isFastMenu);
                break;

            case "telepon":
                intent = new Intent(activity, DepositoActivity.class);
                activity.startActivityForResult(intent, 100);
                break;

            case "mutasi":
                intent = new Intent(activity, MutasiActivity.class);
                activity.startActivityForResult(intent, 100);
                break;

            case "brispot":
                BrispotActivity.launch(activity, isFastMenu);
                break;

            case "pasca_bayar":
                FormPascaBayarActivity.launch(activity, isFastMenu);
                break;

            case "televisi":
                FormTelevisiActivity.open(activity, isFastMenu);
                break;

            case "donasi":
                FormDonasiActivity.openForm(activity, isFastMenu);
                break;

            case "ceria":
                CeriaActivity.launch(activity);
                break;

            case "brizziNonUser":
                CekBrizziDariLuarActivity.start(activity, isFastMenu);
                break;

            case "qr_merchant":
                QrMerchantActivity.start(activity, isFastMenu);
                break;

            case "menuqr":
                FormQrActivity.start(activity, isFastMenu);
                break;

            case "lainnya":
                // With a null callback this code does nothing.
                if (callback != null) {
                    callback.onOtherMenuSelected();
                }
                break;

            case "daftarcc":
                DaftarCcActivity.launch(activity);
                break;

            default:
                // The cast needs activity to be a FragmentActivity for the "comingsoon" dialog to
                // show.
                GeneralHelper.showBottomDialog((FragmentActivity) activity, "comingsoon");
                break;
        }
    }

    /**
     * Mendapatkan intent untuk registrasi berdasarkan checkpoint
     */
    public static Intent getRegistrationIntent(Activity activity) {
        // Reads the stored registration checkpoint on every call, so the entry screen follows
        // whatever step was last saved.
        registrationStep = new BrimoPrefRepository(activity).getCheckpoint();
        // This is the result for any checkpoint without a case, such as 0, 8 or anything above 14.
        // Those all start at RegisDokumenActivity, the same screen as checkpoint 1.
        Intent intent = new Intent(activity, RegisDokumenActivity.class);

        switch (registrationStep) {
            case 1:
                intent = new Intent(activity, RegisDokumenActivity.class);
                break;
            case 2:
                intent = new Intent(activity, InputDataKtpActivity.class);
                break;
            case 3:
                intent = new Intent(activity, InputKontakActivity.class);
                break;
            case 4:
                intent = new Intent(activity, RegisOtpActivity.class);
                break;
            case 5:
                intent = new Intent(activity, RegisTutorialVideoActivity.class);
                break;
            case 6:
                intent = new Intent(activity, RegisTutorialSelfieActivity.class);
                break;
            case 7:
                intent = new Intent(activity, RegisSignActivity.class);
                break;
            // Checkpoints 9, 10 and 11 share one screen; for example, checkpoint 10 yields
            // RegisProgressVerifikasi.
            case 9:
            case 10:
            case 11:
                intent = new Intent(activity, RegisProgressVerifikasi.class);
                break;
            case 12:
                intent = new Intent(activity, RegisSolsatoActivity.class);
                break;
            case 13:
                intent = new Intent(activity, RegisUsernameActivity.class);
                break;
            case 14:
                intent = new Intent(activity, RegisSuccessActivity.class);
                break;
        }

        return intent;
    }

    /**
     * Mendapatkan intent untuk digital saving berdasarkan checkpoint
     */
    public static Intent getDigitalSavingIntent(Activity activity) {
        // Only checkpoints 0 and 1 are mapped, and any other stored value returns null.
        Intent intent = null;
        digitalSavingStep = new BrimoPrefRepository(activity).getCheckPointDs();

        if (digitalSavingStep == 0) {
            intent = new Intent(activity, BukaRekeningActivity.class);
        } else if (digitalSavingStep == 1) {
            intent = new Intent(activity, InfoDokumenActivity.class);
        }

        return intent;
    }

    /**
     * Interface callback untuk menu navigation
     */
    public interface MenuCallback {
        /**
         * onChangeMenu invokes only this method, for code "lainnya".
         */
        void onOtherMenuSelected();

        void onMenuResult(int requestCode, boolean flagOne, boolean flagTwo, String data);

        void onMenuNavigate(String menuCode, MenuCallback callback);
    }
}
