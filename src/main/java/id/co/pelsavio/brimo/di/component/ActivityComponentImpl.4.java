package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import g.a.t.b_2;
import id.co.pelsavio.brimo.data.api.RequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideAccountListPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideAllPromoPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideAppContextFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideAsuransiPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideCatatanPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideCategoryPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideDisposableFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideKonfirmasiTransferPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvidePollingPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvidePromoCategoryPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideRekeningPresenterFactory;
import id.co.pelsavio.brimo.di.module.ServiceFactory_ProvideSyaratKetentuanPresenterFactory;
import id.co.pelsavio.brimo.mvp.presenter.LupaPinPresenter;
import id.co.pelsavio.brimo.mvp.presenter.asuransi.AsuransiPresenter;
import id.co.pelsavio.brimo.mvp.presenter.general.CatatanPresenter;
import id.co.pelsavio.brimo.mvp.presenter.general.CategoryPresenter;
import id.co.pelsavio.brimo.mvp.presenter.general.PollingPresenter;
import id.co.pelsavio.brimo.mvp.presenter.konfirmasi.KonfirmasiTransferPresenter;
import id.co.pelsavio.brimo.mvp.presenter.promo.AllPromoPresenter;
import id.co.pelsavio.brimo.mvp.presenter.promo.PromoCategoryPresenter;
import id.co.pelsavio.brimo.mvp.presenter.rekening.AccountListPresenter;
import id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningPresenter;
import id.co.pelsavio.brimo.mvp.presenter.syaratketentuan.SyaratKetentuanPresenter;
import id.co.pelsavio.brimo.mvp.view.SyaratKetentuanView;
import id.co.pelsavio.brimo.mvp.view.asuransi.AsuransiView;
import id.co.pelsavio.brimo.mvp.view.general.CatatanView;
import id.co.pelsavio.brimo.mvp.view.general.CategoryView;
import id.co.pelsavio.brimo.mvp.view.general.PollingView;
import id.co.pelsavio.brimo.mvp.view.konfirmasi.KonfirmasiTransferView;
import id.co.pelsavio.brimo.mvp.view.lupapin.LupaPinView;
import id.co.pelsavio.brimo.mvp.view.promo.AllPromoView;
import id.co.pelsavio.brimo.mvp.view.promo.PromoCategoryView;
import id.co.pelsavio.brimo.mvp.view.rekening.AccountListView;
import id.co.pelsavio.brimo.mvp.view.rekening.RekeningView;
import id.co.pelsavio.brimo.ui.activities.DetailPromoActivity;
import id.co.pelsavio.brimo.ui.activities.DetailPromoActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinInputDataActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinInputDataActivityInjector;
import id.co.pelsavio.brimo.ui.activities.MutasiActivity;
import id.co.pelsavio.brimo.ui.activities.MutasiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.NotificationListActivity;
import id.co.pelsavio.brimo.ui.activities.NotificationListActivityInjector;
import id.co.pelsavio.brimo.ui.activities.NotificationRouterActivity;
import id.co.pelsavio.brimo.ui.activities.NotificationRouterActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarBrivaActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarCicilanActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarCicilanActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarKreditActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarKreditActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPascaActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPascaActivityInjector;
import id.co.pelsavio.brimo.ui.customviews.dialog.PromoNotifDialog;
import id.co.pelsavio.brimo.ui.customviews.dialog.PromoNotifInjector;
import id.co.pelsavio.brimo.ui.fragments.DetailFragment;
import id.co.pelsavio.brimo.ui.fragments.DetailFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.DetailMutasiFragment;
import id.co.pelsavio.brimo.ui.fragments.DetailMutasiFragmentInjector;
import id.co.pelsavio.brimo.util.core.context.AppContext;
import javax.inject.Provider;

/** Dagger component that builds presenters and injects them into screens. */
public final class ActivityComponentImpl implements AppComponent {
  private Provider<CategoryRepository> categoryRepositoryProvider;

  /**
   * LupaPinInputDataActivity gets its presenter through this provider, not through a builder
   * method like the other screens. Whether repeated injections share one presenter is decided by
   * the provider, not by this class.
   */
  private Provider<LupaPinPresenter<LupaPinView>> lupaPinPresenterProvider;

