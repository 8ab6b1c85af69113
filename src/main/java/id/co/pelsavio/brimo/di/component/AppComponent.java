/*
 * Declares the contract an implementing component fulfils for the app's screens. Accessors hand
 * out the repositories, the request API, the Android Context, an RxJava CompositeDisposable and an
 * AppContext. Abstract injectXxx methods take one concrete activity, fragment or dialog each, and
 * two factory methods turn a ContextModule into an OtpComponent or a SubcomponentFactory. The
 * default methods at the end do no work of their own: each forwards its argument to one abstract
 * method, so screens can call a short overloaded inject(...) or an alias such as plus(...) while
 * the implementing class only has to provide the abstract members.
 */
package id.co.pelsavio.brimo.di.component;

import android.content.Context;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.di.component.otp.OtpComponent;
import id.co.pelsavio.brimo.di.component.subcomponent.SubcomponentFactory;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import io.reactivex.disposables.CompositeDisposable;
import id.co.pelsavio.brimo.ui.activities.AllPromoActivity;
import id.co.pelsavio.brimo.ui.activities.BlokirKartuActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganDetailActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganEditActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDariLuarActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDuaActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziSatuActivity;
import id.co.pelsavio.brimo.ui.activities.CeriaActivity;
import id.co.pelsavio.brimo.ui.activities.CetakTokenActivity;
import id.co.pelsavio.brimo.ui.activities.DaftarCcActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.DepositoActivity;
import id.co.pelsavio.brimo.ui.activities.DetailPromoActivity;
import id.co.pelsavio.brimo.ui.activities.EditAlliasActivity;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.FormAsuransiActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.FormCicilanActivity;
import id.co.pelsavio.brimo.ui.activities.FormDonasiActivity;
import id.co.pelsavio.brimo.ui.activities.FormDplkActivity;
import id.co.pelsavio.brimo.ui.activities.FormEditSavedActivity;
import id.co.pelsavio.brimo.ui.activities.FormKaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormKreditActivity;
import id.co.pelsavio.brimo.ui.activities.FormPascaBayarActivity;
import id.co.pelsavio.brimo.ui.activities.FormPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.FormPulsaPaketActivity;
import id.co.pelsavio.brimo.ui.activities.FormQrActivity;
import id.co.pelsavio.brimo.ui.activities.FormTarikTunaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelevisiActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelkomActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.FormWalletActivity;
import id.co.pelsavio.brimo.ui.activities.InboxFilterActivity;
import id.co.pelsavio.brimo.ui.activities.InfoDplkActivity;
import id.co.pelsavio.brimo.ui.activities.InfoKursActivity;
import id.co.pelsavio.brimo.ui.activities.InfoRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.InfoSahamActivity;
import id.co.pelsavio.brimo.ui.activities.InfoSaldoBrizzi;
import id.co.pelsavio.brimo.ui.activities.InfoSaldoBrizziNonUserActivity;
import id.co.pelsavio.brimo.ui.activities.LoginTambahBaruActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisUsernameActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralCloseActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryQrActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryTransferActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiGeneralActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTarikActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTransferActivity;
import id.co.pelsavio.brimo.ui.activities.LihatLebihPromoActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinFastActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinInputDataActivity;
import id.co.pelsavio.brimo.ui.activities.MutasiActivity;
import id.co.pelsavio.brimo.ui.activities.NotificationListActivity;
import id.co.pelsavio.brimo.ui.activities.NotificationRouterActivity;
import id.co.pelsavio.brimo.ui.activities.PendingPulsaActivity;
import id.co.pelsavio.brimo.ui.activities.PendingTransferBankLainActivity;
import id.co.pelsavio.brimo.ui.activities.PilihAtmActivity;
import id.co.pelsavio.brimo.ui.activities.PilihanKantorTerdekatActivity;
import id.co.pelsavio.brimo.ui.activities.PusatBantuanActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptTarikActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningAkunActivity;
import id.co.pelsavio.brimo.ui.activities.SplashScreenActivity;
import id.co.pelsavio.brimo.ui.activities.SyaratKetentuanActivity;
import id.co.pelsavio.brimo.ui.activities.TambahAnggaranActivity;
import id.co.pelsavio.brimo.ui.activities.TambahCatatanActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarAsuransiActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarCicilanActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarKreditActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPascaActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPlnActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelevisiActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelkomActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTransferActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarWalletActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDplkActivity;
import id.co.pelsavio.brimo.ui.activities.TambahTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiActivity;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiNonUserActivity;
import id.co.pelsavio.brimo.ui.activities.WaitingActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormNosavedActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataAlamatActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataDiriActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataLainKontakActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataPekerjaanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataTambahanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARKonfirmasiActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSetoranAwalActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSyaratKetentuanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.BukaRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InfoDokumenActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InputDataKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.JenisTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PilihKantorActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKameraSelfieDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewNpwpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewTandaTanganDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewVideoDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ProdukTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegBrimoPasswordActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegDocARActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegHpWaitingDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegProgressVerifikasiDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessBrimoActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessVerifikasiDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrNpwpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrSelfieDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrVideoDSActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.HistoryMerchantActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrScannerActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKartuActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputKontakActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewSelfieActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewVideoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisPasswordActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisProgressVerifikasi;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSignActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSuccessActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisVerifikasiDataActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisWaitingActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.PromoNotifDialog;
import id.co.pelsavio.brimo.ui.fragments.AnggaranFragment;
import id.co.pelsavio.brimo.ui.fragments.DashboardIBFragment;
import id.co.pelsavio.brimo.ui.fragments.DashboardNonIBFragment;
import id.co.pelsavio.brimo.ui.fragments.DetailFragment;
import id.co.pelsavio.brimo.ui.fragments.DetailMutasiFragment;
import id.co.pelsavio.brimo.ui.fragments.InboxFragment;
import id.co.pelsavio.brimo.ui.fragments.PendapatanFragment;
import id.co.pelsavio.brimo.ui.fragments.PengeluaranFragment;
import id.co.pelsavio.brimo.ui.fragments.PickIncomeFragment;
import id.co.pelsavio.brimo.ui.fragments.PickKategoryFragment;
import id.co.pelsavio.brimo.ui.fragments.PickPaymentFragment;
import id.co.pelsavio.brimo.ui.fragments.PilihanKodePosFragment;
import id.co.pelsavio.brimo.ui.fragments.ProfileFragment;
import id.co.pelsavio.brimo.ui.fragments.SliderFirstFragment;
import id.co.pelsavio.brimo.ui.fragments.SumberDanaFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPemasukanFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPengeluaranFragment;
import id.co.pelsavio.brimo.ui.fragments.TransferAliasFragment;
import id.co.pelsavio.brimo.ui.fragments.TransferFragment;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.AkunMerchantFragment;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.DashboardMerchantFragment;

public interface AppComponent {
    /**
     * Returns the TransactionStatsRepository. The accessor names in this block do not follow their
     * return types, so choose among them by the type they return.
     */
    TransactionStatsRepository getRepositoryComponent();

