package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.di.module.ArDataFactory;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.di.module.DataPekerjaanFactory;
import id.co.pelsavio.brimo.di.module.DigitalSavingFactory;
import id.co.pelsavio.brimo.di.module.DocListFactory;
import id.co.pelsavio.brimo.di.module.LoanFactory;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.di.module.PromoFactory;
import id.co.pelsavio.brimo.di.module.RegNpwpFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanPanel;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.ArDataPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.BasePresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.DataPekerjaanPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.DocListPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.PresenterHolder;
import id.co.pelsavio.brimo.mvp.presenter.registrasi.PromoPresenter;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.ArFormView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.DataPekerjaanView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.DigitalSavingView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.RegNpwpView;
import id.co.pelsavio.brimo.mvp.view.registrasi.PromoView;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDariLuarActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDariLuarActivityInjector;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDuaActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDuaActivityInjector;
import id.co.pelsavio.brimo.ui.activities.CekBrizziSatuActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziSatuActivityInjector;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.FormWalletActivity;
import id.co.pelsavio.brimo.ui.activities.InfoKursActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryPlnTokenActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InquiryQrActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryQrActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InquiryTransferActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryTransferActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinInputDataActivity;
import id.co.pelsavio.brimo.ui.activities.PendingTransferBankLainActivity;
import id.co.pelsavio.brimo.ui.activities.PilihAtmActivity;
import id.co.pelsavio.brimo.ui.activities.TambahAnggaranActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPlnActivity;
import id.co.pelsavio.brimo.ui.activities.WaitingActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataAlamatActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataPekerjaanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARKonfirmasiActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewTandaTanganDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ProdukTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegBrimoPasswordActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisProgressVerifikasi;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSuccessActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSuccessInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisVerifikasiDataActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisVerifikasiDataInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisWaitingActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisWaitingInjector;
import id.co.pelsavio.brimo.ui.fragments.AnggaranFragment;
import id.co.pelsavio.brimo.ui.fragments.PendapatanFragment;
import id.co.pelsavio.brimo.ui.fragments.PengeluaranFragment;
import id.co.pelsavio.brimo.ui.fragments.SumberDanaFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPengeluaranFragment;

