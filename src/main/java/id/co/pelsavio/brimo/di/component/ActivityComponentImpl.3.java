package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.contract.presenter.account.AccountSecurePresenter;
import id.co.pelsavio.brimo.contract.presenter.account.AccountSummaryPresenter;
import id.co.pelsavio.brimo.contract.presenter.blokirkartu.BlokirKartuPresenter;
import id.co.pelsavio.brimo.contract.presenter.confirmation.ConfirmationPresenter;
import id.co.pelsavio.brimo.contract.presenter.deposito.DepositoFormPresenter;
import id.co.pelsavio.brimo.contract.presenter.inquiry.InquiryPresenter;
import id.co.pelsavio.brimo.contract.presenter.lupapin.LupaPinFastPresenter;
import id.co.pelsavio.brimo.contract.presenter.lupapin.LupaPinPresenter;
import id.co.pelsavio.brimo.contract.presenter.rekening.BukaRekeningPresenterRef;
import id.co.pelsavio.brimo.contract.presenter.rekening.RekeningPresenter;
import id.co.pelsavio.brimo.contract.presenter.tarik.TarikPresenter;
import id.co.pelsavio.brimo.contract.view.LupaPinFastView;
import id.co.pelsavio.brimo.contract.view.LupaPinView;
import id.co.pelsavio.brimo.contract.view.account.AccountSecureView;
import id.co.pelsavio.brimo.contract.view.account.AccountSummaryView;
import id.co.pelsavio.brimo.contract.view.blokirkartu.BlokirKartuView;
import id.co.pelsavio.brimo.contract.view.confirmation.ConfirmationView;
import id.co.pelsavio.brimo.contract.view.deposito.DepositoFormView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.contract.view.rekening.RekeningView;
import id.co.pelsavio.brimo.contract.view.tarik.TarikView;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.di.modules.AccountSecureFactory;
import id.co.pelsavio.brimo.di.modules.AccountSummaryFactory;
import id.co.pelsavio.brimo.di.modules.BlokirKartuFactory;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.di.modules.ConfirmationFactory;
import id.co.pelsavio.brimo.inject.DatabaseModule;
import id.co.pelsavio.brimo.di.modules.DepositoFormFactory;
import id.co.pelsavio.brimo.di.modules.InquiryFactory;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.di.modules.RekeningFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.di.modules.TarikFactory;
import id.co.pelsavio.brimo.ui.activities.DepositoActivity;
import id.co.pelsavio.brimo.ui.activities.DepositoActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinActivityInjector;
import id.co.pelsavio.brimo.ui.activities.LupaPinFastActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinFastActivityInjector;
import id.co.pelsavio.brimo.ui.activities.SyaratKetentuanActivity;
import id.co.pelsavio.brimo.ui.activities.SyaratKetentuanActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahAnggaranActivity;
import id.co.pelsavio.brimo.ui.activities.TambahAnggaranActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarAsuransiActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarAsuransiActivityInjector;
import id.co.pelsavio.brimo.ui.fragments.DashboardNonIBFragment;
import id.co.pelsavio.brimo.ui.fragments.DashboardNonIBFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.DashboardMerchantFragment;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.DashboardMerchantFragmentInjector;
import javax.inject.Provider;

/** Component implementation that builds presenters and injects them into screens. */
public final class ActivityComponentImpl implements AppComponent {
    private Provider<CategoryRepository> repositoryProvider;
    private Provider<LupaPinFastPresenter<LupaPinFastView>> lupaPinFastPresenterProvider;
    private Provider<LupaPinPresenter<LupaPinView>> lupaPinPresenterProvider;
    /**
     * Supplies every shared dependency passed to the factories. Each getter read from it must
     * return non-null, or building a presenter throws.
     */
    private final BaseComponent component;
    /**
     * Passed as the first argument to every factory and to NetworkModule and ConfigModule on each
     * call.
     */
    private final ServiceFactory appModule;

