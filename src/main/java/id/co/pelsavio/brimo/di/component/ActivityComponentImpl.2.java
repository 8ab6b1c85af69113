package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import g.a.t.b_2;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.inject.CardModule;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.inject.module.ConfirmModule;
import id.co.pelsavio.brimo.inject.DashboardModule;
import id.co.pelsavio.brimo.inject.LoanModule;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.inject.PromoModule;
import id.co.pelsavio.brimo.inject.RepositoryModule;
import id.co.pelsavio.brimo.inject.SavingModule;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.inject.TransferModule2;
import id.co.pelsavio.brimo.inject.WithdrawModule;
import id.co.pelsavio.brimo.mvp.presenter.SplashPresenter;
import id.co.pelsavio.brimo.mvp.presenter.account.Provider;
import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.mvp.presenter.dashboard.DashboardContract;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanReloadable;
import id.co.pelsavio.brimo.contract.presenter.payment.PaymentPanel;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelLoadable;
import id.co.pelsavio.brimo.mvp.presenter.transaction.ConfirmPresenter;
import id.co.pelsavio.brimo.mvp.presenter.transaction.SignPresenter;
import id.co.pelsavio.brimo.mvp.presenter.transaction.SuccessPresenter;
import id.co.pelsavio.brimo.mvp.presenter.transfer.TransferPresenter;
import id.co.pelsavio.brimo.mvp.view.HomeView;
import id.co.pelsavio.brimo.mvp.view.account.AccountPresenter;
import id.co.pelsavio.brimo.mvp.view.checkpoint.CheckPointListener;
import id.co.pelsavio.brimo.mvp.view.dashboard.DashboardIBView;
import id.co.pelsavio.brimo.mvp.view.loan.LoanView;
import id.co.pelsavio.brimo.mvp.view.recurring.RecurringView;
import id.co.pelsavio.brimo.mvp.view.transaction.ConfirmView;
import id.co.pelsavio.brimo.mvp.view.transaction.SignView;
import id.co.pelsavio.brimo.mvp.view.transfer.TransferView;
import id.co.pelsavio.brimo.ui.activities.DaftarCcActivity;
import id.co.pelsavio.brimo.ui.activities.DaftarCcActivityInjector;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivityInjector;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTarikActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTarikActivityInjector;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTransferActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTransferActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LihatLebihPromoActivity;
import id.co.pelsavio.brimo.ui.activities.LihatLebihPromoActivityInjector;
import id.co.pelsavio.brimo.ui.activities.SplashScreenActivity;
import id.co.pelsavio.brimo.ui.activities.SplashScreenActivityInjector;
import id.co.pelsavio.brimo.ui.fragments.DashboardIBFragment;
import id.co.pelsavio.brimo.ui.fragments.DashboardIBFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.SliderFirstFragment;
import id.co.pelsavio.brimo.ui.fragments.SliderFirstFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.SumberDanaFragment;
import id.co.pelsavio.brimo.ui.fragments.SumberDanaFragmentInjector;
import id.co.pelsavio.brimo.util.common.context.AppContext;

/**
 * Puts presenters into activities and fragments. Each inject method hands the instance to its
 * injector and returns that same instance, so calls can be chained. Each factory method builds a
 * new presenter from the dependencies exposed by component and appModule.
 */
public final class ActivityComponentImpl implements AppComponent {
  /**
   * Supplies the repositories and the request API. Every getter result is null-checked and cast
   * before it reaches a module.
   */
  private final BaseComponent component;

  /**
   * Passed as the first argument to every static provide call below, including the scheduler and
   * app-context providers.
   */
  private final ServiceFactory appModule;

  /**
   * Read with get() on every splash injection, so it must be assigned before
   * injectSplashScreenActivity2 runs, or that call throws NullPointerException.
   */
  private javax.inject.Provider<SplashPresenter<HomeView>> splashProvider;

