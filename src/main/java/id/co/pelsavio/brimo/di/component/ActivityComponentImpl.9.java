package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.di.module.BudgetPanelFactory;
import id.co.pelsavio.brimo.di.module.CommonPresenterFactory;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.di.module.ExpensePanelFactory;
import id.co.pelsavio.brimo.di.module.FormPresenterFactory;
import id.co.pelsavio.brimo.di.module.IncomePanelFactory;
import id.co.pelsavio.brimo.di.module.KodePosPresenterFactory;
import id.co.pelsavio.brimo.di.module.NearbyPresenterFactory;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.di.module.PaymentPresenterFactory;
import id.co.pelsavio.brimo.di.module.SavingFormPresenterFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.di.module.TaskPresenterFactory;
import id.co.pelsavio.brimo.mvp.presenter.CommonPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.KodePosPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.SavingFormPresenter;
import id.co.pelsavio.brimo.mvp.presenter.donasi.TaskPresenter;
import id.co.pelsavio.brimo.mvp.presenter.form.FormPresenter;
import id.co.pelsavio.brimo.mvp.presenter.nearby.PresenterContract;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelFlagged;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelMessageable;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelTagged;
import id.co.pelsavio.brimo.mvp.presenter.payment.PaymentPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.KodePosView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.SavingFormView;
import id.co.pelsavio.brimo.mvp.view.donasi.DonasiView;
import id.co.pelsavio.brimo.mvp.view.nearby.NearbyView;
import id.co.pelsavio.brimo.mvp.view.panel.BudgetItem;
import id.co.pelsavio.brimo.mvp.view.panel.ExpenseTransaction;
import id.co.pelsavio.brimo.mvp.view.panel.IncomeTransaction;
import id.co.pelsavio.brimo.ui.activities.FormPulsaPaketActivity;
import id.co.pelsavio.brimo.ui.activities.FormPulsaPaketActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormQrActivity;
import id.co.pelsavio.brimo.ui.activities.FormQrActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormTarikTunaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormTarikTunaiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.WaitingActivity;
import id.co.pelsavio.brimo.ui.activities.WaitingActivityInjector;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKtpInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewNpwpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewNpwpInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewSelfieActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewSelfieInjector;
import javax.inject.Provider;

/*
 * Provider methods that build presenters for the injection graph, and the injector calls
 * that hand them to activities.
 */
public final class ActivityComponentImpl implements AppComponent {
  /**
   * This is passed first to every factory and is the only input to NetworkModule.provide and
   * ConfigModule.provide. Those two values are therefore built again on each provider call rather
   * than read from component.
   */
  private final ServiceFactory appModule;

  /**
   * This supplies every repository and API argument. Each getter used here must return non-null,
   * or the provider method that called it throws.
   */
  private final BaseComponent component;

  private Provider<CategoryRepository> repositoryProvider;