    private AccountSummaryPresenter<AccountSummaryView> accountSummaryPresenter() {
        // Nine arguments: the cache component is appended after the util component. Most other
        // presenter builders here pass eight.
        return AccountSummaryFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Writes the presenter into the fragment and returns the same instance, so the caller keeps
     * working with the object it passed in.
     */
    private DashboardMerchantFragment injectDashboardMerchantFragment(DashboardMerchantFragment fragment) {
        DashboardMerchantFragmentInjector.injectPresenter(fragment, dashboardMerchantPresenter());
        return fragment;
    }

    private LoginActivity injectLoginActivity(LoginActivity activity) {
        LoginActivityInjector.injectPresenter(activity, loginPresenter());
        return activity;
    }

    private SyaratKetentuanActivity injectSyaratKetentuanActivity(SyaratKetentuanActivity activity) {
        SyaratKetentuanActivityInjector.injectPresenter(activity, syaratKetentuanPresenter());
        return activity;
    }

    private InquiryPresenter<InquiryView> inquiryPresenter() {
        // Arguments are evaluated left to right, so every component getter is checked before the
        // factory runs. Preconditions.checkNotNull throws NullPointerException with the given
        // message on the first null it meets, so the factory is never handed a null. The factory
        // and both module providers are called again on every call, and nothing here keeps the
        // result between calls.
        return InquiryFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private RekeningPresenter<RekeningView> rekeningPresenter() {
        return RekeningFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private AccountSecurePresenter<AccountSecureView> accountSecurePresenter() {
        // This factory takes ten arguments: the usual eight, then the cache component, then the
        // config component. Arguments are positional, so adding or reordering a getter here must
        // match the factory's parameter order exactly.
        return AccountSecureFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getConfigComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same pattern as the merchant dashboard: a presenter is built on each injection and the same
     * fragment is returned.
     */
    private DashboardNonIBFragment injectDashboardNonIBFragment(DashboardNonIBFragment fragment) {
        DashboardNonIBFragmentInjector.injectPresenter(fragment, dashboardNonIBPresenter());
        return fragment;
    }

    private LupaPinActivity injectLupaPinActivity(LupaPinActivity activity) {
        // Unlike most screens here, this presenter comes from a provider field rather than a
        // builder method, so whether repeated injections share one presenter is decided by that
        // provider. The field must be assigned before injection runs, otherwise get() throws
        // NullPointerException.
        LupaPinActivityInjector.injectPresenter(activity, lupaPinPresenterProvider.get());
        return activity;
    }

    private TambahAnggaranActivity injectTambahAnggaranActivity(TambahAnggaranActivity activity) {
        TambahAnggaranActivityInjector.injectPresenter(activity, anggaranPresenter());
        return activity;
    }

    private BlokirKartuPresenter<BlokirKartuView> blokirKartuPresenter() {
        return BlokirKartuFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private ConfirmationPresenter<ConfirmationView> confirmationPresenter() {
        return ConfirmationFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private DepositoFormPresenter<DepositoFormView> depositoFormPresenter() {
        return DepositoFormFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter is built at injection time, so a null component getter surfaces here as
     * NullPointerException rather than when the activity starts.
     */
    private DepositoActivity injectDepositoActivity(DepositoActivity activity) {
        DepositoActivityInjector.injectPresenter(activity, depositoPresenter());
        return activity;
    }

    private LupaPinFastActivity injectLupaPinFastActivity(LupaPinFastActivity activity) {
        // Same rule as LupaPinActivity: lupaPinFastPresenterProvider must be assigned before this
        // runs, and that provider decides whether injections share a presenter.
        LupaPinFastActivityInjector.injectPresenter(activity, lupaPinFastPresenterProvider.get());
        return activity;
    }

    private TambahDaftarAsuransiActivity injectTambahDaftarAsuransiActivity(TambahDaftarAsuransiActivity activity) {
        TambahDaftarAsuransiActivityInjector.injectPresenter(activity, asuransiPresenter());
        return activity;
    }

    private BukaRekeningPresenterRef<Object> bukaRekeningPresenter() {
        // Built through DatabaseModule.provide with the same nine arguments as
        // accountSummaryPresenter, including the cache component. The view parameter of the result
        // is Object.
        return DatabaseModule.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private TarikPresenter<TarikView> tarikPresenter() {
        return TarikFactory.provide(appModule, Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provide(appModule), ConfigModule.provide(appModule),
                Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }
}