    /**
     * Returns the CategoryRepository. BaseComponent declares the same method name with the same
     * return type, but AppComponent does not extend it, so the two are separate contracts.
     */
    CategoryRepository getServiceComponent();

    /**
     * Returns the PrefRepository. BaseComponent forwards prefRepository(), preferenceRepository()
     * and getPrefRepository() to its own method of this name.
     */
    PrefRepository getApiComponent();

    /**
     * Returns the BrimoRequestApi, the only accessor here with that return type.
     */
    BrimoRequestApi getPreferenceStore();

    /**
     * Returns the SummaryRepository.
     */
    SummaryRepository getUtilComponent();

    /**
     * Returns the Context that the implementing class holds; the default context() further down
     * forwards here, so both names give the same result.
     */
    Context getContext();

    /**
     * Returns a CompositeDisposable; getCompositeDisposable() returns the same type, and whether
     * both give the same instance is decided by the implementing class. Under RxJava, once a
     * CompositeDisposable is disposed, every disposable added later is disposed at once, so
     * callers sharing one instance should use clear() rather than dispose() if it must stay
     * usable.
     */
    CompositeDisposable getDisposables();

    /**
     * Returns an AppContext; getAppContext() further down returns the same type, and whether the
     * two give one instance is up to the implementation.
     */
    AppContext getSessionProvider();

    //<editor-fold desc="Injection">
    void injectBaseActivity(BaseActivity baseActivity);
    /**
     * These take the shared base screen types. Of these three and injectBaseActivity, only
     * injectBaseFormNosavedActivity has an inject(...) overload further down; the others are
     * reached by their full names.
     */
    void injectBaseFormActivity(BaseFormActivity baseActivity);
    void injectBaseFormNosavedActivity(BaseFormNosavedActivity baseActivity);
    void injectBaseCheckPointActivity(BaseCheckPointActivity baseActivity);
    //</editor-fold>

    //<editor-fold desc="Fragment Injection">
    void injectDetailFragment(DetailFragment detailFragment);
    /**
     * Fragment injectors: each takes one concrete fragment class, so a fragment held in a plain
     * Fragment variable has to be cast before it can be passed.
     */
    void injectDetailMutasiFragment(DetailMutasiFragment detailMutasiFragment);
    void injectInboxFragment(InboxFragment inboxFragment);
    void injectProfileFragment(ProfileFragment profileFragment);
    /**
     * No inject(...) overload forwards to this, to the Pengeluaran one below, or to the Anggaran,
     * Pendapatan, Pengeluaran, Pick and SumberDana injectors that follow, so callers use their
     * full names.
     */
    void injectTransaksiPemasukanFragment(TransaksiPemasukanFragment transaksiPemasukanFragment);
    void injectTransaksiPengeluaranFragment(TransaksiPengeluaranFragment transaksiPengeluaranFragment);
    void injectAnggaranFragment(AnggaranFragment anggaranFragment);
    void injectTransferAliasFragment(TransferAliasFragment transferAliasFragment);
    /**
     * TransferFragment and TransferAliasFragment each also have an inject(...) overload near the
     * end of the interface.
     */
    void injectTransferFragment(TransferFragment transferFragment);
    void injectPendapatanFragment(PendapatanFragment pendapatanFragment);
    void injectPengeluaranFragment(PengeluaranFragment pengeluaranFragment);
    /**
     * Reached through inject(PilihanKodePosFragment) as well.
     */
    void injectPilihanKodePosFragment(PilihanKodePosFragment pilihanKodePos);
    /**
     * The method name spells Kategori while the parameter type spells Kategory, so a search for
     * one spelling will not find the other.
     */
    void injectPickKategoriFragment(PickKategoryFragment pickKategoryFragment);
    void injectPickIncomeFragment(PickIncomeFragment pickIncomeFragment);
    void injectPickPaymentFragment(PickPaymentFragment pickPaymentFragment);
    void injectSumberDanaFragment(SumberDanaFragment sumberDanaFragment);

    /**
     * All three dashboard and slider fragments have inject(...) overloads that forward here.
     */
    void injectDashboardIBFragment(DashboardIBFragment dashboardIBFragment);
    void injectDashboardNonIBFragment(DashboardNonIBFragment dashboardNonIBFragment);
    void injectSliderFirstFragment(SliderFirstFragment sliderFirstFragment);

    /**
     * The two fragments from the qrdagang package are also reachable through inject(...)
     * overloads.
     */
    void injectDashboardMerchantFragment(DashboardMerchantFragment dashboardMerchantFragment);
    void injectAkunMerchantFragment(AkunMerchantFragment akunMerchantFragment);
    //</editor-fold>

    //<editor-fold desc="Activity Injection">
    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
    /**
     * Screens call this through the alias injectLogin(...); there is no inject(LoginActivity)
     * overload.
     */
    void injectLoginActivity(LoginActivity loginActivity);
    /**
     * Reached through the alias injectDashboardIB(...), not through an inject(...) overload.
     */
    void injectDashboardIBActivity(DashboardIBActivity dashboardIBActivity);

    /**
     * FastMenuActivity reaches this through inject(...).
     */
    void injectFastMenuActivity(FastMenuActivity fastMenuActivity);
    void injectNotificationListActivity(NotificationListActivity notificationListActivity);
    /**
     * Reached through the alias injectNotificationRouter(...); the notification list injector
     * above it has an inject(...) overload instead.
     */
    void injectNotificationRouterActivity(NotificationRouterActivity notificationRouterActivity);
    void injectSyaratKetentuanActivity(SyaratKetentuanActivity syaratKetentuanActivity);
    void injectLupaPinActivity(LupaPinActivity lupaPinActivity);
    void injectLupaPinInputDataActivity(LupaPinInputDataActivity lupaPinInputDataActivity);
    void injectLupaPinFastActivity(LupaPinFastActivity lupaPinFastActivity);
    void injectCeriaActivity(CeriaActivity ceriaActivity);

    /**
     * Neither financial-notes injector here has an inject(...) forwarder or alias, so callers must
     * use these full names.
     */
    void injectCatatanKeuanganActivity(CatatanKeuanganActivity catatanKeuanganActivity);
    void injectCatatanKeuanganEditActivity(CatatanKeuanganEditActivity catatanKeuanganEditActivity);
    /**
     * InboxFilterActivity reaches this through inject(...).
     */
    void injectInboxFilterActivity(InboxFilterActivity inboxFilterActivity);

    /**
     * Both pending-transaction screens use short aliases further down: injectPendingTransfer(...)
     * and injectPendingPulsa(...).
     */
    void injectPendingTransferBankLainActivity(PendingTransferBankLainActivity pendingTransferBankLainActivity);
    void injectPendingPulsaActivity(PendingPulsaActivity pendingPulsaActivity);

