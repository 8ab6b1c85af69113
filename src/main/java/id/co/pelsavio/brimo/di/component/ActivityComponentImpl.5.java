package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.di.module.AccountPresenterFactory;
import id.co.pelsavio.brimo.di.module.AppContextFactory;
import id.co.pelsavio.brimo.di.module.BillPresenterFactory;
import id.co.pelsavio.brimo.di.module.CardPresenterFactory;
import id.co.pelsavio.brimo.di.module.HistoryPresenterFactory;
import id.co.pelsavio.brimo.di.module.LoanPresenterFactory;
import id.co.pelsavio.brimo.di.module.PaymentPresenterFactory;
import id.co.pelsavio.brimo.di.module.PlnPresenterFactory;
import id.co.pelsavio.brimo.di.module.SchedulerFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.di.module.TelevisiPresenterFactory;
import id.co.pelsavio.brimo.di.module.TransactionPresenterFactory;
import id.co.pelsavio.brimo.di.module.TransferPresenterFactory;
import id.co.pelsavio.brimo.presenters.account.AccountPresenter;
import id.co.pelsavio.brimo.presenters.account.PaymentPresenter;
import id.co.pelsavio.brimo.presenters.bill.BillPresenter;
import id.co.pelsavio.brimo.presenters.card.CardPresenter;
import id.co.pelsavio.brimo.presenters.loan.LoanPresenter;
import id.co.pelsavio.brimo.presenters.menu.HistoryPresenter;
import id.co.pelsavio.brimo.presenters.pln.PlnPresenter;
import id.co.pelsavio.brimo.presenters.televisi.TelevisiPresenter;
import id.co.pelsavio.brimo.presenters.transaction.TransactionPresenter;
import id.co.pelsavio.brimo.presenters.transfer.TransferPresenter;
import id.co.pelsavio.brimo.ui.activities.EditAlliasActivity;
import id.co.pelsavio.brimo.ui.activities.EditAlliasActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormAsuransiActivity;
import id.co.pelsavio.brimo.ui.activities.FormAsuransiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.PendingPulsaActivity;
import id.co.pelsavio.brimo.ui.activities.PendingPulsaActivityInjector;
import id.co.pelsavio.brimo.ui.activities.PendingTransferBankLainActivity;
import id.co.pelsavio.brimo.ui.activities.PendingTransferBankLainActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPlnActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPlnActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelevisiActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelevisiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelkomActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelkomActivityInjector;
import id.co.pelsavio.brimo.ui.fragments.PendapatanFragment;
import id.co.pelsavio.brimo.ui.fragments.PendapatanFragmentInjector;
import id.co.pelsavio.brimo.util.app.AppContext;
import id.co.pelsavio.brimo.views.account.AccountView;
import id.co.pelsavio.brimo.views.account.PaymentView;
import id.co.pelsavio.brimo.views.bill.BillView;
import id.co.pelsavio.brimo.views.card.CardView;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanView;
import id.co.pelsavio.brimo.views.menu.HistoryView;
import id.co.pelsavio.brimo.views.pln.PlnView;
import id.co.pelsavio.brimo.views.televisi.TelevisiView;
import id.co.pelsavio.brimo.views.transaction.TransactionView;
import id.co.pelsavio.brimo.views.transfer.TransferView;

/** Dagger component that builds presenters and injects them into screens. */
public final class ActivityComponentImpl implements AppComponent {
  /**
   * Source of the preference store, request API and the three repositories. Every value read from
   * it is null-checked before use.
   */
  private final BaseComponent component;

  /**
   * Module that supplies the scheduler and app context. It is also passed as the first argument to
   * every presenter factory.
   */
  private final ServiceFactory appModule;

  private h.a.a<CategoryRepository> repositoryProvider;