  /**
   * Builds the nearby presenter for NearbyView. Nothing in this class keeps the result, so every
   * call goes back to the factory and repeats all the null checks.
   */
  private PresenterContract<NearbyView> newNearbyPresenter() {
    // Arguments are positional and evaluated left to right, so their order must match the
    // factory's parameter list. If a component getter returns null, checkNotNull throws
    // NullPointerException with the given message. The later getters, NetworkModule.provide and
    // ConfigModule.provide then never run, and the factory is never reached.
    return NearbyPresenterFactory.provide(
        appModule,
        (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Budget panel presenter for BudgetItem, built from the same eight arguments in the same order
   * as newNearbyPresenter.
   */
  private PanelMessageable<BudgetItem> newBudgetPanel() {
    // Each cast is checked at runtime. A non-null object of a different type passes checkNotNull
    // and then fails here with ClassCastException, before the factory runs.
    return BudgetPanelFactory.provide(
        appModule,
        (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Sets the pulsa callback on the given activity and returns that same instance, so the call can
   * be used inline.
   */
  private FormPulsaPaketActivity injectFormPulsaPaketActivity2(FormPulsaPaketActivity instance) {
    FormPulsaPaketActivityInjector.setPulsaCallback(instance, formPulsaPaketPresenter());
    return instance;
  }

  /**
   * Fills the KTP preview activity in place and returns the same instance it was given.
   */
  private PreviewKtpDSActivity injectPreviewKtpDSActivity2(PreviewKtpDSActivity instance) {
    // The KTP, NPWP and selfie preview screens share these two steps in this order: bind the
    // checkpoint listener, then inject the presenter.
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    PreviewKtpInjector.injectPresenter(instance, previewKtpPresenter());
    return instance;
  }

  /**
   * Hands the waiting presenter to the activity and returns the instance it was given.
   */
  private WaitingActivity injectWaitingActivity2(WaitingActivity instance) {
    WaitingActivityInjector.injectDependency(instance, waitingPresenter());
    return instance;
  }

  /**
   * Payment presenter typed on Object, so the view type is not fixed here. It uses the shared
   * eight-argument list.
   */
  private PaymentPresenter<Object> newPaymentPresenter() {
    return PaymentPresenterFactory.provide(
        appModule,
        (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Saving form presenter for SavingFormView. It is the only provider here that needs the cache
   * component as well.
   */
  private SavingFormPresenter<SavingFormView> newSavingFormPresenter() {
    // This takes the same eight arguments as the other factories plus a ninth: the
    // TransactionRepository from getCacheComponent. Only this factory receives it, and it is
    // null-checked the same way before the call.
    return SavingFormPresenterFactory.provide(
        appModule,
        (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"),
        (TransactionRepository) Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Income panel presenter for IncomeTransaction, built from the same eight arguments as the other
   * panels.
   */
  private PanelFlagged<IncomeTransaction> newIncomePanel() {
    return IncomePanelFactory.provide(
        appModule,
        (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Hands the QR form presenter to the activity and returns the instance it was given.
   */
  private FormQrActivity injectFormQrActivity2(FormQrActivity instance) {
    FormQrActivityInjector.injectDependency(instance, formQrPresenter());
    return instance;
  }

  /**
   * Fills the NPWP preview activity in place and returns the same instance it was given.
   */
  private PreviewNpwpDSActivity injectPreviewNpwpDSActivity2(PreviewNpwpDSActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    PreviewNpwpInjector.injectPresenter(instance, previewNpwpPresenter());
    return instance;
  }

  /**
   * Task presenter for DonasiView, built from the shared eight-argument list.
   */
  private TaskPresenter<DonasiView> newTaskPresenter() {
    return TaskPresenterFactory.provide(
        appModule,
        (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Kode pos presenter for KodePosView, built from the shared eight-argument list.
   */
  private KodePosPresenter<KodePosView> newKodePosPresenter() {
    return KodePosPresenterFactory.provide(
        appModule,
        (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Expense panel presenter for ExpenseTransaction, built from the same eight arguments as the
   * other panels.
   */
  private PanelTagged<ExpenseTransaction> newExpensePanel() {
    return ExpensePanelFactory.provide(
        appModule,
        (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Hands the cash withdrawal form presenter to the activity and returns the instance it was
   * given.
   */
  private FormTarikTunaiActivity injectFormTarikTunaiActivity2(FormTarikTunaiActivity instance) {
    FormTarikTunaiActivityInjector.injectDependency(instance, formTarikTunaiPresenter());
    return instance;
  }

  /**
   * Fills the selfie preview activity in place and returns the same instance it was given.
   */
  private PreviewSelfieActivity injectPreviewSelfieActivity2(PreviewSelfieActivity instance) {
    CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
    PreviewSelfieInjector.injectPresenter(instance, previewSelfiePresenter());
    return instance;
  }

  /**
   * Form presenter typed on Object. It uses the shared eight-argument list, and every call gets a
   * fresh factory call.
   */
  private FormPresenter<Object> newFormPresenter() {
    return FormPresenterFactory.provide(
        appModule,
        (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Common presenter typed on Object. It uses the shared eight-argument list, and every call gets
   * a fresh factory call.
   */
  private CommonPresenter<Object> newCommonPresenter() {
    return CommonPresenterFactory.provide(
        appModule,
        (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"),
        NetworkModule.provide(appModule),
        ConfigModule.provide(appModule),
        (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
        (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
        (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
        (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method")
    );
  }
}