    /**
     * The three Brizzi check screens each have an inject(...) overload forwarding to their
     * injector.
     */
    void injectCekBrizziSatuActivity(CekBrizziSatuActivity cekBrizziSatuActivity);
    void injectCekBrizziDuaActivity(CekBrizziDuaActivity cekBrizziDuaActivity);
    void injectCekBrizziDariLuarActivity(CekBrizziDariLuarActivity cekBrizziDariLuarActivity);
    /**
     * The type has no Activity suffix, and the overload inject(InfoSaldoBrizzi) uses the same
     * name.
     */
    void injectInfoSaldoBrizzi(InfoSaldoBrizzi infoSaldoBrizzi);
    void injectInfoSaldoBrizziNonUserActivity(InfoSaldoBrizziNonUserActivity infoSaldoBrizziNonUserActivity);
    void injectLoginTambahBaruActivity(LoginTambahBaruActivity loginTambahBaruActivity);
    /**
     * RegisUsernameActivity comes from the registrasi package but is declared in this block;
     * inject(RegisUsernameActivity) forwards here.
     */
    void injectRegisUsernameActivity(RegisUsernameActivity regisUsernameActivity);
    /**
     * TapBrizziAktivasiActivity has no forwarder, while the non-user variant below is reached
     * through injectTapBrizziAktivasiNonUser(...).
     */
    void injectTapBrizziAktivasiActivity(TapBrizziAktivasiActivity tapBrizziAktivasiActivity);
    void injectTapBrizziAktivasiNonUserActivity(TapBrizziAktivasiNonUserActivity tapBrizziAktivasiNonUserActivity);

    /**
     * RegDocARActivity sits in the digitalSaving package and is reached through inject(...).
     */
    void injectRegDocARActivity(RegDocARActivity regDocARActivity);
    void injectDepositoActivity(DepositoActivity depositoActivity);
    void injectPilihanKantorTerdekatActivity(PilihanKantorTerdekatActivity pilihanKantorTerdekatActivity);

    /**
     * Both CetakTokenActivity and BlokirKartuActivity are reached through inject(...).
     */
    void injectCetakTokenActivity(CetakTokenActivity cetakTokenActivity);
    void injectBlokirKartuActivity(BlokirKartuActivity blokirKartuActivity);
    /**
     * The promo list and detail screens each have an inject(...) overload.
     */
    void injectAllPromoActivity(AllPromoActivity allPromoActivity);
    void injectDetailPromoActivity(DetailPromoActivity detailPromoActivity);

    /**
     * Reached through the alias injectDaftarCc(...).
     */
    void injectDaftarCcActivity(DaftarCcActivity daftarCcActivity);
    void injectMutasiActivity(MutasiActivity mutasiActivity);
    void injectPusatBantuanActivity(PusatBantuanActivity pusatBantuanActivity);
    /**
     * Both receipt screens are reached through inject(...).
     */
    void injectReceiptActivity(ReceiptActivity receiptActivity);
    void injectReceiptTarikActivity(ReceiptTarikActivity receiptTarikActivity);
    /**
     * Reached through injectWaiting(...). It is a different screen from RegisWaitingActivity and
     * RegHpWaitingDSActivity, which have their own injectors.
     */
    void injectWaitingActivity(WaitingActivity waitingActivity);

    /**
     * PromoNotifDialog is a dialog, not an activity or fragment, yet it is injected by the same
     * component and has an inject(...) overload.
     */
    void injectPromoNotifDialog(PromoNotifDialog promoNotifDialog);
    void injectLihatLebihPromoActivity(LihatLebihPromoActivity lihatLebihPromoActivity);
    /**
     * Both the saved-item edit screen and the alias edit screen are reached through inject(...).
     */
    void injectFormEditSavedActivity(FormEditSavedActivity formEditSavedActivity);
    void injectEditAlliasActivity(EditAlliasActivity editAlliasActivity);
    //</editor-fold>

    //<editor-fold desc="Rekening Activity Injection">
    void injectPilihAtmActivity(PilihAtmActivity pilihAtmActivity);
    void injectRekeningActivity(RekeningActivity rekeningActivity);
    void injectRekeningAkunActivity(RekeningAkunActivity rekeningAkunActivity);
    void injectInfoSahamActivity(InfoSahamActivity infoSahamActivity);
    void injectInfoDplkActivity(InfoDplkActivity infoDplkActivity);
    void injectInfoKursActivity(InfoKursActivity infoKursActivity);
    void injectInfoRekeningActivity(InfoRekeningActivity infoRekeningActivity);
    //</editor-fold>

    //<editor-fold desc="Tambah Daftar Activity Injection">
    void injectTambahTransferAliasActivity(TambahTransferAliasActivity tambahTransferAliasActivity);
    void injectTambahDaftarBrivaActivity(TambahDaftarBrivaActivity tambahDaftarBrivaActivity);
    void injectTambahDaftarPlnActivity(TambahDaftarPlnActivity tambahDaftarPlnActivity);
    void injectTambahDaftarWalletActivity(TambahDaftarWalletActivity tambahDaftarWalletActivity);
    void injectTambahDaftarPascaActivity(TambahDaftarPascaActivity tambahDaftarPascaActivity);
    void injectTambahDaftarTelevisiActivity(TambahDaftarTelevisiActivity tambahDaftarTelevisiActivity);
    void injectTambahDaftarCicilanActivity(TambahDaftarCicilanActivity tambahDaftarCicilanActivity);
    void injectTambahDaftarAsuransiActivity(TambahDaftarAsuransiActivity tambahDaftarAsuransiActivity);
    void injectTambahDaftarTelkomActivity(TambahDaftarTelkomActivity tambahDaftarTelkomActivity);
    void injectTambahDaftarKreditActivity(TambahDaftarKreditActivity tambahDaftarKreditActivity);
    void injectTambahDaftarTransferActivity(TambahDaftarTransferActivity tambahDaftarTransferActivity);
    void injectTambahDplkActivity(TambahDplkActivity tambahDplkActivity);
    //</editor-fold>

    //<editor-fold desc="Transaksi Form Activity Injection">
    void injectFormBrivaActivity(FormBrivaActivity formBrivaActivity);
    void injectFormPlnTokenActivity(FormPlnTokenActivity formPlnTokenActivity);
    void injectFormWalletActivity(FormWalletActivity formWalletActivity);
    void injectFormPascaBayarActivity(FormPascaBayarActivity formPascaBayarActivity);
    void injectFormTelevisiActivity(FormTelevisiActivity formTelevisiActivity);
    void injectFormCicilanActivity(FormCicilanActivity formCicilanActivity);
    void injectFormAsuransiActivity(FormAsuransiActivity formAsuransiActivity);
    void injectFormTelkomActivity(FormTelkomActivity formTelkomActivity);
    void injectFormKreditActivity(FormKreditActivity formKreditActivity);
    void injectFormTransferActivity(FormTransferActivity formTransferActivity);
    void injectFormTransferAliasActivity(FormTransferAliasActivity formTransferAliasActivity);
    void injectFormPulsaPaketActivity(FormPulsaPaketActivity formPulsaPaketActivity);
    void injectFormKaiActivity(FormKaiActivity formKaiActivity);
    void injectFormDonasiActivity(FormDonasiActivity formDonasiActivity);
    void injectFormDplkActivity(FormDplkActivity formDplkActivity);
    void injectFormTarikTunaiActivity(FormTarikTunaiActivity formTarikTunaiActivity);
    void injectFormQrActivity(FormQrActivity formQrActivity);
    void injectFormBrizziActivity(FormBrizziActivity formBrizziActivity);
    //</editor-fold>