  /**
   * Builds an AccountPresenter on each call. Nothing here caches the result, so two calls give two
   * separate provide() calls with their own fetched dependencies.
   */
  private AccountPresenter<AccountView> createAccountFactory() {
    ServiceFactory module = appModule;
    // A null here throws NullPointerException with this message before any later lookup runs, so
    // the presenter factory is never reached with a missing store.
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    // The scheduler and app context come from the module, not the component, and are not
    // null-checked in this method.
    g.a.t.b_2 scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    // Arguments are positional and must follow the factory's parameter order: module, preferences,
    // scheduler, app context, API, category, stats, summary.
    return AccountPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a TransactionPresenter from the same eight dependencies, fetched in the same order as
   * the account presenter.
   */
  private TransactionPresenter<TransactionView> createTransactionFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    // The request API is read from the component on every call, so each presenter gets whatever
    // the component returns at that moment.
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return TransactionPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a LoanPresenter. Any component method returning null aborts construction at the first
   * failing check.
   */
  private LoanPresenter<LoanView> createLoanFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return LoanPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Sets the presenter on the given activity and returns the same instance so the caller can keep
   * using it. The activity must not be null.
   */
  private EditAlliasActivity injectEditAlliasActivity2(EditAlliasActivity activity) {
    EditAlliasActivityInjector.injectPresenter(activity, createEditAliasPresenter());
    return activity;
  }

  /**
   * Sets the presenter on the fragment. The fragment's presenter is unset until this runs.
   */
  private PendapatanFragment injectPendapatanFragment2(PendapatanFragment fragment) {
    PendapatanFragmentInjector.injectPresenter(fragment, createPendapatanPresenter());
    return fragment;
  }

  /**
   * Sets the presenter on the PLN registration activity and returns the same object.
   */
  private TambahDaftarPlnActivity injectTambahDaftarPlnActivity2(TambahDaftarPlnActivity activity) {
    TambahDaftarPlnActivityInjector.injectPresenter(activity, createTambahDaftarPlnPresenter());
    return activity;
  }

  /**
   * Builds a PaymentPresenter. The null checks run in a fixed order: preferences, API, category,
   * stats, summary.
   */
  private PaymentPresenter<PaymentView> createPaymentFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return PaymentPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a HistoryPresenter with the same dependency set as the other presenters in this
   * component.
   */
  private HistoryPresenter<HistoryView> createHistoryFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return HistoryPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a PlnPresenter. Each call fetches all component dependencies again instead of reusing
   * earlier ones.
   */
  private PlnPresenter<PlnView> createPlnFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return PlnPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Sets the presenter on the fast menu activity. The presenter is built at injection time, not
   * when the activity is created.
   */
  private FastMenuActivity injectFastMenuActivity2(FastMenuActivity activity) {
    FastMenuActivityInjector.injectPresenter(activity, createFastMenuPresenter());
    return activity;
  }

  /**
   * Sets the presenter on the pending pulsa activity and returns that same activity.
   */
  private PendingPulsaActivity injectPendingPulsaActivity2(PendingPulsaActivity activity) {
    PendingPulsaActivityInjector.injectPresenter(activity, createPendingPulsaPresenter());
    return activity;
  }

  /**
   * Sets the presenter on the television registration activity.
   */
  private TambahDaftarTelevisiActivity injectTambahDaftarTelevisiActivity2(
      TambahDaftarTelevisiActivity activity) {
    TambahDaftarTelevisiActivityInjector.injectPresenter(activity, createTambahDaftarTelevisiPresenter());
    return activity;
  }

  /**
   * Builds a CardPresenter. A null from any component method surfaces here as a
   * NullPointerException, not later inside the presenter.
   */
  private CardPresenter<CardView> createCardFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return CardPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a BillPresenter through BillPresenterFactory. The method name does not change which
   * factory is used.
   */
  private BillPresenter<BillView> createTelkomFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return BillPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Builds a TransferPresenter. Adding a dependency to its factory means adding it here in the
   * matching position.
   */
  private TransferPresenter<TransferView> createTransferFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return TransferPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }

  /**
   * Sets the presenter on the insurance form activity and returns it.
   */
  private FormAsuransiActivity injectFormAsuransiActivity2(FormAsuransiActivity activity) {
    FormAsuransiActivityInjector.injectPresenter(activity, createFormAsuransiPresenter());
    return activity;
  }

  /**
   * Sets the presenter on the pending transfer activity.
   */
  private PendingTransferBankLainActivity injectPendingTransferBankLainActivity2(
      PendingTransferBankLainActivity activity) {
    PendingTransferBankLainActivityInjector.injectPresenter(activity, createPendingTransferBankLainPresenter());
    return activity;
  }

  /**
   * Sets the presenter on the Telkom registration activity and returns it.
   */
  private TambahDaftarTelkomActivity injectTambahDaftarTelkomActivity2(TambahDaftarTelkomActivity activity
      ) {
    TambahDaftarTelkomActivityInjector.injectPresenter(activity, createTambahDaftarTelkomPresenter());
    return activity;
  }

  /**
   * Builds a TelevisiPresenter. As with the other factories, the module goes first and the summary
   * repository last.
   */
  private TelevisiPresenter<TelevisiView> createTelevisiFactory() {
    ServiceFactory module = appModule;
    PrefRepository preferenceStore = Preconditions.checkNotNull(component.preferenceRepository(), "Cannot return null from a non-@Nullable component method");
    g.a.t.b_2 scheduler = SchedulerFactory.provide(appModule);
    AppContext appContext = AppContextFactory.provide(appModule);
    BrimoRequestApi api = Preconditions.checkNotNull(component.requestApi(), "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = Preconditions.checkNotNull(component.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository statsRepository = Preconditions.checkNotNull(component.statsRepository(), "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = Preconditions.checkNotNull(component.summaryRepository(), "Cannot return null from a non-@Nullable component method");
    return TelevisiPresenterFactory.provide(module, preferenceStore, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
  }
}
