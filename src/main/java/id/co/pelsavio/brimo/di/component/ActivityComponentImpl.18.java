package id.co.pelsavio.brimo.di.component;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.adapters.otp.PinDotAdapter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.di.component.auth.AuthComponent;
import id.co.pelsavio.brimo.di.module.AppContextFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.di.module.ThreadSchedulerFactory;
import id.co.pelsavio.brimo.di.factory.ContextAdapterFactory;
import id.co.pelsavio.brimo.di.factory.ContextGridLayoutManager6Factory;
import id.co.pelsavio.brimo.di.factory.ContextKeypadAdapterFactory;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.di.factory.ContextPinAdapterFactory;
import id.co.pelsavio.brimo.di.factory.ContextSecondGridLayoutManager6Factory;
import id.co.pelsavio.brimo.di.factory.ContextSpacingDecorationFactory;
import id.co.pelsavio.brimo.di.factory.GridLayoutManagerFactory;
import id.co.pelsavio.brimo.mvp.presenter.HomePresenter;
import id.co.pelsavio.brimo.mvp.presenter.PinPresenter;
import id.co.pelsavio.brimo.mvp.presenter.dashboard.DashboardContract;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.EmailOtpPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.EmailPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.LupaPinConfirmPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.LupaPinKonfirmasiPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.LupaPinOtpPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.LupaPinPresenter;
import id.co.pelsavio.brimo.mvp.presenter.token.CetakTokenPresenter;
import id.co.pelsavio.brimo.mvp.presenter.token.InquiryContract;
import id.co.pelsavio.brimo.mvp.view.EmailView;
import id.co.pelsavio.brimo.mvp.view.HomeView;
import id.co.pelsavio.brimo.mvp.view.LupaPinView;
import id.co.pelsavio.brimo.mvp.view.PinView;
import id.co.pelsavio.brimo.mvp.view.dashboard.DashboardIBView;
import id.co.pelsavio.brimo.mvp.view.lupapin.LupaPinConfirmView;
import id.co.pelsavio.brimo.mvp.view.lupapin.LupaPinKonfirmasiView;
import id.co.pelsavio.brimo.mvp.view.lupapin.LupaPinOtpView;
import id.co.pelsavio.brimo.mvp.view.lupapin.LupaPinVerifEmailView;
import id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDuaActivity;
import id.co.pelsavio.brimo.ui.activities.CetakTokenActivity;
import id.co.pelsavio.brimo.ui.activities.DepositoActivity;
import id.co.pelsavio.brimo.ui.activities.EditAlliasActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.FormCicilanActivity;
import id.co.pelsavio.brimo.ui.activities.FormKaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormKreditActivity;
import id.co.pelsavio.brimo.ui.activities.FormPascaBayarActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelevisiActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiPinActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiPinActivityInjector;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTarikActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTransferActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinConfirmActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinConfirmActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinKonfirmasiActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinKonfirmasiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinOtpActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinOtpActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinVerifEmailActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinVerifEmailActivityInjector;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningActivity;
import id.co.pelsavio.brimo.ui.activities.SplashScreenActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelevisiActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDplkActivity;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiNonUserActivity;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataDiriActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSetoranAwalActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSyaratKetentuanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InfoDokumenActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InputDataKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewVideoDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpEmailDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpEmailInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpSolsatoDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpSolsatoInjector;
import id.co.pelsavio.brimo.ui.activities.qrdagang.HistoryMerchantActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputKontakActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisOtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisOtpInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSolsatoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSolsatoInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisVerifikasiDataActivity;
import id.co.pelsavio.brimo.ui.fragments.DashboardNonIBFragment;
import id.co.pelsavio.brimo.ui.fragments.PickKategoryFragment;
import id.co.pelsavio.brimo.ui.fragments.PilihanKodePosFragment;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;
import id.co.pelsavio.brimo.ui.fragments.PinFragmentInjector;
import id.co.pelsavio.brimo.util.helper.context.AppContext;
import javax.inject.Provider;

/*
 * Generated component implementation that fills each activity and fragment with its
 * presenters and adapters.
 */