    //<editor-fold desc="Inquiry Activity Injection">
    void injectInquiryQrActivity(InquiryQrActivity brizziInquiryActivity);
    /**
     * All six inquiry screens in this block have inject(...) overloads. Some parameter names here
     * do not match their types; only the declared type decides which overload a call reaches.
     */
    void injectInquiryBrizziActivity(InquiryBrizziActivity brizziInquiryActivity);
    void injectInquiryPlnTokenActivity(InquiryPlnTokenActivity inquiryPlnTokenActivity);
    void injectInquiryGeneralOpenActivity(InquiryGeneralOpenActivity inquiryOpenActivity);
    void injectInquiryTransferActivity(InquiryTransferActivity inquiryTransferActivity);
    void injectInquiryGeneralCloseActivity(InquiryGeneralCloseActivity inquiryCloseActivity);
    //</editor-fold>

    //<editor-fold desc="Konfirmasi Activity Injection">
    void injectKonfirmasiTransferActivity(KonfirmasiTransferActivity konfirmasiTransferActivity);
    /**
     * The general and cash-withdrawal confirmations are reached through inject(...), while the
     * transfer confirmation above is reached through the alias injectTransfer(...).
     */
    void injectKonfirmasiGeneralActivity(KonfirmasiGeneralActivity konfirmasiGeneralActivity);
    void injectKonfirmasiTarikActivity(KonfirmasiTarikActivity konfirmasiTarikActivity);
    //</editor-fold>

    //<editor-fold desc="Qr Merchant Activity Injection">
    void injectQrScannerActivity(QrScannerActivity qrScannerActivity);
    /**
     * QrScannerActivity and HistoryMerchantActivity, from the qrdagang package, both have
     * inject(...) overloads.
     */
    void injectHistoryMerchantActivity(HistoryMerchantActivity historyMerchantActivity);
    //</editor-fold>

    //<editor-fold desc="Registration Activity Injection">
    void injectRegisWaitingActivity(RegisWaitingActivity registrationWaitingActivity);
    /**
     * Every registration screen in this block has an inject(...) overload, so inject(this) inside
     * any of them reaches the matching injector.
     */
    void injectRegisPasswordActivity(RegisPasswordActivity registrationPasswordActivity);
    void injectPreviewSelfieActivity(PreviewSelfieActivity selfiePreviewActivity);
    void injectPreviewVideoActivity(PreviewVideoActivity videoPreviewActivity);
    void injectPreviewKtpActivity(PreviewKtpActivity ktpPreviewActivity);
    void injectRegisVerifikasiDataActivity(RegisVerifikasiDataActivity registrationVerifikasiActivity);
    void injectRegisSuccessActivity(RegisSuccessActivity registrationSuccessActivity);
    void injectRegisSignActivity(RegisSignActivity registrationSignActivity);
    /**
     * RegisProgressVerifikasi has no Activity suffix in either the type name or the method name.
     */
    void injectRegisProgressVerifikasi(RegisProgressVerifikasi registrationProgressVerifikasi);
    void injectInputKontakActivity(InputKontakActivity inputKontakActivity);
    void injectInputDataKartuActivity(InputDataKartuActivity inputDataKartuActivity);
    void injectInputDataKtpActivity(InputDataKtpActivity inputDataKtpActivity);

    //</editor-fold>

    //<editor-fold desc="Digital Saving Activity Injection">
    void injectBukaRekening(BukaRekeningActivity bukaRekeningActivity);
    /**
     * The method name drops the Activity suffix that the others keep, and
     * inject(BukaRekeningActivity) forwards to it under that name. Jenis, Produk and PilihKantor
     * are reached through injectJenisTabungan, injectProdukTabungan and injectPilihKantor; every
     * AR screen below uses inject(...).
     */
    void injectJenisTabunganActivity(JenisTabunganActivity jenisTabunganActivity);
    void injectProdukTabunganActivity(ProdukTabunganActivity produkTabunganActivity);
    void injectPilihKantorActivity(PilihKantorActivity pilihKantorActivity);
    void injectARKonfirmasiActivity(ARKonfirmasiActivity ARKonfirmasiActivity);
    void injectARDataDiriActivity(ARDataDiriActivity ARDataDiriActivity);
    void injectARDataPekerjaanActivity(ARDataPekerjaanActivity ARDataPekerjaanActivity);
    void injectARDataKeuanganActivity(ARDataKeuanganActivity ARDataKeuanganActivity);
    void injectARDataLainKontakActivity(ARDataLainKontakActivity ARDataLainKontakActivity);
    void injectARDataTambahanActivity(ARDataTambahanActivity ARDataTambahanActivity);
    void injectARDataAlamatActivity(ARDataAlamatActivity ARDataAlamatActivity);
    void injectARSyaratKetentuanActivity(ARSyaratKetentuanActivity arSyaratKetentuanActivity);
    void injectARSetoranAwalActivity(ARSetoranAwalActivity arSetoranAwalActivity);

    /**
     * All three are reached through inject(...); the parameter of injectRegBrimoPasswordActivity
     * carries a different name from its type, which has no effect on dispatch.
     */
    void injectRegSuccessVerifikasiDSActivity(RegSuccessVerifikasiDSActivity registrationSuccessVerifikasiDSActivity);
    void injectRegSuccessBrimoActivity(RegSuccessBrimoActivity regSuccessBrimoActivity);
    void injectRegBrimoPasswordActivity(RegBrimoPasswordActivity regAktivasiBrimoActivity);

    /**
     * The DS preview screens use aliases: injectPreviewKtp, injectPreviewVideoDS,
     * injectPreviewKameraSelfie and injectPreviewNpwpDS. InputDataKtpDS, RegHpWaitingDS and
     * InfoDokumen use inject(...).
     */
    void injectPreviewKtpDSActivity(PreviewKtpDSActivity previewKTPDSActivity);
    void injectInputDataKtpDSActivity(InputDataKtpDSActivity inputDataKTPdsActivity);
    void injectPreviewVideoDSActivity(PreviewVideoDSActivity previewVideoDSActivity);
    void injectRegHpWaitingDSActivity(RegHpWaitingDSActivity regHpWaitingDSActivity);
    void injectInfoDokumenActivity(InfoDokumenActivity ktpInfoActivity);
    void injectPreviewKameraSelfieDSActivity(PreviewKameraSelfieDSActivity previewKameraSelfieDSActivity);
    void injectPreviewNpwpDSActivity(PreviewNpwpDSActivity previewNpwpDSActivity);


    /**
     * The NPWP, selfie, video and progress screens are reached through inject(...), while the
     * signature preview uses injectPreviewTandaTanganDS(...).
     */
    void injectRegTtrNpwpDSActivity(RegTtrNpwpDSActivity regTtrNpwpDSActivity);
    void injectRegProgressVerifikasiDSActivity(RegProgressVerifikasiDSActivity registrationSuccessVerifikasiDSActivity);
    void injectPreviewTandaTanganDSActivity(PreviewTandaTanganDSActivity previewTandaTanganDSActivity);
    void injectRegTtrSelfieDSActivity(RegTtrSelfieDSActivity regTtrSelfieDSActivity);
    void injectRegTtrVideoDSActivity(RegTtrVideoDSActivity regTtrVideoDSActivity);
    //</editor-fold>

