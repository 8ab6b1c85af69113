package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.inject.BrivaModule;
import id.co.pelsavio.brimo.inject.CicilanModule;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.inject.DaftarModule;
import id.co.pelsavio.brimo.di.module.DetailModule;
import id.co.pelsavio.brimo.inject.DigitalSavingModule;
import id.co.pelsavio.brimo.inject.DplkModule;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.inject.PengeluaranModule;
import id.co.pelsavio.brimo.inject.PresenterModule;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.inject.WalletDetailModule;
import id.co.pelsavio.brimo.inject.WalletModule;
import id.co.pelsavio.brimo.mvp.presenter.briva.BrivaComponent;
import id.co.pelsavio.brimo.mvp.presenter.brizzi.BrizziComponent;
import id.co.pelsavio.brimo.mvp.presenter.cicilan.CicilanComponent;
import id.co.pelsavio.brimo.contract.presenter.bill.BillPanel;
import id.co.pelsavio.brimo.mvp.presenter.dashboard.DashboardProvider;
import id.co.pelsavio.brimo.mvp.presenter.detail.DetailContract;
import id.co.pelsavio.brimo.mvp.presenter.dplk.DplkComponent;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelReloadable;
import id.co.pelsavio.brimo.mvp.presenter.notification.NotificationPresenter;
import id.co.pelsavio.brimo.mvp.presenter.notificationlist.NotificationListPresenter;
import id.co.pelsavio.brimo.mvp.view.briva.BrivaPresenter;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziPresenter;
import id.co.pelsavio.brimo.mvp.view.cicilan.CicilanPresenter;
import id.co.pelsavio.brimo.mvp.view.daftar.DaftarPresenter;
import id.co.pelsavio.brimo.mvp.view.dashboard.DashboardPresenter;
import id.co.pelsavio.brimo.mvp.view.detail.DetailData;
import id.co.pelsavio.brimo.mvp.view.dplk.DplkPresenter;
import id.co.pelsavio.brimo.mvp.view.income.IncomeItem;
import id.co.pelsavio.brimo.ui.callback.action.ToggleListener;
import id.co.pelsavio.brimo.mvp.view.notificationlist.NotificationView;
import id.co.pelsavio.brimo.ui.activities.FormBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrivaActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrizziActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormCicilanActivity;
import id.co.pelsavio.brimo.ui.activities.FormCicilanActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTransferActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTransferActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarWalletActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarWalletActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDplkActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDplkActivityInjector;
import id.co.pelsavio.brimo.ui.fragments.PengeluaranFragment;
import id.co.pelsavio.brimo.ui.fragments.PengeluaranFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.PickIncomeFragment;
import id.co.pelsavio.brimo.ui.fragments.PickIncomeFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.PickKategoryFragment;
import id.co.pelsavio.brimo.ui.fragments.PickKategoryFragmentInjector;
import javax.inject.Provider;

/**
 * Wires presenters into activities and fragments by hand. Each create method asks a module for a
 * presenter, and each inject method passes one to an injector, then returns the same instance it
 * was given so the caller can keep using it.
 */
public final class ActivityComponentImpl implements AppComponent {
  /**
   * Holds the API, preference, service, repository and util objects. The create methods read them
   * again on every call; this class keeps no copies of them.
   */
  private final BaseComponent component;

  /**
   * Passed first to every module create call, and also used to provide the thread scheduler and
   * the app context.
   */
  private final ServiceFactory appModule;

  private Provider<CategoryRepository> repositoryProvider;

