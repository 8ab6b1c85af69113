package id.co.pelsavio.brimo.di.component;

import android.content.Context;
import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.di.component.subcomponent.SubcomponentFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.mvp.presenter.SplashPresenter;
import id.co.pelsavio.brimo.mvp.presenter.dashboard.DashboardContract;
import id.co.pelsavio.brimo.mvp.presenter.inquiry.CetakTokenPresenter;
import id.co.pelsavio.brimo.mvp.presenter.inquiry.InquiryContract;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.LupaPinPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.PinPresenter;
import id.co.pelsavio.brimo.mvp.view.HomeView;
import id.co.pelsavio.brimo.mvp.view.LupaPinView;
import id.co.pelsavio.brimo.mvp.view.PinView;
import id.co.pelsavio.brimo.mvp.view.dashboard.DashboardIBView;
import id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener;
import id.co.pelsavio.brimo.ui.activities.AllPromoActivity;
import id.co.pelsavio.brimo.ui.activities.BlokirKartuActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganDetailActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganEditActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDariLuarActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziSatuActivity;
import id.co.pelsavio.brimo.ui.activities.CeriaActivity;
import id.co.pelsavio.brimo.ui.activities.DaftarCcActivity;
import id.co.pelsavio.brimo.ui.activities.DetailPromoActivity;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.FormAsuransiActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.FormDonasiActivity;
import id.co.pelsavio.brimo.ui.activities.FormDplkActivity;
import id.co.pelsavio.brimo.ui.activities.FormEditSavedActivity;
import id.co.pelsavio.brimo.ui.activities.FormPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.FormPulsaPaketActivity;
import id.co.pelsavio.brimo.ui.activities.FormQrActivity;
import id.co.pelsavio.brimo.ui.activities.FormTarikTunaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelkomActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferActivity;
import id.co.pelsavio.brimo.ui.activities.InboxFilterActivity;
import id.co.pelsavio.brimo.ui.activities.InfoDplkActivity;
import id.co.pelsavio.brimo.ui.activities.InfoRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.InfoSahamActivity;
import id.co.pelsavio.brimo.ui.activities.InfoSaldoBrizzi;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralCloseActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryQrActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryTransferActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiGeneralActivity;
import id.co.pelsavio.brimo.ui.activities.LihatLebihPromoActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinFastActivity;
import id.co.pelsavio.brimo.ui.activities.MutasiActivity;
import id.co.pelsavio.brimo.ui.activities.NotificationListActivity;
import id.co.pelsavio.brimo.ui.activities.NotificationRouterActivity;
import id.co.pelsavio.brimo.ui.activities.PendingPulsaActivity;
import id.co.pelsavio.brimo.ui.activities.PilihanKantorTerdekatActivity;
import id.co.pelsavio.brimo.ui.activities.PusatBantuanActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptTarikActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningAkunActivity;
import id.co.pelsavio.brimo.ui.activities.SyaratKetentuanActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarAsuransiActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarCicilanActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarKreditActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPascaActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelkomActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTransferActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarWalletActivity;
import id.co.pelsavio.brimo.ui.activities.TambahTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormNosavedActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataLainKontakActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataTambahanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.BukaRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.JenisTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PilihKantorActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKameraSelfieDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewNpwpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegDocARActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegHpWaitingDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegProgressVerifikasiDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessBrimoActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessVerifikasiDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrNpwpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrSelfieDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrVideoDSActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrScannerActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKartuActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewSelfieActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewVideoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisPasswordActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSignActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSuccessActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisWaitingActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.PromoNotifDialog;
import id.co.pelsavio.brimo.ui.fragments.DashboardIBFragment;
import id.co.pelsavio.brimo.ui.fragments.DetailFragment;
import id.co.pelsavio.brimo.ui.fragments.DetailMutasiFragment;
import id.co.pelsavio.brimo.ui.fragments.InboxFragment;
import id.co.pelsavio.brimo.ui.fragments.PickIncomeFragment;
import id.co.pelsavio.brimo.ui.fragments.PickPaymentFragment;
import id.co.pelsavio.brimo.ui.fragments.ProfileFragment;
import id.co.pelsavio.brimo.ui.fragments.SliderFirstFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPemasukanFragment;
import id.co.pelsavio.brimo.ui.fragments.TransferAliasFragment;
import id.co.pelsavio.brimo.ui.fragments.TransferFragment;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.AkunMerchantFragment;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.DashboardMerchantFragment;
import javax.inject.Provider;