    //<editor-fold desc="Catatan Keuangan Activity Injection">
    void injectTambahAnggaranActivity(TambahAnggaranActivity catatanKeuanganActivity);
    /**
     * inject(TambahAnggaranActivity) forwards to the injector above this line, but the detail
     * screen has no forwarder.
     */
    void injectCatatanKeuanganDetailActivity(CatatanKeuanganDetailActivity catatanKeuanganDetailActivity);
    //</editor-fold>

    OtpComponent createOtpComponent(ContextModule contextModule);

    /**
     * Builds a child factory from the given ContextModule. The three defaults plus, contextModule
     * and addModule pass their argument straight through, so all four names behave the same.
     */
    SubcomponentFactory createSubcomponent(ContextModule contextModule);

    /**
     * Has the same return type as getDisposables(); see that accessor for the sharing rule.
     */
    CompositeDisposable getCompositeDisposable();

    /**
     * Has the same return type as getSessionProvider(); which one a screen calls has no effect
     * unless the implementation returns different objects.
     */
    AppContext getAppContext();

    //<editor-fold desc="The names the screens call">
    default SubcomponentFactory plus(ContextModule contextModule) {
        // Forwards the ContextModule unchanged, so each call returns whatever createSubcomponent
        // gives for that module. Whether repeated calls build a fresh child each time is up to the
        // implementing class.
        return createSubcomponent(contextModule);
    }

    /**
     * The method shares its name with its parameter type's lowercase form. That is legal Java,
     * since methods and variables live in separate namespaces.
     */
    default SubcomponentFactory contextModule(ContextModule contextModule) {
        return createSubcomponent(contextModule);
    }

    /**
     * Third alias for createSubcomponent; keep all three if screens call different names.
     */
    default SubcomponentFactory addModule(ContextModule contextModule) {
        return createSubcomponent(contextModule);
    }

    /**
     * Gives the same Context as getContext().
     */
    default Context context() {
        return getContext();
    }

    /**
     * Overloaded forwarders start here. Java picks the overload at compile time from the
     * argument's declared type: inject(this) inside ARDataAlamatActivity resolves to this method
     * and then to injectARDataAlamatActivity. The same object held in a variable of a supertype
     * with no overload of its own would not compile.
     */
    default void inject(ARDataAlamatActivity aRDataAlamatActivity) {
        injectARDataAlamatActivity(aRDataAlamatActivity);
    }

    default void inject(ARDataDiriActivity aRDataDiriActivity) {
        injectARDataDiriActivity(aRDataDiriActivity);
    }

    default void inject(ARDataKeuanganActivity aRDataKeuanganActivity) {
        injectARDataKeuanganActivity(aRDataKeuanganActivity);
    }

    default void inject(ARDataLainKontakActivity aRDataLainKontakActivity) {
        injectARDataLainKontakActivity(aRDataLainKontakActivity);
    }

    default void inject(ARDataPekerjaanActivity aRDataPekerjaanActivity) {
        injectARDataPekerjaanActivity(aRDataPekerjaanActivity);
    }

    default void inject(ARDataTambahanActivity aRDataTambahanActivity) {
        injectARDataTambahanActivity(aRDataTambahanActivity);
    }

    /**
     * The AR confirmation screen forwards like the other AR data screens.
     */
    default void inject(ARKonfirmasiActivity aRKonfirmasiActivity) {
        injectARKonfirmasiActivity(aRKonfirmasiActivity);
    }

    /**
     * Activity overloads are declared roughly alphabetically from here, with fragments such as
     * InboxFragment mixed in. Their position has no effect on which one a call reaches.
     */
    default void inject(AllPromoActivity allPromoActivity) {
        injectAllPromoActivity(allPromoActivity);
    }

    default void inject(BlokirKartuActivity blokirKartuActivity) {
        injectBlokirKartuActivity(blokirKartuActivity);
    }

    default void inject(CeriaActivity ceriaActivity) {
        injectCeriaActivity(ceriaActivity);
    }

    default void inject(CetakTokenActivity cetakTokenActivity) {
        injectCetakTokenActivity(cetakTokenActivity);
    }

    default void inject(DepositoActivity depositoActivity) {
        injectDepositoActivity(depositoActivity);
    }

    default void inject(DetailPromoActivity detailPromoActivity) {
        injectDetailPromoActivity(detailPromoActivity);
    }

    default void inject(EditAlliasActivity editAlliasActivity) {
        injectEditAlliasActivity(editAlliasActivity);
    }

    /**
     * Lets FastMenuActivity call inject(this).
     */
    default void inject(FastMenuActivity fastMenuActivity) {
        injectFastMenuActivity(fastMenuActivity);
    }

    default void inject(FormAsuransiActivity formAsuransiActivity) {
        injectFormAsuransiActivity(formAsuransiActivity);
    }

    default void inject(FormDplkActivity formDplkActivity) {
        injectFormDplkActivity(formDplkActivity);
    }

    /**
     * Forwards the saved-item edit screen to its dedicated injector.
     */
    default void inject(FormEditSavedActivity formEditSavedActivity) {
        injectFormEditSavedActivity(formEditSavedActivity);
    }

    default void inject(FormKaiActivity formKaiActivity) {
        injectFormKaiActivity(formKaiActivity);
    }

    default void inject(FormKreditActivity formKreditActivity) {
        injectFormKreditActivity(formKreditActivity);
    }

    default void inject(FormPulsaPaketActivity formPulsaPaketActivity) {
        injectFormPulsaPaketActivity(formPulsaPaketActivity);
    }

    /**
     * QR form screen forwarder; the QR inquiry screen has its own overload further down.
     */
    default void inject(FormQrActivity formQrActivity) {
        injectFormQrActivity(formQrActivity);
    }

    default void inject(FormTarikTunaiActivity formTarikTunaiActivity) {
        injectFormTarikTunaiActivity(formTarikTunaiActivity);
    }

    default void inject(FormTelevisiActivity formTelevisiActivity) {
        injectFormTelevisiActivity(formTelevisiActivity);
    }

    default void inject(FormTelkomActivity formTelkomActivity) {
        injectFormTelkomActivity(formTelkomActivity);
    }

    default void inject(FormTransferActivity formTransferActivity) {
        injectFormTransferActivity(formTransferActivity);
    }

    default void inject(FormTransferAliasActivity formTransferAliasActivity) {
        injectFormTransferAliasActivity(formTransferAliasActivity);
    }

    default void inject(FormWalletActivity formWalletActivity) {
        injectFormWalletActivity(formWalletActivity);
    }

    /**
     * Forwards the merchant history screen, one of the qrdagang classes.
     */
    default void inject(HistoryMerchantActivity historyMerchantActivity) {
        injectHistoryMerchantActivity(historyMerchantActivity);
    }

    default void inject(InboxFilterActivity inboxFilterActivity) {
        injectInboxFilterActivity(inboxFilterActivity);
    }

    default void inject(PusatBantuanActivity pusatBantuanActivity) {
        injectPusatBantuanActivity(pusatBantuanActivity);
    }