// Dagger component that builds presenters and hands them to activities and fragments.
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * This is passed first to every factory below. It is also the source of the thread scheduler and
   * app context.
   */
  private final ServiceFactory appModule;

  /**
   * This supplies the API, preference, service, repository, util and cache dependencies. Each
   * accessor is null-checked at the point of use rather than once up front.
   */
  private final BaseComponent component;

  private h.a.a<CategoryRepository> repositoryProvider;

  /**
   * Injects nothing, so BaseFormActivity receives no fields from this component.
   */
  @Override
  public void injectBaseFormActivity(BaseFormActivity activity) {
  }

  /**
   * Each override from here on forwards to a private helper in this class. Any value the helper
   * returns is discarded.
   */
  @Override
  public void injectPendapatanFragment(PendapatanFragment fragment) {
    injectPendapatanFragment2(fragment);
  }

  @Override
  public void injectTransaksiPengeluaranFragment(TransaksiPengeluaranFragment fragment) {
    injectTransaksiPengeluaranFragment2(fragment);
  }

  @Override
  public void injectPengeluaranFragment(PengeluaranFragment fragment) {
    injectPengeluaran(fragment);
  }

  @Override
  public void injectLupaPinInputDataActivity(LupaPinInputDataActivity activity) {
    injectLupaPinActivity(activity);
  }

  @Override
  public void injectTambahAnggaranActivity(TambahAnggaranActivity activity) {
    injectTambahAnggaranActivity2(activity);
  }

  @Override
  public void injectAnggaranFragment(AnggaranFragment fragment) {
    injectAnggaranFragment2(fragment);
  }

  @Override
  public void injectPilihAtmActivity(PilihAtmActivity activity) {
    injectPilihAtmActivity2(activity);
  }

  @Override
  public void injectWaitingActivity(WaitingActivity activity) {
    injectWaitingActivity2(activity);
  }

  @Override
  public void injectInfoKursActivity(InfoKursActivity activity) {
    injectInfoKursActivity2(activity);
  }

  @Override
  public void injectPendingTransferBankLainActivity(PendingTransferBankLainActivity activity) {
    injectPendingTransferBankLainActivity2(activity);
  }

  @Override
  public void injectTambahDaftarPlnActivity(TambahDaftarPlnActivity activity) {
    injectTambahDaftarPlnActivity2(activity);
  }

  @Override
  public void injectFormWalletActivity(FormWalletActivity activity) {
    injectFormWalletActivity2(activity);
  }

  @Override
  public void injectFormTransferAliasActivity(FormTransferAliasActivity activity) {
    injectFormTransferAliasActivity2(activity);
  }

  @Override
  public void injectProdukTabunganActivity(ProdukTabunganActivity activity) {
    injectProdukTabunganActivity2(activity);
  }

  @Override
  public void injectPreviewTandaTanganDSActivity(PreviewTandaTanganDSActivity activity) {
    injectPreviewTandaTanganDSActivity2(activity);
  }

  @Override
  public void injectARKonfirmasiActivity(ARKonfirmasiActivity activity) {
    injectARKonfirmasiActivity2(activity);
  }

  @Override
  public void injectRegBrimoPasswordActivity(RegBrimoPasswordActivity activity) {
    injectRegBrimoPasswordActivity2(activity);
  }

  @Override
  public void injectSumberDanaFragment(SumberDanaFragment fragment) {
    injectSumberDanaFragment2(fragment);
  }

  @Override
  public void injectARDataPekerjaanActivity(ARDataPekerjaanActivity activity) {
    injectARDataPekerjaanActivity2(activity);
  }

  @Override
  public void injectARDataAlamatActivity(ARDataAlamatActivity activity) {
    injectARDataAlamatActivity2(activity);
  }

  @Override
  public void injectRegisProgressVerifikasi(RegisProgressVerifikasi verifikasi) {
    injectRegisProgressVerifikasi2(verifikasi);
  }

  @Override
  public void injectDashboardIBActivity(DashboardIBActivity activity) {
    injectDashboardIBActivity2(activity);
  }

  private PresenterHolder<RegNpwpView> createRegNpwpPresenter() {
    // Every BaseComponent accessor is wrapped in Preconditions.checkNotNull. A null from any of
    // them throws NullPointerException with this message before the factory runs, so no presenter
    // is built with a missing dependency. The thread scheduler and app context come straight from
    // the module and are not checked here. Arguments are positional and must follow the factory's
    // parameter order.
    return RegNpwpFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The helper returns the same instance it was given, once its dependency is set. The factory is
   * called on every injection, and nothing in this class keeps the result between calls.
   */
  private CekBrizziDariLuarActivity injectCekBrizziDariLuarActivity2(
      CekBrizziDariLuarActivity instance) {
    // This shares createAccountFactory with CekBrizziSatuActivity, while CekBrizziDuaActivity gets
    // createPaymentFactory instead.
    CekBrizziDariLuarActivityInjector.injectDependency(instance, createAccountFactory());
    return instance;
  }

  private InquiryPlnTokenActivity injectInquiryPlnTokenActivity2(
      InquiryPlnTokenActivity instance) {
    InquiryPlnTokenActivityInjector.injectPresenter(instance, createPromoPresenterFactory());
    return instance;
  }

  private RegisSuccessActivity injectRegisSuccessActivity2(RegisSuccessActivity instance) {
    // The checkpoint listener from the security presenter factory is attached before the screen's
    // own presenter. RegisVerifikasiDataActivity follows the same order, so keep the two in step.
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegisSuccessInjector
        .injectPresenter(instance, createCardPresenterFactory());
    return instance;
  }

  private DataPekerjaanPresenter<DataPekerjaanView> createDataPekerjaanPresenter() {
    // This uses the same argument list and null checks as createRegNpwpPresenter. If an accessor
    // is added to or dropped from these calls, every factory call in this class has to change the
    // same way.
    return DataPekerjaanFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoanPanel<BrizziView> createLoanPanel() {
    // Unlike the other factories in this class, LoanFactory takes eight arguments. No cache
    // component is passed, so the cache accessor is never called on this path.
    return LoanFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view type is Object, so this presenter is not bound to a specific view interface at
   * compile time.
   */
  private DocListPresenter<java.lang.Object> createDocListPresenter() {
    return DocListFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private CekBrizziDuaActivity injectCekBrizziDuaActivity2(CekBrizziDuaActivity instance) {
    CekBrizziDuaActivityInjector.injectDependency(instance, createPaymentFactory());
    return instance;
  }

  private InquiryQrActivity injectInquiryQrActivity2(InquiryQrActivity instance) {
    InquiryQrActivityInjector.injectPresenter(instance, createInquiryQrPresenter());
    return instance;
  }

  private RegisVerifikasiDataActivity injectRegisVerifikasiDataActivity2(
      RegisVerifikasiDataActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegisVerifikasiDataInjector.injectPresenter(instance, createRegisVerifikasiDataPresenter());
    return instance;
  }

  private ArDataPresenter<ArFormView> createArDataPresenter() {
    return ArDataFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private BasePresenter<DigitalSavingView> createDigitalSavingPresenter() {
    return DigitalSavingFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private PromoPresenter<PromoView> createPromoPresenter() {
    return PromoFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private CekBrizziSatuActivity injectCekBrizziSatuActivity2(CekBrizziSatuActivity instance) {
    CekBrizziSatuActivityInjector.injectDependency(instance, createAccountFactory());
    return instance;
  }

  private InquiryTransferActivity injectInquiryTransferActivity2(InquiryTransferActivity instance) {
    // This screen's presenter comes from createPreferencePresenterFactory, not from a
    // transfer-specific factory.
    InquiryTransferActivityInjector.injectPresenter(instance, createPreferencePresenterFactory());
    return instance;
  }

  private RegisWaitingActivity injectRegisWaitingActivity2(RegisWaitingActivity instance) {
    // No checkpoint listener is set here, unlike the success and data verification screens.
    RegisWaitingInjector.injectPresenter(instance, createRegisWaitingPresenter());
    return instance;
  }
}
