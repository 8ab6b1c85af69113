package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.data.repository.service.ServiceRepository;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.di.module.DsAccountPresenterFactory;
import id.co.pelsavio.brimo.di.module.DsConfirmationPresenterFactory;
import id.co.pelsavio.brimo.di.module.DsFormPresenterFactory;
import id.co.pelsavio.brimo.di.module.DsInquiryPresenterFactory;
import id.co.pelsavio.brimo.di.module.DsResultPresenterFactory;
import id.co.pelsavio.brimo.di.module.GeneralPresenterFactory;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.di.module.OnboardingPresenterFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.di.module.TransactionPresenterFactory;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.DsAccountPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.DsConfirmationPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.DsFormPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.DsInquiryPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.DsResultPresenter;
import id.co.pelsavio.brimo.mvp.presenter.general.GeneralPresenter;
import id.co.pelsavio.brimo.mvp.presenter.onboarding.OnboardingPresenter;
import id.co.pelsavio.brimo.mvp.presenter.transaction.TransactionPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.DsAccountView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.DsConfirmationView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.DsFormView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.DsInquiryView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.DsResultView;
import id.co.pelsavio.brimo.mvp.view.onboarding.OnboardingView;
import id.co.pelsavio.brimo.mvp.view.transaction.TransactionView;
import id.co.pelsavio.brimo.ui.activities.BlokirKartuActivity;
import id.co.pelsavio.brimo.ui.activities.BlokirKartuInjector;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.BukaRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.BukaRekeningInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InputDataKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InputDataKtpDSInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrNpwpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrNpwpDSInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrSelfieDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrSelfieDSInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrVideoDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrVideoDSInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKtpInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputKontakActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputKontakInjector;
import javax.inject.Provider;

// Dagger component that builds presenters and injects them into activities.
public final class ActivityComponentImpl implements AppComponent {
  /**
   * This supplies the API, preference, service, repository, util, cache and config components, and
   * every result is null-checked before it is passed on.
   */
  private final DataComponent component;

  /**
   * This is the first argument to every presenter factory, and the input to NetworkModule and
   * ConfigModule, which are provided again for each presenter.
   */
  private final ServiceFactory appModule;

  private Provider<ServiceRepository> repositoryProvider;

  /**
   * Each call returns a new, empty Builder, and state is never shared between builders.
   */
  public static Builder builder() {
      return new Builder();
  }

  /**
   * Nothing here caches the presenter, so each call asks the factory again and every injected
   * activity gets its own instance. The argument order must match the parameters of
   * GeneralPresenterFactory.provide exactly. The General, Onboarding and Transaction presenters
   * take no cache component.
   */
  private GeneralPresenter<Object> createGeneralPresenter() {
    // Every DataComponent getter is declared non-null. A null is caught here as a
    // NullPointerException with this message, rather than surfacing later inside the presenter.
    return GeneralPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the general presenter, the digital saving presenters take the cache component as their
   * last argument.
   */
  private DsInquiryPresenter<DsInquiryView> createDsInquiryPresenter() {
    return DsInquiryPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private DsConfirmationPresenter<DsConfirmationView> createDsConfirmationPresenter() {
    // This is the only presenter built here that also receives the config component, after the
    // cache component. Keep that position if the factory signature changes.
    return DsConfirmationPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getConfigComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private DsFormPresenter<DsFormView> createDsFormPresenter() {
    return DsFormPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private OnboardingPresenter<OnboardingView> createOnboardingPresenter() {
    return OnboardingPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private DsResultPresenter<DsResultView> createDsResultPresenter() {
    return DsResultPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private DsAccountPresenter<DsAccountView> createDsAccountPresenter() {
    return DsAccountPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private TransactionPresenter<TransactionView> createTransactionPresenter() {
    return TransactionPresenterFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule),
        ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * For this base type only the checkpoint presenter is set. Subclasses injected through their own
   * methods below repeat this call before setting their screen presenter.
   */
  private BaseCheckPointActivity injectBaseCheckPointActivity(BaseCheckPointActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    return instance;
  }

  /**
   * The base-class presenter is bound first and the screen presenter second. This follows Dagger's
   * rule of injecting supertype members before subtype members.
   */
  private InputDataKtpActivity injectInputDataKtpActivity(InputDataKtpActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    InputDataKtpInjector.injectPresenter(instance, createInquiryProvider());
    return instance;
  }

  private RegTtrNpwpDSActivity injectRegTtrNpwpDSActivity(RegTtrNpwpDSActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    RegTtrNpwpDSInjector.injectPresenter(instance, createRegTtrNpwpPresenter());
    return instance;
  }

  /**
   * This is the only activity here without a checkpoint presenter; it receives just its own
   * presenter.
   */
  private BlokirKartuActivity injectBlokirKartuActivity(BlokirKartuActivity instance) {
    BlokirKartuInjector.injectPresenter(instance, createBlokirKartuPresenter());
    return instance;
  }

  private InputDataKtpDSActivity injectInputDataKtpDSActivity(InputDataKtpDSActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    InputDataKtpDSInjector.injectPresenter(instance, createInputDataKtpDsPresenter());
    return instance;
  }

  /**
   * Selfie and video registration share createRegTtrMediaPresenter, but each injection gets a
   * newly created one.
   */
  private RegTtrSelfieDSActivity injectRegTtrSelfieDSActivity(RegTtrSelfieDSActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    RegTtrSelfieDSInjector.injectPresenter(instance, createRegTtrMediaPresenter());
    return instance;
  }

  private BukaRekeningActivity injectBukaRekeningActivity(BukaRekeningActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    BukaRekeningInjector.injectPresenter(instance, createBukaRekeningPresenter());
    return instance;
  }

  private InputKontakActivity injectInputKontakActivity(InputKontakActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    // The contact input screen receives the login provider as its presenter, not a
    // registration-specific one.
    InputKontakInjector.injectPresenter(instance, createLoginProvider());
    return instance;
  }

  private RegTtrVideoDSActivity injectRegTtrVideoDSActivity(RegTtrVideoDSActivity instance) {
    CheckPointBinder.injectPresenter(instance, createSecurityPresenterFactory());
    RegTtrVideoDSInjector.injectPresenter(instance, createRegTtrMediaPresenter());
    return instance;
  }

  public static final class Builder {
    private DataComponent dependencies;

    private ServiceFactory module;

    /**
     * The constructor is private so instances come only from ActivityComponentImpl.builder().
     */
    private Builder() {
    }

    public Builder setAppModule(ServiceFactory module) {
      // A null is rejected at once with a NullPointerException, so build() only ever sees an unset
      // value, never a null one. Calling this again replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(DataComponent dependencies) {
      // The same rule applies as for setAppModule: a null fails immediately and a second call
      // overwrites the first.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * The component cannot be built until both inputs have been supplied. Each missing one fails
     * with an IllegalStateException naming its type, with the module checked first.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(module, ServiceFactory.class);
      Preconditions.checkBuilderRequirement(dependencies, DataComponent.class);
      return new ActivityComponentImpl(module, dependencies);
    }
  }
}