    /**
     * A fragment overload sitting among activity ones; dispatch still depends only on the argument
     * type.
     */
    default void inject(InboxFragment inboxFragment) {
        injectInboxFragment(inboxFragment);
    }

    /**
     * InfoDokumenActivity belongs to the digitalSaving package but keeps the plain inject(...)
     * form.
     */
    default void inject(InfoDokumenActivity infoDokumenActivity) {
        injectInfoDokumenActivity(infoDokumenActivity);
    }

    default void inject(InfoDplkActivity infoDplkActivity) {
        injectInfoDplkActivity(infoDplkActivity);
    }

    default void inject(InfoKursActivity infoKursActivity) {
        injectInfoKursActivity(infoKursActivity);
    }

    default void inject(InfoRekeningActivity infoRekeningActivity) {
        injectInfoRekeningActivity(infoRekeningActivity);
    }

    default void inject(InfoSahamActivity infoSahamActivity) {
        injectInfoSahamActivity(infoSahamActivity);
    }

    /**
     * The type without an Activity suffix still dispatches like the others.
     */
    default void inject(InfoSaldoBrizzi infoSaldoBrizzi) {
        injectInfoSaldoBrizzi(infoSaldoBrizzi);
    }

    default void inject(InputDataKartuActivity inputDataKartuActivity) {
        injectInputDataKartuActivity(inputDataKartuActivity);
    }

    default void inject(InputDataKtpActivity inputDataKtpActivity) {
        injectInputDataKtpActivity(inputDataKtpActivity);
    }

    /**
     * Forwards the DS KTP input screen; the registrasi InputDataKtpActivity above has a separate
     * overload, so importing the wrong class silently reaches the other injector.
     */
    default void inject(InputDataKtpDSActivity inputDataKtpDSActivity) {
        injectInputDataKtpDSActivity(inputDataKtpDSActivity);
    }

    default void inject(InputKontakActivity inputKontakActivity) {
        injectInputKontakActivity(inputKontakActivity);
    }

    /**
     * Brizzi inquiry screen forwarder.
     */
    default void inject(InquiryBrizziActivity inquiryBrizziActivity) {
        injectInquiryBrizziActivity(inquiryBrizziActivity);
    }

    default void inject(InquiryGeneralOpenActivity inquiryGeneralOpenActivity) {
        injectInquiryGeneralOpenActivity(inquiryGeneralOpenActivity);
    }

    default void inject(InquiryQrActivity inquiryQrActivity) {
        injectInquiryQrActivity(inquiryQrActivity);
    }

    default void inject(InquiryTransferActivity inquiryTransferActivity) {
        injectInquiryTransferActivity(inquiryTransferActivity);
    }

    /**
     * Confirmation-screen overloads; the transfer confirmation is handled by injectTransfer(...)
     * instead.
     */
    default void inject(KonfirmasiGeneralActivity konfirmasiGeneralActivity) {
        injectKonfirmasiGeneralActivity(konfirmasiGeneralActivity);
    }

    default void inject(KonfirmasiTarikActivity konfirmasiTarikActivity) {
        injectKonfirmasiTarikActivity(konfirmasiTarikActivity);
    }

    /**
     * Three separate PIN-recovery screens, each with its own overload.
     */
    default void inject(LupaPinActivity lupaPinActivity) {
        injectLupaPinActivity(lupaPinActivity);
    }

    default void inject(LupaPinFastActivity lupaPinFastActivity) {
        injectLupaPinFastActivity(lupaPinFastActivity);
    }

    default void inject(LupaPinInputDataActivity lupaPinInputDataActivity) {
        injectLupaPinInputDataActivity(lupaPinInputDataActivity);
    }

    default void inject(MutasiActivity mutasiActivity) {
        injectMutasiActivity(mutasiActivity);
    }

    default void inject(NotificationListActivity notificationListActivity) {
        injectNotificationListActivity(notificationListActivity);
    }

    default void inject(PilihAtmActivity pilihAtmActivity) {
        injectPilihAtmActivity(pilihAtmActivity);
    }

    default void inject(PilihanKantorTerdekatActivity pilihanKantorTerdekatActivity) {
        injectPilihanKantorTerdekatActivity(pilihanKantorTerdekatActivity);
    }

    /**
     * This takes the registrasi PreviewKtpActivity. The DS preview, PreviewKtpDSActivity, is
     * reached through injectPreviewKtp(...) further down, so an inject(this) in each class lands
     * on different injectors.
     */
    default void inject(PreviewKtpActivity previewKtpActivity) {
        injectPreviewKtpActivity(previewKtpActivity);
    }

    default void inject(PreviewSelfieActivity previewSelfieActivity) {
        injectPreviewSelfieActivity(previewSelfieActivity);
    }

    default void inject(PreviewVideoActivity previewVideoActivity) {
        injectPreviewVideoActivity(previewVideoActivity);
    }

    /**
     * Receipt overloads for the general and cash-withdrawal receipts.
     */
    default void inject(ReceiptActivity receiptActivity) {
        injectReceiptActivity(receiptActivity);
    }

    default void inject(ReceiptTarikActivity receiptTarikActivity) {
        injectReceiptTarikActivity(receiptTarikActivity);
    }

    /**
     * Reaches injectRegBrimoPasswordActivity.
     */
    default void inject(RegBrimoPasswordActivity regBrimoPasswordActivity) {
        injectRegBrimoPasswordActivity(regBrimoPasswordActivity);
    }

    default void inject(RegDocARActivity regDocARActivity) {
        injectRegDocARActivity(regDocARActivity);
    }

    default void inject(RegHpWaitingDSActivity regHpWaitingDSActivity) {
        injectRegHpWaitingDSActivity(regHpWaitingDSActivity);
    }

    /**
     * Progress screen of the DS flow; the registrasi flow's RegisProgressVerifikasi has its own
     * overload further down.
     */
    default void inject(RegProgressVerifikasiDSActivity regProgressVerifikasiDSActivity) {
        injectRegProgressVerifikasiDSActivity(regProgressVerifikasiDSActivity);
    }

    default void inject(RegSuccessBrimoActivity regSuccessBrimoActivity) {
        injectRegSuccessBrimoActivity(regSuccessBrimoActivity);
    }

    default void inject(RegSuccessVerifikasiDSActivity regSuccessVerifikasiDSActivity) {
        injectRegSuccessVerifikasiDSActivity(regSuccessVerifikasiDSActivity);
    }

    default void inject(RegTtrNpwpDSActivity regTtrNpwpDSActivity) {
        injectRegTtrNpwpDSActivity(regTtrNpwpDSActivity);
    }

    default void inject(RegTtrSelfieDSActivity regTtrSelfieDSActivity) {
        injectRegTtrSelfieDSActivity(regTtrSelfieDSActivity);
    }

    default void inject(RegTtrVideoDSActivity regTtrVideoDSActivity) {
        injectRegTtrVideoDSActivity(regTtrVideoDSActivity);
    }

    /**
     * Registration-flow overloads follow, one per screen in the registrasi package.
     */
    default void inject(RegisPasswordActivity regisPasswordActivity) {
        injectRegisPasswordActivity(regisPasswordActivity);
    }