  /**
   * Read with get() on every dashboard activity injection, so it must be assigned before
   * injectDashboardIBActivity2 runs.
   */
  private javax.inject.Provider<DashboardContract<DashboardIBView>> splashOldProvider;

  private javax.inject.Provider<CategoryRepository> splashOldProvider2;

  /**
   * Eight-argument variant: unlike the seven-argument factories, it also passes the
   * TransactionRepository taken from getCacheComponent().
   */
  private ConfirmPresenter<ConfirmView> createConfirmPresenterFactory() {
    ServiceFactory module = appModule;
    // checkNotNull throws NullPointerException with this message when the getter returns null, so
    // construction stops before any module is called. The cast throws ClassCastException if the
    // getter returns some other type.
    PrefRepository prefRepository = (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    // Built fresh on each call through the static module method. If a later null check fails, this
    // value and the app context are simply discarded.
    b_2 provideThreadScheduler = NetworkModule.provideThreadScheduler(module);
    AppContext provideAppContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionRepository transactionRepository = (TransactionRepository) Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method");
    // Arguments are positional and match the module method's parameter order. They all have
    // distinct types, so swapping two of them fails to compile instead of wiring the wrong
    // dependency.
    return ConfirmModule.provideConfirmPresenter(module, prefRepository, provideThreadScheduler, provideAppContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
  }

  /**
   * A new card presenter is built for every injected instance. Nothing here shares one presenter
   * across activities.
   */
  private DaftarCcActivity injectDaftarCcActivity2(DaftarCcActivity instance) {
    DaftarCcActivityInjector.injectDependency(instance, createCardFactory());
    return instance;
  }

  private KonfirmasiTarikActivity injectKonfirmasiTarikActivity2(KonfirmasiTarikActivity instance) {
    KonfirmasiTarikActivityInjector.setPresenter(instance, createTarikFactory());
    return instance;
  }

  private SliderFirstFragment injectSliderFirstFragment2(SliderFirstFragment instance) {
    SliderFirstFragmentInjector.setSliderPresenter(instance, createPulsaFactory());
    return instance;
  }

  /**
   * This Provider is the imported account Provider, not javax.inject.Provider. That is why the
   * fields above spell out the javax.inject name in full.
   */
  private Provider<AccountPresenter> createDashboardPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    b_2 provideThreadScheduler = NetworkModule.provideThreadScheduler(module);
    AppContext provideAppContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    // Seven arguments. TransactionRepository is not requested, so a null from getCacheComponent()
    // cannot fail this factory.
    return DashboardModule.provideDashboardPresenter(module, prefRepository, provideThreadScheduler, provideAppContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
  }

  /**
   * Same seven dependencies as the dashboard factory, but the result comes from
   * TransferModule2.provideLoanReloadable.
   */
  private LoanReloadable<LoanView> createSavingPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    b_2 provideThreadScheduler = NetworkModule.provideThreadScheduler(module);
    AppContext provideAppContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    return TransferModule2.provideLoanReloadable(module, prefRepository, provideThreadScheduler, provideAppContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
  }

  /**
   * Eight-argument variant delegating to SavingModule. A null from any of the six checked getters
   * aborts it.
   */
  private SignPresenter<SignView> createLoanPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    b_2 provideThreadScheduler = NetworkModule.provideThreadScheduler(module);
    AppContext provideAppContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionRepository transactionRepository = (TransactionRepository) Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method");
    return SavingModule.provideSignPresenter(module, prefRepository, provideThreadScheduler, provideAppContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
  }

  private DashboardIBActivity injectDashboardIBActivity2(DashboardIBActivity instance) {
    // get() is called once per injection. Whether each call yields a new presenter or a shared one
    // depends on how splashOldProvider was built.
    DashboardIBActivityInjector.injectDependency(instance, splashOldProvider.get());
    return instance;
  }

  /**
   * The presenter comes from buildMutasiFactory() on every call. Nothing is cached between
   * injections.
   */
  private KonfirmasiTransferActivity injectKonfirmasiTransferActivity2(
      KonfirmasiTransferActivity instance) {
    KonfirmasiTransferActivityInjector.setTransferPresenter(instance, buildMutasiFactory());
    return instance;
  }

  private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
    // get() is called once per injection, and the activity receives whatever splashProvider
    // returns at that moment.
    SplashScreenActivityInjector.setSplashPresenter(instance, splashProvider.get());
    return instance;
  }

  /**
   * Seven-argument variant delegating to RepositoryModule, with no TransactionRepository lookup.
   */
  private PanelLoadable<RecurringView> createWithdrawPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    b_2 provideThreadScheduler = NetworkModule.provideThreadScheduler(module);
    AppContext provideAppContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    return RepositoryModule.providePanelLoadable(module, prefRepository, provideThreadScheduler, provideAppContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
  }

  /**
   * Seven-argument variant delegating to WithdrawModule. The view type is Object, so it is not
   * checked at compile time.
   */
  private PaymentPanel<Object> createPromoPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    b_2 provideThreadScheduler = NetworkModule.provideThreadScheduler(module);
    AppContext provideAppContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    return WithdrawModule.providePaymentPanel(module, prefRepository, provideThreadScheduler, provideAppContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
  }

  /**
   * Eight-argument variant delegating to LoanModule. Its view type is Object, like the promo
   * factory.
   */
  private SuccessPresenter<Object> createCardPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    b_2 provideThreadScheduler = NetworkModule.provideThreadScheduler(module);
    AppContext provideAppContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionRepository transactionRepository = (TransactionRepository) Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method");
    return LoanModule.provideSuccessPresenter(module, prefRepository, provideThreadScheduler, provideAppContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
  }

  /**
   * The presenter is created per fragment instance through createNotificationFactory().
   */
  private DashboardIBFragment injectDashboardIBFragment2(DashboardIBFragment instance) {
    DashboardIBFragmentInjector.setDashboardIBPresenter(instance, createNotificationFactory());
    return instance;
  }

  /**
   * The presenter is created per activity instance through buildKreditFactory().
   */
  private LihatLebihPromoActivity injectLihatLebihPromoActivity2(
      LihatLebihPromoActivity instance) {
    LihatLebihPromoActivityInjector.setPromoPresenter(instance, buildKreditFactory());
    return instance;
  }

  /**
   * The presenter is created per fragment instance through buildBillerFactory().
   */
  private SumberDanaFragment injectSumberDanaFragment2(SumberDanaFragment instance) {
    SumberDanaFragmentInjector.setFundSourcePresenter(instance, buildBillerFactory());
    return instance;
  }

  /**
   * Eight-argument variant delegating to CardModule. It is the only factory here returning
   * AccountView<CheckPointListener>.
   */
  private AccountView<CheckPointListener> createSecurityPresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    b_2 provideThreadScheduler = NetworkModule.provideThreadScheduler(module);
    AppContext provideAppContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    // Checked last, so a null here surfaces only after the five earlier getters have already
    // succeeded.
    TransactionRepository transactionRepository = (TransactionRepository) Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method");
    return CardModule.provideAccountView(module, prefRepository, provideThreadScheduler, provideAppContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
  }

  /**
   * Seven-argument variant delegating to PromoModule. It returns a TransferPresenter despite the
   * module name.
   */
  private TransferPresenter<TransferView> createPreferencePresenterFactory() {
    ServiceFactory module = appModule;
    PrefRepository prefRepository = (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    b_2 provideThreadScheduler = NetworkModule.provideThreadScheduler(module);
    AppContext provideAppContext = ConfigModule.provideAppContext(module);
    BrimoRequestApi brimoRequestApi = (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method");
    return PromoModule.provideTransferPresenter(module, prefRepository, provideThreadScheduler, provideAppContext, brimoRequestApi, categoryRepository, transactionStatsRepository, summaryRepository);
  }
}
