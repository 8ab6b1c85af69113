package id.co.pelsavio.brimo.di.component;

import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.di.module.CetakTokenPresenterFactory;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.di.module.EditSavedPresenterFactory;
import id.co.pelsavio.brimo.di.module.EmailOtpPresenterFactory;
import id.co.pelsavio.brimo.di.module.EventPresenterFactory;
import id.co.pelsavio.brimo.di.module.InquiryPresenterFactory;
import id.co.pelsavio.brimo.di.module.KaiPresenterFactory;
import id.co.pelsavio.brimo.di.module.LupaPinConfirmPresenterFactory;
import id.co.pelsavio.brimo.di.module.LupaPinFastPresenterFactory;
import id.co.pelsavio.brimo.di.module.LupaPinInputPresenterFactory;
import id.co.pelsavio.brimo.di.module.LupaPinPresenterFactory;
import id.co.pelsavio.brimo.di.module.LupaPinVerifyPresenterFactory;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.di.module.OnboardingDataPresenterFactory;
import id.co.pelsavio.brimo.di.module.OnboardingFormPresenterFactory;
import id.co.pelsavio.brimo.di.module.OtpPresenterFactory;
import id.co.pelsavio.brimo.di.module.PinPresenterFactory;
import id.co.pelsavio.brimo.inject.SavingFactory;
import id.co.pelsavio.brimo.inject.SelfieFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.di.module.SplashPresenterFactory;
import id.co.pelsavio.brimo.mvp.presenter.EditSavedPresenter;
import id.co.pelsavio.brimo.mvp.presenter.LupaPinFastPresenter;
import id.co.pelsavio.brimo.mvp.presenter.PinPresenter;
import id.co.pelsavio.brimo.mvp.presenter.SplashPresenter;
import id.co.pelsavio.brimo.mvp.presenter.event.EventPresenter;
import id.co.pelsavio.brimo.mvp.presenter.kai.KaiPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.EmailOtpPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.LupaPinConfirmPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.LupaPinInputPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.LupaPinPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.LupaPinVerifyPresenter;
import id.co.pelsavio.brimo.mvp.presenter.lupapin.OtpPresenter;
import id.co.pelsavio.brimo.mvp.presenter.onboarding.OnboardingDataPresenter;
import id.co.pelsavio.brimo.mvp.presenter.onboarding.OnboardingFormPresenter;
import id.co.pelsavio.brimo.mvp.presenter.saving.SavingPresenter;
import id.co.pelsavio.brimo.mvp.presenter.token.CetakTokenPresenter;
import id.co.pelsavio.brimo.mvp.presenter.token.InquiryContract;
import id.co.pelsavio.brimo.mvp.presenter.waiting.WaitingContract;
import id.co.pelsavio.brimo.mvp.view.EditSavedView;
import id.co.pelsavio.brimo.mvp.view.HomeView;
import id.co.pelsavio.brimo.mvp.view.LupaPinInputView;
import id.co.pelsavio.brimo.mvp.view.LupaPinView;
import id.co.pelsavio.brimo.mvp.view.PinView;
import id.co.pelsavio.brimo.mvp.view.event.EventView;
import id.co.pelsavio.brimo.ui.callback.click.ClickListener;
import id.co.pelsavio.brimo.mvp.view.lupapin.LupaPinConfirmView;
import id.co.pelsavio.brimo.mvp.view.lupapin.LupaPinFastView;
import id.co.pelsavio.brimo.mvp.view.lupapin.LupaPinOtpView;
import id.co.pelsavio.brimo.mvp.view.lupapin.LupaPinVerifEmailView;
import id.co.pelsavio.brimo.mvp.view.lupapin.LupaPinVerifyView;
import id.co.pelsavio.brimo.mvp.view.onboarding.OnboardingFormView;
import id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener;
import id.co.pelsavio.brimo.ui.callback.screen.ScreenListener;
import id.co.pelsavio.brimo.security.Hasher;
import id.co.pelsavio.brimo.ui.activities.FormTelevisiActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelevisiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormTelkomActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelkomActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormTransferActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferActivityInjector;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewTandaTanganDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewTandaTanganInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewVideoDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewVideoDSInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewVideoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewVideoInjector;
import id.co.pelsavio.brimo.util.common.thread.AppContext;
import javax.inject.Provider;

// Dagger component that builds presenters and injects them into activities.
public final class ActivityComponentImpl implements AppComponent {

    /**
     * Provider fields are set only in initialize and stay null until it has run.
     */
    private Provider<PrefRepository> appConfigProvider;

    private Provider<g.a.t.b_2> httpClientProvider;

    private Provider<AppContext> apiClientProvider;

    private Provider<BrimoRequestApi> clientProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    private Provider<TransactionStatsRepository> accountProvider;

    private Provider<SummaryRepository> cacheProvider;

    /**
     * Each presenter provider from here down is assigned in initialize as a DoubleCheck wrapper,
     * so it yields one instance per component.
     */
    private Provider<EventPresenter<EventView>> eventProvider;