    default void inject(RegisProgressVerifikasi regisProgressVerifikasi) {
        injectRegisProgressVerifikasi(regisProgressVerifikasi);
    }

    default void inject(RegisSignActivity regisSignActivity) {
        injectRegisSignActivity(regisSignActivity);
    }

    default void inject(RegisSuccessActivity regisSuccessActivity) {
        injectRegisSuccessActivity(regisSuccessActivity);
    }

    default void inject(RegisVerifikasiDataActivity regisVerifikasiDataActivity) {
        injectRegisVerifikasiDataActivity(regisVerifikasiDataActivity);
    }

    default void inject(RegisWaitingActivity regisWaitingActivity) {
        injectRegisWaitingActivity(regisWaitingActivity);
    }

    /**
     * Account screen overloads.
     */
    default void inject(RekeningActivity rekeningActivity) {
        injectRekeningActivity(rekeningActivity);
    }

    default void inject(RekeningAkunActivity rekeningAkunActivity) {
        injectRekeningAkunActivity(rekeningAkunActivity);
    }

    /**
     * SplashScreenActivity can call inject(this) here.
     */
    default void inject(SplashScreenActivity splashScreenActivity) {
        injectSplashScreenActivity(splashScreenActivity);
    }

    default void inject(SyaratKetentuanActivity syaratKetentuanActivity) {
        injectSyaratKetentuanActivity(syaratKetentuanActivity);
    }

    /**
     * Forwards to the financial-notes budget injector.
     */
    default void inject(TambahAnggaranActivity tambahAnggaranActivity) {
        injectTambahAnggaranActivity(tambahAnggaranActivity);
    }

    /**
     * Only three Tambah Daftar screens use inject(...); see the injector block for the rest.
     */
    default void inject(TambahDaftarAsuransiActivity tambahDaftarAsuransiActivity) {
        injectTambahDaftarAsuransiActivity(tambahDaftarAsuransiActivity);
    }

    default void inject(TambahDaftarTransferActivity tambahDaftarTransferActivity) {
        injectTambahDaftarTransferActivity(tambahDaftarTransferActivity);
    }

    default void inject(TambahDaftarWalletActivity tambahDaftarWalletActivity) {
        injectTambahDaftarWalletActivity(tambahDaftarWalletActivity);
    }

    /**
     * From here the forwarders carry their own short names instead of inject(...). The name does
     * not always echo the target; for example, injectFormView(...) reaches the Cicilan form
     * injector, and injectTransfer(...) reaches the Konfirmasi transfer injector.
     */
    default void injectDaftarCc(DaftarCcActivity daftarCcActivity) {
        injectDaftarCcActivity(daftarCcActivity);
    }

    /**
     * Reaches the dashboard activity injector.
     */
    default void injectDashboardIB(DashboardIBActivity dashboardIBActivity) {
        injectDashboardIBActivity(dashboardIBActivity);
    }

    /**
     * Reaches injectFormDonasiActivity.
     */
    default void injectDonasiView(FormDonasiActivity formDonasiActivity) {
        injectFormDonasiActivity(formDonasiActivity);
    }

    /**
     * Reaches the postpaid form injector.
     */
    default void injectFormPascaBayar(FormPascaBayarActivity formPascaBayarActivity) {
        injectFormPascaBayarActivity(formPascaBayarActivity);
    }

    default void injectFormPlnToken(FormPlnTokenActivity formPlnTokenActivity) {
        injectFormPlnTokenActivity(formPlnTokenActivity);
    }

    /**
     * Takes only FormCicilanActivity, so despite the general name it cannot be used for other form
     * screens.
     */
    default void injectFormView(FormCicilanActivity formCicilanActivity) {
        injectFormCicilanActivity(formCicilanActivity);
    }

    /**
     * Reaches injectJenisTabunganActivity.
     */
    default void injectJenisTabungan(JenisTabunganActivity jenisTabunganActivity) {
        injectJenisTabunganActivity(jenisTabunganActivity);
    }

    default void injectLihatLebihPromo(LihatLebihPromoActivity lihatLebihPromoActivity) {
        injectLihatLebihPromoActivity(lihatLebihPromoActivity);
    }