  /**
   * Java evaluates arguments left to right, so a null from getApiComponent throws before the
   * scheduler, the context or any later getter is reached. Preconditions.checkNotNull throws a
   * NullPointerException carrying the given message, so a null getter fails here rather than later
   * inside the presenter. The method stores nothing, so every call goes back to
   * WalletModule.create.
   */
  private NotificationPresenter<ToggleListener> createWalletComponent() {
    return WalletModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Every module create call takes the same eight arguments in the same order: appModule, API,
   * scheduler, context, preference store, service, repository, util. They are matched by position,
   * so the order must follow the module's parameter list.
   */
  private DplkComponent<DplkPresenter> createDplkComponent() {
    return DplkModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only the presenter dependency is set here; the returned object is the argument itself.
   */
  private FormBrivaActivity injectFormBriva(FormBrivaActivity instance) {
    FormBrivaActivityInjector.injectDependency(instance, createFormBrivaComponent());
    return instance;
  }

  /**
   * A presenter is created for each injection, so two fragments never receive the same result from
   * this call.
   */
  private PengeluaranFragment injectPengeluaran(PengeluaranFragment instance) {
    PengeluaranFragmentInjector.setExpensePresenter(instance, createPaymentFactory2());
    return instance;
  }

  private TambahDaftarTransferActivity injectTambahDaftarTransfer(
      TambahDaftarTransferActivity instance) {
    TambahDaftarTransferActivityInjector.injectDependency(instance, createTransferFactory());
    return instance;
  }

  /**
   * The result comes from DigitalSavingModule.create and has the type
   * DashboardProvider<DashboardPresenter>.
   */
  private DashboardProvider<DashboardPresenter> createTransferComponent() {
    return DigitalSavingModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The result comes from PengeluaranModule.create and has the type
   * NotificationListPresenter<NotificationView>.
   */
  private NotificationListPresenter<NotificationView> createPengeluaranComponent() {
    return PengeluaranModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * BrivaModule.create receives the same dependencies, checked for null in the same order, as the
   * other create methods.
   */
  private BrivaComponent<BrivaPresenter> createBrivaComponent() {
    return BrivaModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private FormBrizziActivity injectFormBrizzi(FormBrizziActivity instance) {
    FormBrizziActivityInjector.setPresenter(instance, createFormBrizziComponent());
    return instance;
  }

  private PickIncomeFragment injectPickIncome(PickIncomeFragment instance) {
    PickIncomeFragmentInjector.setPickIncomePresenter(instance, createCardFactory2());
    return instance;
  }

  private TambahDaftarWalletActivity injectTambahDaftarWallet(TambahDaftarWalletActivity instance) {
    TambahDaftarWalletActivityInjector.injectDependency(instance, createTambahWalletComponent());
    return instance;
  }

  /**
   * The result comes from PresenterModule.create, so changes to that method's signature affect
   * this call.
   */
  private CicilanComponent<CicilanPresenter> createCicilanComponent() {
    return PresenterModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The result comes from WalletDetailModule.create and has the type PanelReloadable<IncomeItem>.
   */
  private PanelReloadable<IncomeItem> createWalletDetailComponent() {
    return WalletDetailModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The result comes from CicilanModule.create, so changes to that method change what this
   * BrizziComponent receives.
   */
  private BrizziComponent<BrizziPresenter> createBrizziComponent() {
    return CicilanModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private FormCicilanActivity injectFormCicilan(FormCicilanActivity instance) {
    FormCicilanActivityInjector.setPresenter(instance, createFormCicilanComponent());
    return instance;
  }

  /**
   * The category presenter is set through PickKategoryFragmentInjector and the same fragment
   * instance is returned.
   */
  private PickKategoryFragment injectPickKategoryFragmentFields(PickKategoryFragment instance) {
    PickKategoryFragmentInjector.setPickCategoryPresenter(instance, createPickKategoryComponent());
    return instance;
  }

  /**
   * Calls createDplkComponent anew on each injection, so each activity gets its own result from
   * DplkModule.create.
   */
  private TambahDplkActivity injectTambahDplk(TambahDplkActivity instance) {
    TambahDplkActivityInjector.injectDependency(instance, createDplkComponent());
    return instance;
  }

  /**
   * DetailModule is imported from the di.module package, unlike the other modules used here, but
   * it takes the same argument list.
   */
  private DetailContract<DetailData> createPlanComponent() {
    return DetailModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The result comes from DaftarModule.create and has the type BillPanel<DaftarPresenter>.
   */
  private BillPanel<DaftarPresenter> createDaftarComponent() {
    return DaftarModule.create(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideThreadScheduler(appModule), ConfigModule.provideAppContext(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }
}