public final class ActivityComponentImpl implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<BrimoRequestApi> clientProvider;

  private Provider<CategoryRepository> repositoryProvider;

  private Provider<PrefRepository> appConfigProvider;

  private Provider<g.a.t.b_2> httpClientProvider;

  private Provider<AppContext> apiClientProvider;

  private Provider<TransactionStatsRepository> accountProvider;

  private Provider<InquiryContract<Object>> cacheProvider2;

  private Provider<DashboardContract<DashboardIBView>> eventProvider;

  private Provider<CetakTokenPresenter<NavigationListener>> mapperProvider;

  private Provider<SummaryRepository> cacheProvider;

  private Provider<LupaPinOtpPresenter<LupaPinOtpView>> digitalSavingProvider;

  private Provider<EmailOtpPresenter<LupaPinVerifEmailView>> otpProvider;

  private Provider<EmailPresenter<EmailView>> emailPresenterProvider;

  private Provider<LupaPinPresenter<LupaPinView>> accountProvider2;

  private Provider<LupaPinConfirmPresenter<LupaPinConfirmView>> bookingProvider;

  private Provider<LupaPinKonfirmasiPresenter<LupaPinKonfirmasiView>> loanProvider;

  private Provider<HomePresenter<HomeView>> helperProvider;

  private Provider<PinPresenter<PinView>> registrationProvider;

  /**
   * The base component and module are fixed for the life of the component. The provider fields
   * above are assigned during construction and are not replaced afterwards.
   */
  private final BaseComponent baseComponent;

  private final ServiceFactory appModule;

  /**
   * Each public inject method forwards to a private helper for that screen. The helper does the
   * field-by-field work, and the override only keeps the interface signature.
   */
  @Override
  public void injectTapBrizziAktivasiNonUserActivity(TapBrizziAktivasiNonUserActivity activity) {
    injectTapBrizziAktivasiNonUserActivity2(activity);
  }

  @Override
  public void injectRekeningActivity(RekeningActivity activity) {
    injectRekeningActivity2(activity);
  }

  @Override
  public void injectPreviewVideoDSActivity(PreviewVideoDSActivity activity) {
    injectPreviewVideoDSActivity2(activity);
  }

  @Override
  public void injectInputDataKtpDSActivity(InputDataKtpDSActivity activity) {
    injectInputDataKtpDSActivity2(activity);
  }

  @Override
  public void injectCetakTokenActivity(CetakTokenActivity activity) {
    injectCetakTokenActivity2(activity);
  }

  @Override
  public void injectReceiptActivity(ReceiptActivity activity) {
    injectReceiptActivity2(activity);
  }

  @Override
  public void injectDashboardNonIBFragment(DashboardNonIBFragment fragment) {
    injectDashboardNonIBFragment2(fragment);
  }

  @Override
  public void injectCekBrizziDuaActivity(CekBrizziDuaActivity activity) {
    injectCekBrizziDuaActivity2(activity);
  }

  @Override
  public void injectFormKreditActivity(FormKreditActivity activity) {
    injectFormKreditActivity2(activity);
  }

  @Override
  public void injectInquiryBrizziActivity(InquiryBrizziActivity activity) {
    injectInquiryBrizziActivity2(activity);
  }

  @Override
  public void injectARSetoranAwalActivity(ARSetoranAwalActivity activity) {
    injectARSetoranAwalActivity2(activity);
  }

  @Override
  public void injectFormBrivaActivity(FormBrivaActivity activity) {
    injectFormBriva(activity);
  }

  @Override
  public void injectDepositoActivity(DepositoActivity activity) {
    injectDepositoActivity2(activity);
  }

  @Override
  public g.a.t.b_2 getThreadScheduler() {
    // No cached provider sits in between, so each call goes straight back to the module's factory
    // method.
    return ThreadSchedulerFactory.provide(appModule);
  }

  @Override
  public AppContext getAppContext() {
    // As with getThreadScheduler, each call goes back to the module with no caching in this class.
    return AppContextFactory.provide(appModule);
  }

  @Override
  public void injectTambahDplkActivity(TambahDplkActivity activity) {
    injectTambahDplk(activity);
  }

  @Override
  public void injectFormCicilanActivity(FormCicilanActivity activity) {
    injectFormCicilan(activity);
  }

  @Override
  public void injectInquiryGeneralOpenActivity(InquiryGeneralOpenActivity activity) {
    injectInquiryGeneralOpenActivity2(activity);
  }

  @Override
  public void injectFormPascaBayarActivity(FormPascaBayarActivity activity) {
    injectFormPascaBayarActivity2(activity);
  }

  @Override
  public void injectARSyaratKetentuanActivity(ARSyaratKetentuanActivity activity) {
    injectARSyaratKetentuanActivity2(activity);
  }

  @Override
  public void injectTambahDaftarTelevisiActivity(TambahDaftarTelevisiActivity activity) {
    injectTambahDaftarTelevisiActivity2(activity);
  }

  @Override
  public void injectKonfirmasiTransferActivity(KonfirmasiTransferActivity activity) {
    injectKonfirmasiTransferActivity2(activity);
  }

  @Override
  public void injectInfoDokumenActivity(InfoDokumenActivity activity) {
    injectInfoDokumenActivity2(activity);
  }

  @Override
  public void injectSplashScreenActivity(SplashScreenActivity activity) {
    injectSplashScreenActivityFields(activity);
  }

  @Override
  public void injectEditAlliasActivity(EditAlliasActivity activity) {
    injectEditAlliasActivity2(activity);
  }

  @Override
  public void injectFormTelevisiActivity(FormTelevisiActivity activity) {
    injectFormTelevisiActivity2(activity);
  }

  @Override
  public void injectHistoryMerchantActivity(HistoryMerchantActivity activity) {
    injectHistoryMerchantActivity2(activity);
  }

  @Override
  public void injectPilihanKodePosFragment(PilihanKodePosFragment fragment) {
    injectPilihanKodePosFragment2(fragment);
  }

  @Override
  public void injectFormKaiActivity(FormKaiActivity activity) {
    injectFormKaiActivity2(activity);
  }

  @Override
  public void injectRegisVerifikasiDataActivity(RegisVerifikasiDataActivity activity) {
    injectRegisVerifikasiDataActivity2(activity);
  }

  @Override
  public void injectInputKontakActivity(InputKontakActivity activity) {
    injectInputKontakActivity2(activity);
  }

  @Override
  public void injectCatatanKeuanganActivity(CatatanKeuanganActivity activity) {
    injectCatatanKeuanganActivity2(activity);
  }

  @Override
  public void injectARDataDiriActivity(ARDataDiriActivity activity) {
    injectARDataDiriActivity2(activity);
  }

  @Override
  public void injectPickKategoriFragment(PickKategoryFragment fragment) {
    injectPickKategoryFragmentFields(fragment);
  }

  @Override
  public void injectKonfirmasiTarikActivity(KonfirmasiTarikActivity activity) {
    injectKonfirmasiTarikActivity2(activity);
  }

  // Sub-component that injects the PIN, OTP and registration screens.
  private final class AuthSubComponent implements AuthComponent {
    private Provider<GridLayoutManager> layoutProvider;

    private Provider<GridLayoutManager> gridLayoutProvider;

    private Provider<PinDotAdapter> adapterProvider;

    private Provider<PinAdapter> recyclerAdapterProvider;

    private Provider<RecyclerView.o_2> recyclerViewProvider;

    private Provider<OtpAdapter> listAdapterProvider;

    private Provider<GridLayoutManager> gridProvider;

    /**
     * All providers are built once here, so a new subcomponent starts with fresh cached adapters
     * and layout managers that are not shared with earlier instances.
     */
    private AuthSubComponent(ContextModule contextModuleParam) {
      initialize(contextModuleParam);
    }

    /**
     * Every provider here is wrapped in DoubleCheck, so each factory runs at most once per
     * subcomponent and every later get() hands back that same object, even across threads. Screens
     * injected from one subcomponent therefore share their adapters, layout managers and item
     * decoration.
     */
    private void initialize(final ContextModule contextModuleParam) {
      // This reads the outer component's contextProvider, so that field must already be set before
      // an AuthSubComponent is created, or the factories receive null.
      this.recyclerAdapterProvider = DoubleCheck.provider(ContextAdapterFactory.create(contextModuleParam, contextProvider));
      this.adapterProvider = DoubleCheck.provider(ContextKeypadAdapterFactory.create(contextModuleParam, contextProvider));
      this.gridLayoutProvider = DoubleCheck.provider(ContextSecondGridLayoutManager6Factory.create(contextModuleParam, contextProvider));
      this.layoutProvider = DoubleCheck.provider(GridLayoutManagerFactory.create(contextModuleParam, contextProvider));
      this.recyclerViewProvider = DoubleCheck.provider(ContextSpacingDecorationFactory.create(contextModuleParam, contextProvider));
      this.listAdapterProvider = DoubleCheck.provider(ContextPinAdapterFactory.create(contextModuleParam, contextProvider));
      this.gridProvider = DoubleCheck.provider(ContextGridLayoutManager6Factory.create(contextModuleParam, contextProvider));
    }

    /**
     * Members are injected in this fixed order, and the same instance is returned so the call can
     * be chained. The activity's fields hold these values only after this method has run.
     */
    private KonfirmasiPinActivity injectKonfirmasiPinActivity(KonfirmasiPinActivity instance) {
      KonfirmasiPinActivityInjector.injectListAdapter(instance, recyclerAdapterProvider.get());
      KonfirmasiPinActivityInjector.injectAdapter(instance, listAdapterProvider.get());
      // The first and second layout managers come from two different providers, so the two lists
      // on this screen never receive the same GridLayoutManager. A RecyclerView layout manager can
      // be attached to only one RecyclerView at a time.
      KonfirmasiPinActivityInjector.injectFirstLayoutManager(instance, gridProvider.get());
      KonfirmasiPinActivityInjector.injectSecondLayoutManager(instance, layoutProvider.get());
      KonfirmasiPinActivityInjector.injectItemDecoration(instance, recyclerViewProvider.get());
      // The presenter comes from the outer component's provider, not from this subcomponent, so
      // its lifetime follows the outer component's scope rather than this one.
      KonfirmasiPinActivityInjector.injectPresenter(instance, registrationProvider.get());
      return instance;
    }

    private LupaPinConfirmActivity injectLupaPinConfirmActivity(LupaPinConfirmActivity instance) {
      LupaPinConfirmActivityInjector.injectListAdapter(instance, recyclerAdapterProvider.get());
      LupaPinConfirmActivityInjector.injectAdapter(instance, listAdapterProvider.get());
      LupaPinConfirmActivityInjector.injectFirstLayoutManager(instance, gridProvider.get());
      LupaPinConfirmActivityInjector.injectSecondLayoutManager(instance, layoutProvider.get());
      LupaPinConfirmActivityInjector.injectItemDecoration(instance, recyclerViewProvider.get());
      LupaPinConfirmActivityInjector.injectPresenter(instance, bookingProvider.get());
      return instance;
    }

    private LupaPinKonfirmasiActivity injectLupaPinKonfirmasiActivity(
        LupaPinKonfirmasiActivity instance) {
      LupaPinKonfirmasiActivityInjector.injectListAdapter(instance, recyclerAdapterProvider.get());
      LupaPinKonfirmasiActivityInjector.injectAdapter(instance, listAdapterProvider.get());
      LupaPinKonfirmasiActivityInjector.injectFirstLayoutManager(instance, gridProvider.get());
      LupaPinKonfirmasiActivityInjector.injectSecondLayoutManager(instance, layoutProvider.get());
      LupaPinKonfirmasiActivityInjector.injectItemDecoration(instance, recyclerViewProvider.get());
      LupaPinKonfirmasiActivityInjector.injectPresenter(instance, loanProvider.get());
      return instance;
    }

    /**
     * This screen receives only its presenter, with no adapters or layout managers from this
     * subcomponent.
     */
    private LupaPinOtpActivity injectLupaPinOtpActivity(LupaPinOtpActivity instance) {
      LupaPinOtpActivityInjector.injectDependency(instance, digitalSavingProvider.get());
      return instance;
    }

    /**
     * As with the OTP screen, only the presenter is injected here.
     */
    private LupaPinVerifEmailActivity injectLupaPinVerifEmailActivity(
        LupaPinVerifEmailActivity instance) {
      LupaPinVerifEmailActivityInjector.injectDependency(instance, otpProvider.get());
      return instance;
    }

    /**
     * PinFragment draws on the same cached objects as the confirmation screens.
     * recyclerAdapterProvider fills the pin dots here but the list adapter there, and
     * layoutProvider is reused as the pin layout manager. Any change to what one of these
     * providers builds reaches every screen that uses it.
     */
    private PinFragment injectPinFragment(PinFragment instance) {
      PinFragmentInjector.setPinDotsAdapter(instance, recyclerAdapterProvider.get());
      PinFragmentInjector.setKeypadAdapter(instance, adapterProvider.get());
      PinFragmentInjector.setKeypadLayoutManager(instance, gridLayoutProvider.get());
      PinFragmentInjector.setPinLayoutManager(instance, layoutProvider.get());
      PinFragmentInjector.setDividerDecoration(instance, recyclerViewProvider.get());
      PinFragmentInjector.setPinPresenter(instance, createPinPresenter());
      return instance;
    }

    private RegOtpEmailDSActivity injectRegOtpEmailDSActivity(RegOtpEmailDSActivity instance) {
      // The four registration screens all set the checkpoint listener first and inject the
      // presenter second. Both values come from create methods called on each injection rather
      // than from the cached providers above.
      CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
      RegOtpEmailInjector.injectPresenter(instance, createRegOtpEmailPresenter());
      return instance;
    }

    private RegOtpSolsatoDSActivity injectRegOtpSolsatoDSActivity(RegOtpSolsatoDSActivity instance) {
      CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
      RegOtpSolsatoInjector.injectPresenter(instance, createRegOtpSolsatoPresenter());
      return instance;
    }

    private RegisOtpActivity injectRegisOtpActivity(RegisOtpActivity instance) {
      CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
      RegisOtpInjector.injectPresenter(instance, createTokenProvider());
      return instance;
    }

    private RegisSolsatoActivity injectRegisSolsatoActivity(RegisSolsatoActivity instance) {
      CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
      RegisSolsatoInjector.injectPresenter(instance, createRegisSolsatoPresenter());
      return instance;
    }

    /**
     * The public entry points below only forward to the private injectors, so each screen's member
     * list is kept in one place.
     */
    @Override
    public void onKonfirmasiPinInject(KonfirmasiPinActivity activity) {
      injectKonfirmasiPinActivity(activity);
    }

    @Override
    public void onLupaPinConfirmInject(LupaPinConfirmActivity activity) {
      injectLupaPinConfirmActivity(activity);
    }

    @Override
    public void onLupaPinKonfirmasiInject(LupaPinKonfirmasiActivity activity) {
      injectLupaPinKonfirmasiActivity(activity);
    }

    @Override
    public void onLupaPinOtpInject(LupaPinOtpActivity activity) {
      injectLupaPinOtpActivity(activity);
    }

    @Override
    public void onLupaPinVerifEmailInject(LupaPinVerifEmailActivity activity) {
      injectLupaPinVerifEmailActivity(activity);
    }

    @Override
    public void onPinFragmentInject(PinFragment fragment) {
      injectPinFragment(fragment);
    }

    @Override
    public void onRegOtpEmailDSInject(RegOtpEmailDSActivity activity) {
      injectRegOtpEmailDSActivity(activity);
    }

    @Override
    public void onRegOtpSolsatoDSInject(RegOtpSolsatoDSActivity activity) {
      injectRegOtpSolsatoDSActivity(activity);
    }

    @Override
    public void onRegisOtpInject(RegisOtpActivity activity) {
      injectRegisOtpActivity(activity);
    }

    @Override
    public void onRegisSolsatoInject(RegisSolsatoActivity activity) {
      injectRegisSolsatoActivity(activity);
    }
  }

  /**
   * Both the module and the base component are required. A setter given null throws at once, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ServiceFactory module;

    private BaseComponent dependencies;

    /**
     * The constructor is private, so builders are created only from inside this class.
     */
    private Builder() {
    }

    public Builder setAppModule(ServiceFactory module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(BaseComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, so a half-configured
     * component cannot be built.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(module, ServiceFactory.class);
      Preconditions.checkBuilderRequirement(dependencies, BaseComponent.class);
      return new ActivityComponentImpl(module, dependencies);
    }
  }

  /**
   * Each of these wrapper providers asks the base component again on every get() and caches
   * nothing. A null answer is turned into a NullPointerException carrying the message below, so a
   * missing dependency fails when the object is requested rather than when the component is built.
   */
  private static class ConfigProvider implements Provider<CategoryRepository> {
    private final BaseComponent dependencies;

    ConfigProvider(BaseComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CategoryRepository get() {
      // The value comes from getServiceComponent() and is returned as a CategoryRepository. The
      // wrapper's name does not match what it supplies, so go by the getter.
      return Preconditions.checkNotNull(dependencies.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final BaseComponent dependencies;

    ContextProvider(BaseComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements Provider<PrefRepository> {
    private final BaseComponent dependencies;

    RepositoryProvider(BaseComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PrefRepository get() {
      // The value comes from getApiComponent() and is returned as a PrefRepository.
      return Preconditions.checkNotNull(dependencies.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TransactionStatsRepositoryProvider implements Provider<TransactionStatsRepository> {
    private final BaseComponent dependencies;

    TransactionStatsRepositoryProvider(BaseComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TransactionStatsRepository get() {
      // The value comes from getRepositoryComponent() and is returned as a
      // TransactionStatsRepository.
      return Preconditions.checkNotNull(dependencies.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements Provider<SummaryRepository> {
    private final BaseComponent dependencies;

    ServiceProvider(BaseComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SummaryRepository get() {
      // The value comes from getUtilComponent() and is returned as a SummaryRepository.
      return Preconditions.checkNotNull(dependencies.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BrimoRequestApiProvider implements Provider<BrimoRequestApi> {
    private final BaseComponent dependencies;

    BrimoRequestApiProvider(BaseComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BrimoRequestApi get() {
      // The value comes from getPreferenceStore() and is returned as a BrimoRequestApi.
      return Preconditions.checkNotNull(dependencies.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