    /**
     * LoginActivity's only forwarder.
     */
    default void injectLogin(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    /**
     * NotificationRouterActivity's only forwarder.
     */
    default void injectNotificationRouter(NotificationRouterActivity notificationRouterActivity) {
        injectNotificationRouterActivity(notificationRouterActivity);
    }

    default void injectPendingPulsa(PendingPulsaActivity pendingPulsaActivity) {
        injectPendingPulsaActivity(pendingPulsaActivity);
    }

    /**
     * Reaches injectPendingTransferBankLainActivity.
     */
    default void injectPendingTransfer(PendingTransferBankLainActivity pendingTransferBankLainActivity) {
        injectPendingTransferBankLainActivity(pendingTransferBankLainActivity);
    }

    /**
     * Takes PilihKantorActivity from digitalSaving; PilihanKantorTerdekatActivity is a different
     * type with its own inject(...) overload.
     */
    default void injectPilihKantor(PilihKantorActivity pilihKantorActivity) {
        injectPilihKantorActivity(pilihKantorActivity);
    }

    /**
     * Takes TambahDaftarPlnActivity, not the PLN token form or inquiry screens, which have their
     * own methods.
     */
    default void injectPln(TambahDaftarPlnActivity tambahDaftarPlnActivity) {
        injectTambahDaftarPlnActivity(tambahDaftarPlnActivity);
    }

    /**
     * Reaches the DS selfie camera preview injector.
     */
    default void injectPreviewKameraSelfie(PreviewKameraSelfieDSActivity previewKameraSelfieDSActivity) {
        injectPreviewKameraSelfieDSActivity(previewKameraSelfieDSActivity);
    }

    /**
     * Takes PreviewKtpDSActivity and reaches injectPreviewKtpDSActivity. The registrasi
     * PreviewKtpActivity goes through inject(...) instead.
     */
    default void injectPreviewKtp(PreviewKtpDSActivity previewKtpDSActivity) {
        injectPreviewKtpDSActivity(previewKtpDSActivity);
    }

    /**
     * Reaches the DS NPWP preview injector.
     */
    default void injectPreviewNpwpDS(PreviewNpwpDSActivity previewNpwpDSActivity) {
        injectPreviewNpwpDSActivity(previewNpwpDSActivity);
    }

    /**
     * Reaches the DS signature preview injector.
     */
    default void injectPreviewTandaTanganDS(PreviewTandaTanganDSActivity previewTandaTanganDSActivity) {
        injectPreviewTandaTanganDSActivity(previewTandaTanganDSActivity);
    }

    /**
     * Takes PreviewVideoDSActivity; the registrasi PreviewVideoActivity uses inject(...).
     */
    default void injectPreviewVideoDS(PreviewVideoDSActivity previewVideoDSActivity) {
        injectPreviewVideoDSActivity(previewVideoDSActivity);
    }

    default void injectProdukTabungan(ProdukTabunganActivity produkTabunganActivity) {
        injectProdukTabunganActivity(produkTabunganActivity);
    }

    /**
     * Tambah Daftar Briva, Cicilan and Kredit use this long-form alias pattern.
     */
    default void injectTambahDaftarBriva(TambahDaftarBrivaActivity tambahDaftarBrivaActivity) {
        injectTambahDaftarBrivaActivity(tambahDaftarBrivaActivity);
    }

    default void injectTambahDaftarCicilan(TambahDaftarCicilanActivity tambahDaftarCicilanActivity) {
        injectTambahDaftarCicilanActivity(tambahDaftarCicilanActivity);
    }

    default void injectTambahDaftarKredit(TambahDaftarKreditActivity tambahDaftarKreditActivity) {
        injectTambahDaftarKreditActivity(tambahDaftarKreditActivity);
    }

    /**
     * Only the non-user Brizzi activation screen has a forwarder.
     */
    default void injectTapBrizziAktivasiNonUser(TapBrizziAktivasiNonUserActivity tapBrizziAktivasiNonUserActivity) {
        injectTapBrizziAktivasiNonUserActivity(tapBrizziAktivasiNonUserActivity);
    }

    /**
     * Takes TambahDaftarTelevisiActivity; the Televisi form screen uses inject(...) instead.
     */
    default void injectTelevision(TambahDaftarTelevisiActivity tambahDaftarTelevisiActivity) {
        injectTambahDaftarTelevisiActivity(tambahDaftarTelevisiActivity);
    }

    /**
     * Takes TambahDaftarTelkomActivity; the Telkom form screen uses inject(...).
     */
    default void injectTelkom(TambahDaftarTelkomActivity tambahDaftarTelkomActivity) {
        injectTambahDaftarTelkomActivity(tambahDaftarTelkomActivity);
    }

    /**
     * Takes KonfirmasiTransferActivity despite the short name, so transfer form and inquiry
     * screens cannot call it.
     */
    default void injectTransfer(KonfirmasiTransferActivity konfirmasiTransferActivity) {
        injectKonfirmasiTransferActivity(konfirmasiTransferActivity);
    }

    /**
     * Reaches injectWaitingActivity.
     */
    default void injectWaiting(WaitingActivity waitingActivity) {
        injectWaitingActivity(waitingActivity);
    }

    /**
     * The screen has no presenter or other injected member.
     */
    default void inject(TambahCatatanActivity tambahCatatanActivity) {
    }
    /**
     * Starts the final run of inject(...) overloads, covering AR screens, fragments, Brizzi,
     * inquiry and registration classes.
     */
    default void inject(ARSetoranAwalActivity aRSetoranAwalActivity) {
        injectARSetoranAwalActivity(aRSetoranAwalActivity);
    }

    default void inject(ARSyaratKetentuanActivity aRSyaratKetentuanActivity) {
        injectARSyaratKetentuanActivity(aRSyaratKetentuanActivity);
    }

    default void inject(AkunMerchantFragment akunMerchantFragment) {
        injectAkunMerchantFragment(akunMerchantFragment);
    }

    /**
     * If a screen class extends BaseFormNosavedActivity and has no overload of its own,
     * inject(this) binds here, so only the injector for the base type runs.
     */
    default void inject(BaseFormNosavedActivity baseFormNosavedActivity) {
        injectBaseFormNosavedActivity(baseFormNosavedActivity);
    }

    /**
     * Reaches injectBukaRekening, the one injector here named without the Activity suffix.
     */
    default void inject(BukaRekeningActivity bukaRekeningActivity) {
        injectBukaRekening(bukaRekeningActivity);
    }

    default void inject(CekBrizziDariLuarActivity cekBrizziDariLuarActivity) {
        injectCekBrizziDariLuarActivity(cekBrizziDariLuarActivity);
    }

    /**
     * The Brizzi check overloads forward to their numbered-step injectors.
     */
    default void inject(CekBrizziDuaActivity cekBrizziDuaActivity) {
        injectCekBrizziDuaActivity(cekBrizziDuaActivity);
    }

    default void inject(CekBrizziSatuActivity cekBrizziSatuActivity) {
        injectCekBrizziSatuActivity(cekBrizziSatuActivity);
    }

    /**
     * Fragment overloads for the dashboards and merchant dashboard follow.
     */
    default void inject(DashboardIBFragment dashboardIBFragment) {
        injectDashboardIBFragment(dashboardIBFragment);
    }

    default void inject(DashboardMerchantFragment dashboardMerchantFragment) {
        injectDashboardMerchantFragment(dashboardMerchantFragment);
    }

    default void inject(DashboardNonIBFragment dashboardNonIBFragment) {
        injectDashboardNonIBFragment(dashboardNonIBFragment);
    }

    default void inject(DetailFragment detailFragment) {
        injectDetailFragment(detailFragment);
    }

    default void inject(DetailMutasiFragment detailMutasiFragment) {
        injectDetailMutasiFragment(detailMutasiFragment);
    }

    default void inject(FormBrivaActivity formBrivaActivity) {
        injectFormBrivaActivity(formBrivaActivity);
    }

    /**
     * Non-user balance screen forwarder.
     */
    default void inject(InfoSaldoBrizziNonUserActivity infoSaldoBrizziNonUserActivity) {
        injectInfoSaldoBrizziNonUserActivity(infoSaldoBrizziNonUserActivity);
    }

    /**
     * Closed and open general inquiries have separate overloads and injectors.
     */
    default void inject(InquiryGeneralCloseActivity inquiryGeneralCloseActivity) {
        injectInquiryGeneralCloseActivity(inquiryGeneralCloseActivity);
    }

    default void inject(InquiryPlnTokenActivity inquiryPlnTokenActivity) {
        injectInquiryPlnTokenActivity(inquiryPlnTokenActivity);
    }

    /**
     * Reaches injectLoginTambahBaruActivity.
     */
    default void inject(LoginTambahBaruActivity loginTambahBaruActivity) {
        injectLoginTambahBaruActivity(loginTambahBaruActivity);
    }

    default void inject(PilihanKodePosFragment pilihanKodePosFragment) {
        injectPilihanKodePosFragment(pilihanKodePosFragment);
    }

    default void inject(ProfileFragment profileFragment) {
        injectProfileFragment(profileFragment);
    }

    /**
     * The dialog forwarder; a dialog can call inject(this) like the screens do.
     */
    default void inject(PromoNotifDialog promoNotifDialog) {
        injectPromoNotifDialog(promoNotifDialog);
    }

    default void inject(QrScannerActivity qrScannerActivity) {
        injectQrScannerActivity(qrScannerActivity);
    }

    /**
     * RegisUsernameActivity forwarder.
     */
    default void inject(RegisUsernameActivity regisUsernameActivity) {
        injectRegisUsernameActivity(regisUsernameActivity);
    }

    default void inject(SliderFirstFragment sliderFirstFragment) {
        injectSliderFirstFragment(sliderFirstFragment);
    }

    default void inject(TransferAliasFragment transferAliasFragment) {
        injectTransferAliasFragment(transferAliasFragment);
    }

    /**
     * Last forwarder; TransferFragment calls inject(this) to reach injectTransferFragment.
     */
    default void inject(TransferFragment transferFragment) {
        injectTransferFragment(transferFragment);
    }
    //</editor-fold>
}