    private Provider<CetakTokenPresenter<NavigationListener>> mapperProvider;

    private Provider<InquiryContract<Object>> inquiryPresenterProvider;

    private Provider<SplashPresenter<HomeView>> helperProvider;

    private Provider<LupaPinInputPresenter<LupaPinInputView>> lupaPinInputPresenterProvider;

    private Provider<LupaPinPresenter<LupaPinView>> lupaPinPresenterProvider;

    private Provider<OtpPresenter<LupaPinOtpView>> digitalSavingProvider;

    private Provider<LupaPinFastPresenter<LupaPinFastView>> userRepositoryProvider;

    private Provider<EmailOtpPresenter<LupaPinVerifEmailView>> otpProvider;

    private Provider<Context> contextProvider;

    private Provider<PinPresenter<PinView>> registrationProvider;

    private Provider<LupaPinVerifyPresenter<LupaPinVerifyView>> loanProvider;

    private Provider<LupaPinConfirmPresenter<LupaPinConfirmView>> bookingProvider;

    /**
     * Parent component that supplies the context, repositories and stores read by every provider
     * and getter here.
     */
    private final BaseComponent component;

    /**
     * Module instance passed as the first argument to every presenter factory call.
     */
    private final ServiceFactory appModule;

    /**
     * Adapts BaseComponent.getContext() to Provider<Context>. It caches nothing, so every get()
     * asks the component again.
     */
    private static class ContextProvider implements Provider<Context> {
        private final BaseComponent component;

        ContextProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            // Turns a null from BaseComponent into a NullPointerException with this message at the
            // moment get() runs, instead of letting null reach a presenter.
            return Preconditions.checkNotNull(component.getContext(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts BaseComponent.getUtilComponent() as the Provider<SummaryRepository> that initialize
     * hands to presenter factories as cacheProvider.
     */
    private static class ServiceProvider implements Provider<SummaryRepository> {
        private final BaseComponent component;

        ServiceProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public SummaryRepository get() {
            return Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts BaseComponent.getRepositoryComponent() as the Provider<TransactionStatsRepository>
     * that initialize passes as accountProvider.
     */
    private static class TransactionStatsRepositoryProvider implements Provider<TransactionStatsRepository> {
        private final BaseComponent component;

        TransactionStatsRepositoryProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public TransactionStatsRepository get() {
            return Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts BaseComponent.getServiceComponent() as the Provider<CategoryRepository> that
     * initialize passes as categoryRepositoryProvider.
     */
    private static class ConfigProvider implements Provider<CategoryRepository> {
        private final BaseComponent component;

        ConfigProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public CategoryRepository get() {
            return Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts BaseComponent.getPreferenceStore() as the Provider<BrimoRequestApi> that initialize
     * passes as clientProvider.
     */
    private static class RequestApiProvider implements Provider<BrimoRequestApi> {
        private final BaseComponent component;

        RequestApiProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public BrimoRequestApi get() {
            return Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Builds a new SavingPresenter on every call, with no DoubleCheck caching. The arguments are
     * positional: module, api component, network and config module values, preference store,
     * service, repository and util component. Any null accessor result throws before the factory
     * runs.
     */
    private SavingPresenter<Object> getSavingPresenter() {
        return SavingFactory.provide(appModule,Preconditions.checkNotNull(component.getApiComponent(),"Cannot return null from a non-@Nullable component method"),NetworkModule.provide(appModule),ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns the instance it received, so a caller can inject and keep using the result in one
     * expression.
     */
    private FormTelevisiActivity injectFormTelevisiActivity2(FormTelevisiActivity instance) {
        FormTelevisiActivityInjector.injectDependency(instance,getTelevisiPresenter());
        return instance;
    }

    /**
     * Binds the checkpoint listener first and then the presenter. The preview screens all follow
     * these same two steps.
     */
    private PreviewTandaTanganDSActivity injectPreviewTandaTanganDSActivity2(PreviewTandaTanganDSActivity instance) {
        CheckPointBinder.setCheckPointListener(instance,createSecurityPresenterFactory());
        PreviewTandaTanganInjector.injectPresenter(instance,getTandaTanganPresenter());
        return instance;
    }

    /**
     * Unscoped like getSavingPresenter, so each call yields a fresh presenter with the same eight
     * positional arguments.
     */
    private EditSavedPresenter<EditSavedView> getEditSavedPresenter() {
        return EditSavedPresenterFactory.provide(appModule,Preconditions.checkNotNull(component.getApiComponent(),"Cannot return null from a non-@Nullable component method"),NetworkModule.provide(appModule),ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same argument list as the other getters, plus getCacheComponent() as a ninth value.
     */
    private OnboardingFormPresenter<OnboardingFormView> getOnboardingFormPresenter() {
        return OnboardingFormPresenterFactory.provide(appModule,Preconditions.checkNotNull(component.getApiComponent(),"Cannot return null from a non-@Nullable component method"),NetworkModule.provide(appModule),ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(),"Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built through SelfieFactory with getConfigComponent() appended as the ninth value. Like the
     * other getters, it is not cached.
     */
    private WaitingContract<ScreenListener> getWaitingPresenter() {
        return SelfieFactory.provide(appModule,Preconditions.checkNotNull(component.getApiComponent(),"Cannot return null from a non-@Nullable component method"),NetworkModule.provide(appModule),ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getConfigComponent(),"Cannot return null from a non-@Nullable component method"));
    }

    private FormTelkomActivity injectFormTelkomActivity2(FormTelkomActivity instance) {
        FormTelkomActivityInjector.injectDependency(instance,getTelkomPresenter());
        return instance;
    }

    /**
     * Same checkpoint-then-presenter sequence as the other preview screens.
     */
    private PreviewVideoActivity injectPreviewVideoActivity2(PreviewVideoActivity instance) {
        CheckPointBinder.setCheckPointListener(instance,createSecurityPresenterFactory());
        PreviewVideoInjector.injectPresenter(instance,getPreviewVideoPresenter());
        return instance;
    }

    /**
     * Unscoped, with the standard eight arguments, so each caller gets its own KaiPresenter.
     */
    private KaiPresenter<ClickListener> getKaiPresenter() {
        return KaiPresenterFactory.provide(appModule,Preconditions.checkNotNull(component.getApiComponent(),"Cannot return null from a non-@Nullable component method"),NetworkModule.provide(appModule),ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes getCacheComponent() as the ninth value, matching getOnboardingFormPresenter.
     */
    private OnboardingDataPresenter<Object> getOnboardingDataPresenter() {
        return OnboardingDataPresenterFactory.provide(appModule,Preconditions.checkNotNull(component.getApiComponent(),"Cannot return null from a non-@Nullable component method"),NetworkModule.provide(appModule),ConfigModule.provide(appModule), Preconditions.checkNotNull(component.getPreferenceStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getServiceComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRepositoryComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getUtilComponent(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheComponent(),"Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wires the provider fields, and the order is required. Each DoubleCheck line passes the
     * current field values into its factory. Every component-backed and module provider must
     * therefore be assigned above the first presenter line, or that factory receives null.
     */
    private void initialize(ServiceFactory appModuleParam, BaseComponent componentParam) {
        this.appConfigProvider = new RepositoryProvider(componentParam);
        this.httpClientProvider = NetworkModule.create(appModuleParam);
        this.apiClientProvider = ConfigModule.create(appModuleParam);
        // These adapters hold only the component reference and call BaseComponent on each get(). A
        // null accessor result therefore surfaces when a presenter is first built, not here.
        this.clientProvider = new RequestApiProvider(componentParam);
        this.categoryRepositoryProvider = new ConfigProvider(componentParam);
        this.accountProvider = new TransactionStatsRepositoryProvider(componentParam);
        this.cacheProvider = new ServiceProvider(componentParam);
        // DoubleCheck memoizes the factory. The presenter is built on the first get(), and that
        // same instance is returned for the life of this component, with creation guarded against
        // concurrent callers. Every screen injected from this component shares it.
        this.eventProvider = DoubleCheck.provider(EventPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
        this.mapperProvider = DoubleCheck.provider(CetakTokenPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
        this.inquiryPresenterProvider = DoubleCheck.provider(InquiryPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
        this.helperProvider = DoubleCheck.provider(SplashPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
        this.lupaPinInputPresenterProvider = DoubleCheck.provider(LupaPinInputPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
        this.lupaPinPresenterProvider = DoubleCheck.provider(LupaPinPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
        this.digitalSavingProvider = DoubleCheck.provider(OtpPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
        this.userRepositoryProvider = DoubleCheck.provider(LupaPinFastPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
        this.otpProvider = DoubleCheck.provider(EmailOtpPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
        // contextProvider is not passed to any factory in this method, so its position in the
        // sequence carries no dependency.
        this.contextProvider = new ContextProvider(componentParam);
        this.registrationProvider = DoubleCheck.provider(PinPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
        this.loanProvider = DoubleCheck.provider(LupaPinVerifyPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
        this.bookingProvider = DoubleCheck.provider(LupaPinConfirmPresenterFactory.create(appModuleParam, this.appConfigProvider, this.httpClientProvider, this.apiClientProvider, this.clientProvider, this.categoryRepositoryProvider, this.accountProvider, this.cacheProvider));
    }

    /**
     * Form screens get only a presenter and no checkpoint listener, unlike the preview screens.
     */
    private FormTransferActivity injectFormTransferActivity2(FormTransferActivity instance) {
        FormTransferActivityInjector.injectDependency(instance,getTransferPresenter());
        return instance;
    }

    /**
     * Same checkpoint-then-presenter sequence as the other preview screens.
     */
    private PreviewVideoDSActivity injectPreviewVideoDSActivity2(PreviewVideoDSActivity instance) {
        CheckPointBinder.setCheckPointListener(instance,createSecurityPresenterFactory());
        PreviewVideoDSInjector.injectPresenter(instance,getVideoUploadPresenter());
        return instance;
    }
}
