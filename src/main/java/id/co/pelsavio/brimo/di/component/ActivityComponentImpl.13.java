package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.di.module.FormWalletPresenterProvider;
import id.co.pelsavio.brimo.di.module.HelpPresenterProvider;
import id.co.pelsavio.brimo.di.module.ListPresenterProvider;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.di.module.PaymentPresenterProvider;
import id.co.pelsavio.brimo.di.module.QrScanPresenterProvider;
import id.co.pelsavio.brimo.di.module.RegPasswordPresenterProvider;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.di.module.TarikPresenterProvider;
import id.co.pelsavio.brimo.di.module.TransferDataPresenterProvider;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.RegPresenter;
import id.co.pelsavio.brimo.mvp.presenter.formwallet.FormWalletContract;
import id.co.pelsavio.brimo.mvp.presenter.help.HelpPresenterContract;
import id.co.pelsavio.brimo.mvp.presenter.list.ListPresenter;
import id.co.pelsavio.brimo.mvp.presenter.payment.PaymentPresenter;
import id.co.pelsavio.brimo.mvp.presenter.qrscan.QrScanPresenter;
import id.co.pelsavio.brimo.mvp.presenter.tarik.Presenter;
import id.co.pelsavio.brimo.mvp.presenter.transferdata.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.RegPasswordView;
import id.co.pelsavio.brimo.mvp.view.help.HelpView;
import id.co.pelsavio.brimo.ui.callback.action.ActionListener;
import id.co.pelsavio.brimo.mvp.view.qrscan.QrScanView;
import id.co.pelsavio.brimo.mvp.view.tarik.TarikView2;
import id.co.pelsavio.brimo.mvp.view.transferdata.TransferData;
import id.co.pelsavio.brimo.ui.activities.AllPromoActivity;
import id.co.pelsavio.brimo.ui.activities.AllPromoActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InfoRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.InfoRekeningActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InfoSahamActivity;
import id.co.pelsavio.brimo.ui.activities.InfoSahamActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InfoSaldoBrizzi;
import id.co.pelsavio.brimo.ui.activities.InfoSaldoBrizziInjector;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSyaratKetentuanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ModelsInjectorClass;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegHpWaitingDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegHpWaitingInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegProgressVerifikasiDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegProgressVerifikasiInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessBrimoActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessBrimoInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessVerifikasiCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessVerifikasiDSActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKartuActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKartuInjector;
import id.co.pelsavio.brimo.ui.fragments.AnggaranFragment;
import id.co.pelsavio.brimo.ui.fragments.AnggaranFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.AkunMerchantFragment;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.AkunMerchantFragmentInjector;
import id.co.pelsavio.brimo.util.config.context.AppContext;
import javax.inject.Provider;

/*
 * Dagger component that builds presenters from the shared repositories and
 * hands them to individual screens.
 */
public final class ActivityComponentImpl implements AppComponent {
  private Provider<CategoryRepository> repositoryProvider;

  /**
   * Source of the five repository-style dependencies; every getter result from it is null-checked
   * before use.
   */
  private final BaseComponent component;

  /**
   * Passed to every provider's provide method and also used to obtain the values from
   * NetworkModule and ConfigModule.
   */
  private final ServiceFactory appModule;

