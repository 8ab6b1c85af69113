package id.co.pelsavio.brimo.di.component;
import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.di.module.HistoryPresenterFactory;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.di.module.ProdukTabunganPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProfilePresenterFactory;
import id.co.pelsavio.brimo.di.module.QrFormPresenterFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.di.module.SummaryPresenterFactory;
import id.co.pelsavio.brimo.di.module.TarikTunaiPresenterFactory;
import id.co.pelsavio.brimo.di.module.TransactionPresenterFactory;
import id.co.pelsavio.brimo.di.module.VideoUploadPresenterFactory;
import id.co.pelsavio.brimo.ui.activities.InfoDplkActivity;
import id.co.pelsavio.brimo.ui.activities.InfoKursActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptTarikActivity;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataPekerjaanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataTambahanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataTambahanInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARKonfirmasiActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARKonfirmasiInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSetoranAwalActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSetoranAwalInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ArDataPekerjaanCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InfoDokumenActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InfoDokumenInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegBrimoPasswordActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegBrimoPasswordInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegDocARActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegDocARInjector;
import id.co.pelsavio.brimo.ui.activities.InfoDplkActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InfoKursActivityInjector;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivityInjector;
import id.co.pelsavio.brimo.ui.activities.ReceiptTarikActivityInjector;
import id.co.pelsavio.brimo.ui.fragments.InboxFragment;
import id.co.pelsavio.brimo.ui.fragments.InboxFragmentInjector;
import javax.inject.Provider;

/**
 * Implements AppComponent by building presenters from two collaborators: ServiceFactory, used as
 * the module, and BaseComponent, which supplies the shared repositories and the API. The appModule
 * and component fields are final, so both are fixed for the life of this object.
 */
public final class ActivityComponentImpl implements AppComponent {
  /**
   * Passed as the first argument to every *PresenterFactory.provide call, and also to
   * NetworkModule.provide and ConfigModule.provide. It is never null-checked here.
   */
  private final ServiceFactory appModule;

  /**
   * Source of PrefRepository, BrimoRequestApi, CategoryRepository, TransactionStatsRepository,
   * SummaryRepository and TransactionRepository. These are fetched again on every presenter build,
   * so whether two presenters share a repository instance is decided by BaseComponent.
   */
  private final BaseComponent component;

  private Provider<id.co.pelsavio.brimo.category.repository.CategoryRepository> repositoryProvider;

  /**
   * Read only through get() in injectInboxFragment2. It must be assigned before any InboxFragment
   * is injected, or that call throws a NullPointerException.
   */
  private Provider<id.co.pelsavio.brimo.mvp.presenter.inbox.CetakTokenPresenter<id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener>> mapperProvider;