  /**
   * Parent component that supplies the shared preference, request and repository objects. Its
   * getters are declared non-null, and every result is checked before it reaches a presenter
   * factory.
   */
  private final BaseComponent component;

  /**
   * Module instance passed first to every presenter factory. It also yields the disposable
   * container and the app context that each presenter receives.
   */
  private final ServiceFactory appModule;

  /**
   * Builds the presenter anew on each call and keeps no reference to it. Any sharing between
   * callers would have to come from the factory or the parent component.
   */
  private RekeningPresenter<RekeningView> getRekeningPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    // checkNotNull throws NullPointerException with this message. A parent component that returns
    // null despite its non-null contract fails here, before the value is handed to a presenter.
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    // The disposable and context come from the module rather than the parent component, so they
    // are not null-checked here.
    b_2 disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    RequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    // Arguments must follow the factory's parameter order: module, prefs, disposable, context,
    // API, category, stats, summary. All seven dependencies are fetched and checked before this
    // call, so a null one stops construction before any presenter is built.
    return ServiceFactory_ProvideRekeningPresenterFactory.provideRekeningPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Returns the fragment it was given so the call can be chained. The presenter is requested again
   * on every injection.
   */
  private DetailFragment injectDetailFragment(DetailFragment fragment) {
    DetailFragmentInjector.injectDependency(fragment, getDetailPresenter());
    return fragment;
  }

  /**
   * Returns the activity it was given so the call can be chained.
   */
  private LupaPinInputDataActivity injectLupaPinInputDataActivity(LupaPinInputDataActivity activity) {
    // If the provider field has not been assigned by the time an activity is injected, get()
    // throws NullPointerException.
    LupaPinInputDataActivityInjector.injectDependency(activity, lupaPinPresenterProvider.get());
    return activity;
  }

  private TambahDaftarBrivaActivity injectTambahDaftarBrivaActivity(TambahDaftarBrivaActivity activity) {
    TambahDaftarBrivaActivityInjector.injectDependency(activity, getBrivaPresenter());
    return activity;
  }

  /**
   * Same dependency set and argument order as getRekeningPresenter; only the factory differs. When
   * a shared dependency changes, every builder in this class needs the same change.
   */
  private CatatanPresenter<CatatanView> getCatatanPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    b_2 disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    RequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideCatatanPresenterFactory.provideCatatanPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Like the other builders, this makes one fresh round of component lookups per call. A transfer
   * confirmation screen injected twice gets two presenters unless the factory shares them.
   */
  private KonfirmasiTransferPresenter<KonfirmasiTransferView> getKonfirmasiTransferPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    b_2 disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    RequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideKonfirmasiTransferPresenterFactory.provideKonfirmasiTransferPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * The account list presenter receives the full repository set even if it uses only part of it.
   * Removing an argument here means changing the factory signature too.
   */
  private AccountListPresenter<AccountListView> getAccountListPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    b_2 disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    RequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideAccountListPresenterFactory.provideAccountListPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * The fragment and MutasiActivity each call getMutasiPresenter on their own. They hold the same
   * presenter only if that getter returns a shared one.
   */
  private DetailMutasiFragment injectDetailMutasiFragment(DetailMutasiFragment fragment) {
    DetailMutasiFragmentInjector.injectDependency(fragment, getMutasiPresenter());
    return fragment;
  }

  /**
   * See injectDetailMutasiFragment: this call asks for its own Mutasi presenter rather than
   * reusing the fragment's.
   */
  private MutasiActivity injectMutasiActivity(MutasiActivity activity) {
    MutasiActivityInjector.injectDependency(activity, getMutasiPresenter());
    return activity;
  }

  /**
   * Returns the activity it was given so the call can be chained.
   */
  private TambahDaftarCicilanActivity injectTambahDaftarCicilanActivity(TambahDaftarCicilanActivity activity) {
    TambahDaftarCicilanActivityInjector.injectDependency(activity, getCicilanPresenter());
    return activity;
  }