  /**
   * Builds a ListPresenter from eight dependencies. Nothing here caches the result, so each call
   * re-reads every dependency and asks ListPresenterProvider for a presenter again.
   */
  private ListPresenter<Object> createListPresenterFactory() {
    ServiceFactory module = appModule;
    // Dagger's Preconditions throws NullPointerException with the given message when the value is
    // null. A null from the component therefore fails here, before any presenter is built, rather
    // than later inside the presenter.
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    // Values from the module's static provide methods get no null check here; only the component
    // getters are checked.
    g.a.t.b_2 scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    // The arguments after module all have distinct types, so passing them in an order provide does
    // not declare fails to compile rather than silently swapping two dependencies.
    return ListPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Same dependencies and checks as createListPresenterFactory; only the provider differs. When a
   * dependency is added to one of these factories, the others with the same list need the same
   * change.
   */
  private HelpPresenterContract<HelpView> createHelpPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return HelpPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Sets the check-point listener, then the presenter. Returns the same instance it was given so
   * the caller can use the result directly.
   */
  private ARSyaratKetentuanActivity injectARSyaratKetentuanActivity2(
      ARSyaratKetentuanActivity instance) {
    // Each screen gets its own createSecurityPresenterFactory call. Nothing here reuses one result
    // across screens.
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    ModelsInjectorClass.injectPresenter(instance, createTransferProvider());
    return instance;
  }

  /**
   * Only a single dependency is injected here; this screen gets no check-point listener.
   */
  private InfoRekeningActivity injectInfoRekeningActivity2(InfoRekeningActivity instance) {
    InfoRekeningActivityInjector.injectDependency(instance, createInfoRekeningPresenterFactory());
    return instance;
  }

  /**
   * Same two-step shape as injectARSyaratKetentuanActivity2: check-point listener first, then the
   * screen's own presenter.
   */
  private RegHpWaitingDSActivity injectRegHpWaitingDSActivity2(RegHpWaitingDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegHpWaitingInjector.injectPresenter(instance, createRegHpWaitingPresenterFactory());
    return instance;
  }

  /**
   * Same eight dependencies and null checks as createListPresenterFactory, handed to
   * TransferDataPresenterProvider.
   */
  private BasePresenter<TransferData> createTransferDataPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return TransferDataPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Same eight dependencies and null checks as createListPresenterFactory, handed to
   * QrScanPresenterProvider.
   */
  private QrScanPresenter<QrScanView> createQrScanPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return QrScanPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * This fragment gets only a presenter, with no check-point listener.
   */
  private AkunMerchantFragment injectAkunMerchantFragment2(AkunMerchantFragment instance) {
    AkunMerchantFragmentInjector.injectPresenter(instance, createDashboardPresenterFactory());
    return instance;
  }

  /**
   * Only a single dependency is injected here; this screen gets no check-point listener.
   */
  private InfoSahamActivity injectInfoSahamActivity2(InfoSahamActivity instance) {
    InfoSahamActivityInjector.injectDependency(instance, createInfoSahamPresenterFactory());
    return instance;
  }

  /**
   * Check-point listener first, then the presenter, as in the other registration screens.
   */
  private RegProgressVerifikasiDSActivity injectRegProgressVerifikasiDSActivity2(
      RegProgressVerifikasiDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegProgressVerifikasiInjector.injectPresenter(instance, createRegProgressPresenterFactory());
    return instance;
  }

  /**
   * Same eight dependencies and null checks as createListPresenterFactory, handed to
   * FormWalletPresenterProvider.
   */
  private FormWalletContract<Object> createFormWalletPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return FormWalletPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Same eight dependencies and null checks as createListPresenterFactory, handed to
   * TarikPresenterProvider.
   */
  private Presenter<TarikView2> createTarikPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return TarikPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Only the presenter is set here, through a setter-style injector rather than injectPresenter.
   */
  private AllPromoActivity injectAllPromoActivity2(AllPromoActivity instance) {
    AllPromoActivityInjector.setAllPromoPresenter(instance, buildCicilanFactory());
    return instance;
  }

  /**
   * Only a single dependency is injected here; this screen gets no check-point listener.
   */
  private InfoSaldoBrizzi injectInfoSaldoBrizzi2(InfoSaldoBrizzi instance) {
    InfoSaldoBrizziInjector.injectDependency(instance, createInfoSaldoBrizziPresenterFactory());
    return instance;
  }

  /**
   * Check-point listener first, then the presenter from createObjectFactory.
   */
  private RegSuccessBrimoActivity injectRegSuccessBrimoActivity2(RegSuccessBrimoActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegSuccessBrimoInjector.injectPresenter(instance, createObjectFactory());
    return instance;
  }

  /**
   * Same eight dependencies and null checks as createListPresenterFactory, handed to
   * PaymentPresenterProvider.
   */
  private PaymentPresenter<ActionListener> createPaymentPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    return PaymentPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo);
  }

  /**
   * Unlike the other presenter factories, this one needs a ninth dependency, the
   * TransactionRepository from getCacheComponent. It is null-checked the same way before provide
   * is called.
   */
  private RegPresenter<RegPasswordView> createRegPasswordPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepo = component.getApiComponent();
    Preconditions.checkNotNull(prefRepo, "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = NetworkModule.provideScheduler(appModule);
    AppContext appContext = ConfigModule.provideAppContext(appModule);
    BrimoRequestApi requestApi = component.getPreferenceStore();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepo = component.getServiceComponent();
    Preconditions.checkNotNull(categoryRepo, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepo = component.getRepositoryComponent();
    Preconditions.checkNotNull(statsRepo, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepo = component.getUtilComponent();
    Preconditions.checkNotNull(summaryRepo, "Cannot return null from a non-@Nullable component method");
    // Read after the other five component values, so a null here still fails before
    // RegPasswordPresenterProvider runs.
    TransactionRepository transactionRepo = component.getCacheComponent();
    Preconditions.checkNotNull(transactionRepo, "Cannot return null from a non-@Nullable component method");
    return RegPasswordPresenterProvider.provide(module, prefRepo, scheduler, appContext, requestApi, categoryRepo, statsRepo, summaryRepo, transactionRepo);
  }

  /**
   * This fragment gets only its presenter, with no check-point listener.
   */
  private AnggaranFragment injectAnggaranFragment2(AnggaranFragment instance) {
    AnggaranFragmentInjector.setBudgetPresenter(instance, createAnggaranPresenterFactory());
    return instance;
  }

  /**
   * Check-point listener first, then the presenter from createDigitalSavingProvider.
   */
  private InputDataKartuActivity injectInputDataKartuActivity2(InputDataKartuActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    InputDataKartuInjector.injectPresenter(instance, createDigitalSavingProvider());
    return instance;
  }

  /**
   * Check-point listener first, then a callback rather than a presenter; the factory's result goes
   * through RegSuccessVerifikasiCallbackSetter.
   */
  private RegSuccessVerifikasiDSActivity injectRegSuccessVerifikasiDSActivity2(
      RegSuccessVerifikasiDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    RegSuccessVerifikasiCallbackSetter.injectCallback(instance, createRegSuccessVerifikasiPresenterFactory());
    return instance;
  }
}