/**
 * Exposes the activity and fragment injection entry points declared by AppComponent. Each injectX
 * override forwards the same instance to a helper of this class, so the override names stay fixed
 * while the helper names vary (injectKreditActivity, injectBrivaActivity, injectCustomViewItem).
 * The getter methods do not build anything here; they hand back what BaseComponent supplies.
 */
public final class ActivityComponentImpl implements AppComponent {
    /**
     * Set once from the ServiceFactory passed to the Builder, which rejects null at both
     * setAppModule and build.
     */
    private final ServiceFactory appModule;
    /**
     * Upstream component that supplies the values returned by the getter methods below. Like
     * appModule, it can only come from a Builder that has already null-checked it.
     */
    private final BaseComponent component;
    /**
     * These Provider fields are not final, unlike the two above. Each one yields instances of its
     * own type argument through get(). Go by the type argument rather than the field name, since
     * several names repeat (cacheProvider, cacheProvider2, accountProvider, accountProvider2) over
     * unrelated types.
     */
    private Provider<PrefRepository> appConfigProvider;
    private Provider<g.a.t.b_2> httpClientProvider;
    private Provider<BrimoRequestApi> clientProvider;
    private Provider<CategoryRepository> repositoryProvider;
    private Provider<TransactionStatsRepository> accountProvider;
    private Provider<SummaryRepository> cacheProvider;
    private Provider<DashboardContract<DashboardIBView>> eventProvider;
    private Provider<CetakTokenPresenter<NavigationListener>> mapperProvider;
    private Provider<InquiryContract<Object>> cacheProvider2;
    private Provider<SplashPresenter<HomeView>> helperProvider;
    private Provider<PinPresenter<PinView>> pinPresenterProvider;
    private Provider<LupaPinPresenter<LupaPinView>> accountProvider2;
    @Override
    public void injectDetailFragment(DetailFragment fragment) {
        // All injection overrides follow this shape: no null check and no work of their own, only
        // delegation to the matching helper.
        injectDetailFragment2(fragment);
    }
    @Override
    public void injectInfoSaldoBrizzi(InfoSaldoBrizzi infoSaldoBrizzi) {
        injectInfoSaldoBrizzi2(infoSaldoBrizzi);
    }
    @Override
    public void injectPendingPulsaActivity(PendingPulsaActivity pendingPulsaActivity) {
        injectPendingPulsaActivity2(pendingPulsaActivity);
    }
    @Override
    public void injectFormDplkActivity(FormDplkActivity formDplkActivity) {
        injectFormDplkActivity2(formDplkActivity);
    }
    @Override
    public SubcomponentFactory createSubcomponent(ContextModule module) {
        // Rejects a null module here with a NullPointerException, before the AuthSubComponent
        // constructor ever sees it.
        Preconditions.checkNotNull(module);
        return new AuthSubComponent(module);
    }
    @Override
    public void injectFastMenuActivity(FastMenuActivity fastMenuActivity) {
        injectFastMenuActivity2(fastMenuActivity);
    }
    @Override
    public void injectDetailMutasiFragment(DetailMutasiFragment fragment) {
        injectDetailMutasiFragment2(fragment);
    }
    @Override
    public void injectTambahDaftarKreditActivity(TambahDaftarKreditActivity tambahDaftarKreditActivity) {
        // This override and a few others (Cicilan, Briva, Pasca, TambahDaftarTransfer,
        // TambahDaftarWallet, FormBrizzi) forward to helpers that drop the usual "2" suffix.
        // Renaming an override does not rename its helper.
        injectKreditActivity(tambahDaftarKreditActivity);
    }
    @Override
    public void injectDashboardMerchantFragment(DashboardMerchantFragment fragment) {
        injectDashboardMerchantFragment2(fragment);
    }
    @Override
    public void injectPreviewNpwpDSActivity(PreviewNpwpDSActivity previewNpwpDSActivity) {
        injectPreviewNpwpDSActivity2(previewNpwpDSActivity);
    }
    @Override
    public void injectTransferFragment(TransferFragment fragment) {
        injectTransferFragment2(fragment);
    }
    @Override
    public void injectInputDataKtpActivity(InputDataKtpActivity inputDataKtpActivity) {
        injectInputDataKtpActivity2(inputDataKtpActivity);
    }
    @Override
    public void injectInboxFragment(InboxFragment fragment) {
        injectInboxFragment2(fragment);
    }
    @Override
    public void injectCeriaActivity(CeriaActivity instance) {
        injectCeriaActivity2(instance);
    }
    @Override
    public void injectBlokirKartuActivity(BlokirKartuActivity blokirKartuActivity) {
        injectBlokirKartuActivity2(blokirKartuActivity);
    }
    @Override
    public void injectFormDonasiActivity(FormDonasiActivity formDonasiActivity) {
        injectFormDonasiActivity2(formDonasiActivity);
    }
    @Override
    public void injectFormPulsaPaketActivity(FormPulsaPaketActivity formPulsaPaketActivity) {
        injectFormPulsaPaketActivity2(formPulsaPaketActivity);
    }
    @Override
    public void injectTransaksiPemasukanFragment(TransaksiPemasukanFragment instance) {
        injectTransaksiPemasukanFragment2(instance);
    }
    @Override
    public void injectRegTtrVideoDSActivity(RegTtrVideoDSActivity regTtrVideoDSActivity) {
        injectRegTtrVideoDSActivity2(regTtrVideoDSActivity);
    }
    @Override
    public void injectInquiryQrActivity(InquiryQrActivity activity) {
        injectInquiryQrActivity2(activity);
    }
    @Override
    public void injectInquiryTransferActivity(InquiryTransferActivity inquiryTransferActivity) {
        injectInquiryTransferActivity2(inquiryTransferActivity);
    }
    @Override
    public void injectInfoSahamActivity(InfoSahamActivity infoSahamActivity) {
        injectInfoSahamActivity2(infoSahamActivity);
    }
    @Override
    public void injectFormQrActivity(FormQrActivity formQrActivity) {
        injectFormQrActivity2(formQrActivity);
    }
    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
        injectProfileFragment2(fragment);
    }
    @Override
    public void injectTapBrizziAktivasiActivity(TapBrizziAktivasiActivity tapBrizziAktivasiActivity) {
        injectTapBrizziAktivasiActivity2(tapBrizziAktivasiActivity);
    }
    @Override
    public void injectInquiryGeneralCloseActivity(InquiryGeneralCloseActivity inquiryGeneralCloseActivity) {
        injectInquiryGeneralCloseActivity2(inquiryGeneralCloseActivity);
    }
    @Override
    public void injectInquiryPlnTokenActivity(InquiryPlnTokenActivity inquiryPlnTokenActivity) {
        injectInquiryPlnTokenActivity2(inquiryPlnTokenActivity);
    }
    @Override
    public void injectPreviewKtpActivity(PreviewKtpActivity previewKtpActivity) {
        injectPreviewKtpActivity2(previewKtpActivity);
    }
    @Override
    public void injectBukaRekening(BukaRekeningActivity activity) {
        // The interface method is injectBukaRekening, while the helper is
        // injectBukaRekeningActivity. Callers must use the interface name.
        injectBukaRekeningActivity(activity);
    }
    @Override
    public void injectRegDocARActivity(RegDocARActivity regDocARActivity) {
        injectRegDocARActivity2(regDocARActivity);
    }
    @Override
    public void injectPilihKantorActivity(PilihKantorActivity pilihKantorActivity) {
        injectPilihKantorActivity2(pilihKantorActivity);
    }
    @Override
    public void injectInputDataKartuActivity(InputDataKartuActivity inputDataKartuActivity) {
        injectInputDataKartuActivity2(inputDataKartuActivity);
    }
    @Override
    public void injectInfoDplkActivity(InfoDplkActivity infoDplkActivity) {
        injectInfoDplkActivity2(infoDplkActivity);
    }
    @Override
    public void injectNotificationListActivity(NotificationListActivity notificationListActivity) {
        injectNotificationListActivity2(notificationListActivity);
    }
    @Override
    public void injectPromoNotifDialog(PromoNotifDialog dialog) {
        // The dialog goes to injectCustomViewItem rather than a helper named after
        // PromoNotifDialog.
        injectCustomViewItem(dialog);
    }
    @Override
    public void injectFormEditSavedActivity(FormEditSavedActivity formEditSavedActivity) {
        injectFormEditSavedActivity2(formEditSavedActivity);
    }
    @Override
    public void injectReceiptTarikActivity(ReceiptTarikActivity receiptTarikActivity) {
        injectReceiptTarikActivity2(receiptTarikActivity);
    }
    @Override
    public void injectARDataTambahanActivity(ARDataTambahanActivity aRDataTambahanActivity) {
        injectARDataTambahanActivity2(aRDataTambahanActivity);
    }
    @Override
    public void injectLupaPinActivity(LupaPinActivity lupaPinActivity) {
        injectLupaPinActivity2(lupaPinActivity);
    }
    @Override
    public void injectTambahDaftarCicilanActivity(TambahDaftarCicilanActivity instance) {
        injectCicilanActivity(instance);
    }
    @Override
    public void injectARDataLainKontakActivity(ARDataLainKontakActivity aRDataLainKontakActivity) {
        injectARDataLainKontakActivity2(aRDataLainKontakActivity);
    }
    @Override
    public void injectLupaPinFastActivity(LupaPinFastActivity instance) {
        injectLupaPinFastActivity2(instance);
    }
    @Override
    public void injectRegisSignActivity(RegisSignActivity regisSignActivity) {
        injectRegisSignActivity2(regisSignActivity);
    }
    @Override
    public void injectPickIncomeFragment(PickIncomeFragment fragment) {
        injectPickIncome(fragment);
    }
    // No members to inject.
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }
    @Override
    public void injectTambahDaftarBrivaActivity(TambahDaftarBrivaActivity instance) {
        injectBrivaActivity(instance);
    }
    @Override
    public void injectRegisSuccessActivity(RegisSuccessActivity activity) {
        injectRegisSuccessActivity2(activity);
    }
    @Override
    public void injectCatatanKeuanganDetailActivity(CatatanKeuanganDetailActivity instance) {
        injectCatatanKeuanganDetailActivity2(instance);
    }
    @Override
    public void injectARDataKeuanganActivity(ARDataKeuanganActivity aRDataKeuanganActivity) {
        injectARDataKeuanganActivity2(aRDataKeuanganActivity);
    }
    @Override
    public void injectFormTelkomActivity(FormTelkomActivity formTelkomActivity) {
        injectFormTelkomActivity2(formTelkomActivity);
    }
    @Override
    public void injectFormTarikTunaiActivity(FormTarikTunaiActivity instance) {
        injectFormTarikTunaiActivity2(instance);
    }
    @Override
    public void injectDashboardIBFragment(DashboardIBFragment fragment) {
        injectDashboardIBFragment2(fragment);
    }
    @Override
    public void injectSyaratKetentuanActivity(SyaratKetentuanActivity syaratKetentuanActivity) {
        injectSyaratKetentuanActivity2(syaratKetentuanActivity);
    }
    @Override
    public void injectTambahDaftarPascaActivity(TambahDaftarPascaActivity instance) {
        injectPascaActivity(instance);
    }
    @Override
    public void injectFormTransferActivity(FormTransferActivity formTransferActivity) {
        injectFormTransferActivity2(formTransferActivity);
    }
    @Override
    public TransactionStatsRepository getRepositoryComponent() {
        // The getter methods all share this contract: ask BaseComponent on every call, with no
        // local caching. A null result throws NullPointerException with this message instead of
        // being returned, because the method is not marked @Nullable and callers may rely on a
        // non-null value.
        TransactionStatsRepository result = component.getRepositoryComponent();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    @Override
    public void injectCekBrizziSatuActivity(CekBrizziSatuActivity brizziSatuActivity) {
        injectCekBrizziSatuActivity2(brizziSatuActivity);
    }
    @Override
    public void injectPreviewKameraSelfieDSActivity(PreviewKameraSelfieDSActivity instance) {
        injectPreviewKameraSelfieDSActivity2(instance);
    }
    @Override
    public void injectRegHpWaitingDSActivity(RegHpWaitingDSActivity regHpWaitingDSActivity) {
        injectRegHpWaitingDSActivity2(regHpWaitingDSActivity);
    }
    @Override
    public CategoryRepository getServiceComponent() {
        // The getter name does not follow the return type. This one yields the CategoryRepository
        // that BaseComponent.getServiceComponent returns.
        CategoryRepository result = component.getServiceComponent();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    @Override
    public void injectInboxFilterActivity(InboxFilterActivity inboxFilterActivity) {
        injectInboxFilterActivity2(inboxFilterActivity);
    }
    @Override
    public void injectRegSuccessBrimoActivity(RegSuccessBrimoActivity instance) {
        injectRegSuccessBrimoActivity2(instance);
    }
    @Override
    public void injectJenisTabunganActivity(JenisTabunganActivity jenisTabunganActivity) {
        injectJenisTabunganActivity2(jenisTabunganActivity);
    }
    @Override
    public BrimoRequestApi getPreferenceStore() {
        // Returns BrimoRequestApi despite the preference-style name. The value and any null
        // failure come from BaseComponent.getPreferenceStore.
        BrimoRequestApi result = component.getPreferenceStore();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    @Override
    public void injectQrScannerActivity(QrScannerActivity qrScannerActivity) {
        injectQrScannerActivity2(qrScannerActivity);
    }
    @Override
    public Context getContext() {
        // The Context comes only from BaseComponent. This class keeps no Context of its own, so
        // its lifetime is whatever BaseComponent hands back.
        Context result = component.getContext();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    @Override
    public void injectMutasiActivity(MutasiActivity mutasiActivity) {
        injectMutasiActivity2(mutasiActivity);
    }
    @Override
    public PrefRepository getApiComponent() {
        // Returns the PrefRepository from BaseComponent.getApiComponent, with the same non-null
        // check as the other getters.
        PrefRepository result = component.getApiComponent();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    // No members to inject.
    @Override
    public void injectBaseFormNosavedActivity(BaseFormNosavedActivity baseFormNosavedActivity) {
    }
    @Override
    public void injectRekeningAkunActivity(RekeningAkunActivity activity) {
        injectRekeningAkunActivity2(activity);
    }
    @Override
    public void injectPilihanKantorTerdekatActivity(PilihanKantorTerdekatActivity instance) {
        injectPilihanKantorTerdekatActivity2(instance);
    }
    @Override
    public SummaryRepository getUtilComponent() {
        // Returns the SummaryRepository from BaseComponent.getUtilComponent. A null from upstream
        // becomes a NullPointerException here.
        SummaryRepository result = component.getUtilComponent();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }
    @Override
    public void injectRegTtrSelfieDSActivity(RegTtrSelfieDSActivity activity) {
        injectRegTtrSelfieDSActivity2(activity);
    }
    @Override
    public void injectTransferAliasFragment(TransferAliasFragment fragment) {
        injectTransferAliasFragment2(fragment);
    }
    @Override
    public void injectNotificationRouterActivity(NotificationRouterActivity notificationRouterActivity) {
        injectNotificationRouterActivity2(notificationRouterActivity);
    }
    @Override
    public void injectPickPaymentFragment(PickPaymentFragment fragment) {
        injectPickPaymentFragment2(fragment);
    }
    @Override
    public void injectKonfirmasiGeneralActivity(KonfirmasiGeneralActivity konfirmasiGeneralActivity) {
        injectKonfirmasiGeneralActivity2(konfirmasiGeneralActivity);
    }
    @Override
    public void injectSliderFirstFragment(SliderFirstFragment fragment) {
        injectSliderFirstFragment2(fragment);
    }
    @Override
    public void injectRegisWaitingActivity(RegisWaitingActivity activity) {
        injectRegisWaitingActivity2(activity);
    }
    @Override
    public void injectRegTtrNpwpDSActivity(RegTtrNpwpDSActivity regTtrNpwpDSActivity) {
        injectRegTtrNpwpDSActivity2(regTtrNpwpDSActivity);
    }
    @Override
    public void injectPreviewVideoActivity(PreviewVideoActivity activity) {
        injectPreviewVideoActivity2(activity);
    }
    @Override
    public void injectTambahDaftarAsuransiActivity(TambahDaftarAsuransiActivity instance) {
        injectTambahDaftarAsuransiActivity2(instance);
    }
    @Override
    public void injectAllPromoActivity(AllPromoActivity allPromoActivity) {
        injectAllPromoActivity2(allPromoActivity);
    }
    @Override
    public void injectDetailPromoActivity(DetailPromoActivity detailPromoActivity) {
        injectDetailPromoActivity2(detailPromoActivity);
    }
    @Override
    public void injectFormPlnTokenActivity(FormPlnTokenActivity formPlnTokenActivity) {
        injectFormPlnTokenActivity2(formPlnTokenActivity);
    }
    @Override
    public void injectRegProgressVerifikasiDSActivity(RegProgressVerifikasiDSActivity regProgressVerifikasiDSActivity) {
        injectRegProgressVerifikasiDSActivity2(regProgressVerifikasiDSActivity);
    }
    @Override
    public void injectPreviewSelfieActivity(PreviewSelfieActivity previewSelfieActivity) {
        injectPreviewSelfieActivity2(previewSelfieActivity);
    }
    @Override
    public void injectTambahDaftarTransferActivity(TambahDaftarTransferActivity instance) {
        injectTambahDaftarTransfer(instance);
    }
    @Override
    public void injectInfoRekeningActivity(InfoRekeningActivity infoRekeningActivity) {
        injectInfoRekeningActivity2(infoRekeningActivity);
    }
    @Override
    public void injectTambahDaftarWalletActivity(TambahDaftarWalletActivity instance) {
        injectTambahDaftarWallet(instance);
    }
    @Override
    public void injectRegSuccessVerifikasiDSActivity(RegSuccessVerifikasiDSActivity activity) {
        injectRegSuccessVerifikasiDSActivity2(activity);
    }
    @Override
    public void injectTambahDaftarTelkomActivity(TambahDaftarTelkomActivity instance) {
        injectTambahDaftarTelkomActivity2(instance);
    }
    @Override
    public void injectTambahTransferAliasActivity(TambahTransferAliasActivity tambahTransferAliasActivity) {
        injectTambahTransferAliasActivity2(tambahTransferAliasActivity);
    }
    @Override
    public void injectPreviewKtpDSActivity(PreviewKtpDSActivity previewKtpDSActivity) {
        injectPreviewKtpDSActivity2(previewKtpDSActivity);
    }
    @Override
    public void injectRegisPasswordActivity(RegisPasswordActivity activity) {
        injectRegisPasswordActivity2(activity);
    }
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
    }
    @Override
    public void injectCekBrizziDariLuarActivity(CekBrizziDariLuarActivity instance) {
        injectCekBrizziDariLuarActivity2(instance);
    }
    @Override
    public void injectPusatBantuanActivity(PusatBantuanActivity instance) {
        injectPusatBantuanActivity2(instance);
    }
    @Override
    public void injectDaftarCcActivity(DaftarCcActivity daftarCcActivity) {
        injectDaftarCcActivity2(daftarCcActivity);
    }
    @Override
    public void injectLihatLebihPromoActivity(LihatLebihPromoActivity lihatLebihPromoActivity) {
        injectLihatLebihPromoActivity2(lihatLebihPromoActivity);
    }
    @Override
    public void injectAkunMerchantFragment(AkunMerchantFragment fragment) {
        injectAkunMerchantFragment2(fragment);
    }
    @Override
    public void injectFormBrizziActivity(FormBrizziActivity formBrizziActivity) {
        injectFormBrizzi(formBrizziActivity);
    }
    @Override
    public void injectBaseCheckPointActivity(BaseCheckPointActivity baseCheckPointActivity) {
        // Unlike BaseActivity and BaseFormNosavedActivity, whose overrides are empty,
        // BaseCheckPointActivity does get a helper, so it has members to inject.
        injectBaseCheckPointActivity2(baseCheckPointActivity);
    }
    @Override
    public void injectCatatanKeuanganEditActivity(CatatanKeuanganEditActivity instance) {
        injectCatatanKeuanganEditActivity2(instance);
    }
    @Override
    public void injectFormAsuransiActivity(FormAsuransiActivity formAsuransiActivity) {
        injectFormAsuransiActivity2(formAsuransiActivity);
    }
    /**
     * Collects the two required inputs for ActivityComponentImpl. Both setters must be called
     * before build, in either order.
     */
    public static final class Builder {
        private ServiceFactory module;
        private BaseComponent dependencies;
        /**
         * Private, so no code outside ActivityComponentImpl can create a Builder with new.
         */
        private Builder() {
        }
        public Builder setAppModule(ServiceFactory module) {
            // Null is rejected at set time with NullPointerException. Calling the setter again
            // replaces the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
        public Builder setDependencies(BaseComponent dependencies) {
            // Same rule as setAppModule: null fails immediately, and a second call overwrites the
            // first.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
        /**
         * Each call returns a new component. The Builder is not cleared, so repeated builds share
         * the same ServiceFactory and BaseComponent instances.
         */
        public AppComponent build() {
            // Throws IllegalStateException naming ServiceFactory when setAppModule was never
            // called. Because this check runs first, a Builder missing both inputs reports
            // ServiceFactory, not BaseComponent.
            Preconditions.checkBuilderRequirement(module, ServiceFactory.class);
            // Reached only once a module is present. A missing setDependencies call fails here
            // before any component is created.
            Preconditions.checkBuilderRequirement(dependencies, BaseComponent.class);
            return new ActivityComponentImpl(module, dependencies);
        }
    }
}