  /**
   * Same checked-then-built sequence as the other presenter builders. A null from any of the five
   * component getters aborts before the factory runs.
   */
  private CategoryPresenter<CategoryView> getCategoryPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    b_2 disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    RequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideCategoryPresenterFactory.provideCategoryPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Builds the all-promo presenter with the same eight arguments in the same order as the other
   * builders.
   */
  private AllPromoPresenter<AllPromoView> getAllPromoPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    b_2 disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    RequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideAllPromoPresenterFactory.provideAllPromoPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * The terms presenter takes the same eight arguments as the others. Its factory lives in the
   * same module, so appModule must be the instance the factory expects.
   */
  private SyaratKetentuanPresenter<SyaratKetentuanView> getSyaratKetentuanPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    b_2 disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    RequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideSyaratKetentuanPresenterFactory.provideSyaratKetentuanPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Returns the activity it was given so the call can be chained.
   */
  private DetailPromoActivity injectDetailPromoActivity(DetailPromoActivity activity) {
    DetailPromoActivityInjector.injectDependency(activity, getDetailPromoPresenter());
    return activity;
  }

  /**
   * The presenter is requested at injection time, so each new NotificationListActivity instance
   * triggers a fresh lookup.
   */
  private NotificationListActivity injectNotificationListActivity(NotificationListActivity activity) {
    NotificationListActivityInjector.injectDependency(activity, getNotificationListPresenter());
    return activity;
  }

  private TambahDaftarKreditActivity injectTambahDaftarKreditActivity(TambahDaftarKreditActivity activity) {
    TambahDaftarKreditActivityInjector.injectDependency(activity, getKreditPresenter());
    return activity;
  }

  /**
   * Same checked-then-built sequence as the other builders. The disposable is requested from the
   * module on every call, not held in a field here.
   */
  private PollingPresenter<PollingView> getPollingPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    b_2 disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    RequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvidePollingPresenterFactory.providePollingPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Builds the promo category presenter with the standard argument order; keep it in step with the
   * other builders.
   */
  private PromoCategoryPresenter<PromoCategoryView> getPromoCategoryPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    b_2 disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    RequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvidePromoCategoryPresenterFactory.providePromoCategoryPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Builds the insurance presenter with the standard argument order. Any null from the parent
   * component surfaces here as NullPointerException.
   */
  private AsuransiPresenter<AsuransiView> getAsuransiPresenter() {
    PrefRepository prefRepository = component.getPrefRepository();
    Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
    b_2 disposable = ServiceFactory_ProvideDisposableFactory.provideDisposable(appModule);
    AppContext appContext = ServiceFactory_ProvideAppContextFactory.provideAppContext(appModule);
    RequestApi requestApi = component.getRequestApi();
    Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
    CategoryRepository categoryRepository = component.getCategoryRepository();
    Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
    TransactionStatsRepository transactionStatsRepository = component.getTransactionStatsRepository();
    Preconditions.checkNotNull(transactionStatsRepository, "Cannot return null from a non-@Nullable component method");
    SummaryRepository summaryRepository = component.getSummaryRepository();
    Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
    return ServiceFactory_ProvideAsuransiPresenterFactory.provideAsuransiPresenter(
        appModule,
        prefRepository,
        disposable,
        appContext,
        requestApi,
        categoryRepository,
        transactionStatsRepository,
        summaryRepository);
  }

  /**
   * Dialogs are injected the same way as activities, and the dialog is returned for chaining.
   */
  private PromoNotifDialog injectPromoNotifDialog(PromoNotifDialog dialog) {
    PromoNotifInjector.injectDependency(dialog, getPromoNotifDialogPresenter());
    return dialog;
  }

  /**
   * Returns the activity it was given so the call can be chained.
   */
  private NotificationRouterActivity injectNotificationRouterActivity(NotificationRouterActivity activity) {
    NotificationRouterActivityInjector.injectDependency(activity, getNotificationRouterPresenter());
    return activity;
  }

  /**
   * Returns the activity it was given so the call can be chained.
   */
  private TambahDaftarPascaActivity injectTambahDaftarPascaActivity(TambahDaftarPascaActivity activity) {
    TambahDaftarPascaActivityInjector.injectDependency(activity, getPascaPresenter());
    return activity;
  }
}