  /**
   * Builds a new QrFormPresenter on every call; nothing is cached here. It takes the same seven
   * dependencies as the tarik tunai, summary, history and profile builders, with no
   * TransactionRepository.
   */
  private id.co.pelsavio.brimo.mvp.presenter.qr.QrFormPresenter<id.co.pelsavio.brimo.mvp.view.qr.QrFormView> createFactory1() {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // BaseComponent returns null. A missing binding therefore fails while the presenter is being
    // built, not later inside it. Every component lookup below follows the same rule.
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    // Built fresh on each call from appModule rather than taken from BaseComponent. Unlike the
    // component lookups, it gets no null check.
    g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
    id.co.pelsavio.brimo.util.helper.context.AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    // The arguments are positional and must follow the order of QrFormPresenterFactory.provide:
    // module, prefs, scheduler, context, api, category, stats, summary. The last cast is done
    // inline, so summaryObj is only used after its null check.
    return QrFormPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj);
  }

  /**
   * Same steps as createFactory1, plus a null-checked TransactionRepository passed as the ninth
   * argument. If a dependency is added or dropped here, it must also change in
   * VideoUploadPresenterFactory.provide.
   */
  private id.co.pelsavio.brimo.mvp.presenter.digitalsaving.VideoUploadPresenter<id.co.pelsavio.brimo.mvp.view.digitalsaving.VideoPreviewView> createFactory2() {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
    id.co.pelsavio.brimo.util.helper.context.AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryRepository = (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj;
    id.co.pelsavio.brimo.transaction.repository.TransactionRepository transactionObj = component.transactionRepository();
    Preconditions.checkNotNull(transactionObj, "Cannot return null from a non-@Nullable component method");
    return VideoUploadPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, summaryRepository, (id.co.pelsavio.brimo.transaction.repository.TransactionRepository) transactionObj);
  }

  /**
   * Each inject method sets presenters on an instance the caller already made and returns that
   * same instance. Screens that go through CheckPointBinder get two presenters: the security one
   * first, then their own.
   */
  private ARDataPekerjaanActivity injectARDataPekerjaanActivity2(ARDataPekerjaanActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    // A second, separate presenter for this screen, set through ArDataPekerjaanCallbackSetter
    // rather than CheckPointBinder.
    ArDataPekerjaanCallbackSetter.injectPresenter(instance, createSeFactory());
    return instance;
  }

  private InboxFragment injectInboxFragment2(InboxFragment instance) {
    // Each injection calls get() again, so whether fragments share a CetakTokenPresenter depends
    // on that provider.
    InboxFragmentInjector.injectPresenter(instance, mapperProvider.get());
    return instance;
  }

  /**
   * Only the receipt presenter is set here; this screen does not go through CheckPointBinder.
   */
  private ReceiptActivity injectReceiptActivity2(ReceiptActivity instance) {
    ReceiptActivityInjector.injectPresenter(instance, createReceiptPresenter());
    return instance;
  }

  /**
   * Same seven dependencies, in the same order, as createFactory1, handed to
   * TarikTunaiPresenterFactory.
   */
  private id.co.pelsavio.brimo.mvp.presenter.tariktunai.TarikTunaiPresenter<id.co.pelsavio.brimo.mvp.view.tariktunai.TarikTunaiView> createFactory3(
      ) {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
    id.co.pelsavio.brimo.util.helper.context.AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    return TarikTunaiPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj);
  }

  /**
   * Needs all eight component and module dependencies, including TransactionRepository, like
   * createFactory2 and createFactory6.
   */
  private id.co.pelsavio.brimo.mvp.presenter.transaction.TransactionPresenter<id.co.pelsavio.brimo.mvp.view.transaction.TransactionView> createFactory4(
      ) {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
    id.co.pelsavio.brimo.util.helper.context.AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryRepository = (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj;
    id.co.pelsavio.brimo.transaction.repository.TransactionRepository transactionObj = component.transactionRepository();
    Preconditions.checkNotNull(transactionObj, "Cannot return null from a non-@Nullable component method");
    return TransactionPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, summaryRepository, (id.co.pelsavio.brimo.transaction.repository.TransactionRepository) transactionObj);
  }

  /**
   * The security presenter is set before the screen presenter. This is the same order used by
   * every CheckPointBinder screen in this class.
   */
  private ARDataTambahanActivity injectARDataTambahanActivity2(ARDataTambahanActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    ARDataTambahanInjector.injectPresenter(instance, createYaFactory());
    return instance;
  }

  private InfoDokumenActivity injectInfoDokumenActivity2(InfoDokumenActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    InfoDokumenInjector.injectPresenter(instance, createInfoDokumenPresenter());
    return instance;
  }

  /**
   * Like ReceiptActivity, this screen gets only its own presenter and no security presenter.
   */
  private ReceiptTarikActivity injectReceiptTarikActivity2(ReceiptTarikActivity instance) {
    ReceiptTarikActivityInjector.injectPresenter(instance, createReceiptTarikPresenter());
    return instance;
  }

  /**
   * The view type parameter is Object, so no view type is enforced at compile time when this
   * presenter is used. The same holds for createFactory6 and createFactory7.
   */
  private id.co.pelsavio.brimo.mvp.presenter.summary.SummaryPresenter<Object> createFactory5() {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
    id.co.pelsavio.brimo.util.helper.context.AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    return SummaryPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj);
  }

  /**
   * Takes the full set of dependencies including TransactionRepository. The argument order must
   * match ProdukTabunganPresenterFactory.provide.
   */
  private id.co.pelsavio.brimo.mvp.presenter.digitalsaving.ProdukTabunganPresenter<Object> createFactory6(
      ) {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
    id.co.pelsavio.brimo.util.helper.context.AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryRepository = (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj;
    id.co.pelsavio.brimo.transaction.repository.TransactionRepository transactionObj = component.transactionRepository();
    Preconditions.checkNotNull(transactionObj, "Cannot return null from a non-@Nullable component method");
    return ProdukTabunganPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, summaryRepository, (id.co.pelsavio.brimo.transaction.repository.TransactionRepository) transactionObj);
  }

  /**
   * The confirmation screen's own presenter comes from createAccountProvider.
   */
  private ARKonfirmasiActivity injectARKonfirmasiActivity2(ARKonfirmasiActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    ARKonfirmasiInjector.injectPresenter(instance, createAccountProvider());
    return instance;
  }

  /**
   * Sets one presenter only, with no CheckPointBinder step.
   */
  private InfoDplkActivity injectInfoDplkActivity2(InfoDplkActivity instance) {
    InfoDplkActivityInjector.injectPresenter(instance, createInfoDplkPresenter());
    return instance;
  }

  private RegBrimoPasswordActivity injectRegBrimoPasswordActivity2(
      RegBrimoPasswordActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    RegBrimoPasswordInjector.injectPresenter(instance, createRegBrimoPasswordPresenter());
    return instance;
  }

  /**
   * Same seven dependencies as createFactory1, without TransactionRepository, handed to
   * HistoryPresenterFactory.
   */
  private id.co.pelsavio.brimo.mvp.presenter.history.HistoryPresenter<Object> createFactory7(
      ) {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
    id.co.pelsavio.brimo.util.helper.context.AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    return HistoryPresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj);
  }

  /**
   * Returns the ProfileContract type rather than a concrete presenter class. Callers only see the
   * contract's methods.
   */
  private id.co.pelsavio.brimo.mvp.presenter.profile.ProfileContract<id.co.pelsavio.brimo.mvp.view.profile.ProfileView> createFactory8(
      ) {
    ServiceFactory module = appModule;
    id.co.pelsavio.brimo.preference.PrefRepository prefObj = component.prefRepository();
    Preconditions.checkNotNull(prefObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.preference.PrefRepository prefRepository = (id.co.pelsavio.brimo.preference.PrefRepository) prefObj;
    g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
    id.co.pelsavio.brimo.util.helper.context.AppContext appContext = ConfigModule.provide(appModule);
    id.co.pelsavio.brimo.api.BrimoRequestApi apiObj = component.brimoRequestApi();
    Preconditions.checkNotNull(apiObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.api.BrimoRequestApi brimoApi = (id.co.pelsavio.brimo.api.BrimoRequestApi) apiObj;
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryObj = component.categoryRepository();
    Preconditions.checkNotNull(categoryObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.category.repository.CategoryRepository categoryRepository = (id.co.pelsavio.brimo.category.repository.CategoryRepository) categoryObj;
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsObj = component.transactionStatsRepository();
    Preconditions.checkNotNull(statsObj, "Cannot return null from a non-@Nullable component method");
    id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository statsRepository = (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) statsObj;
    id.co.pelsavio.brimo.summary.repository.SummaryRepository summaryObj = component.summaryRepository();
    Preconditions.checkNotNull(summaryObj, "Cannot return null from a non-@Nullable component method");
    return ProfilePresenterFactory.provide(module, prefRepository, scheduler, appContext, brimoApi, categoryRepository, statsRepository, (id.co.pelsavio.brimo.summary.repository.SummaryRepository) summaryObj);
  }

  /**
   * Two presenters, like the other digital-saving screens: security first, then the one from
   * createSetoranAwalPresenter.
   */
  private ARSetoranAwalActivity injectARSetoranAwalActivity2(ARSetoranAwalActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    ARSetoranAwalInjector.injectPresenter(instance, createSetoranAwalPresenter());
    return instance;
  }

  /**
   * Sets one presenter only, with no CheckPointBinder step.
   */
  private InfoKursActivity injectInfoKursActivity2(InfoKursActivity instance) {
    InfoKursActivityInjector.injectPresenter(instance, createInfoKursPresenter());
    return instance;
  }

  /**
   * The document screen's own presenter comes from createObjectFactory2.
   */
  private RegDocARActivity injectRegDocARActivity2(RegDocARActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    RegDocARInjector.injectPresenter(instance, createObjectFactory2());
    return instance;
  }

}
