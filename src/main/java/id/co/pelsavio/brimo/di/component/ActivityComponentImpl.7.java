package id.co.pelsavio.brimo.di.component;

import id.co.pelsavio.brimo.di.module.ProvideAliasPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideExpensePresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideHistoryPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideIncomePresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideLoginPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvidePaymentPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvidePresenterHolderFactory;
import id.co.pelsavio.brimo.di.module.ProvideProfilePresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideReceiptPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideTransferPresenterFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.ui.activities.FormDonasiActivity;
import id.co.pelsavio.brimo.ui.activities.FormDonasiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormDplkActivity;
import id.co.pelsavio.brimo.ui.activities.FormDplkActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormEditSavedActivity;
import id.co.pelsavio.brimo.ui.activities.FormEditSavedActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormKaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormKaiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.PilihAtmActivity;
import id.co.pelsavio.brimo.ui.activities.PilihAtmActivityInjector;
import id.co.pelsavio.brimo.ui.activities.PilihanKantorTerdekatActivity;
import id.co.pelsavio.brimo.ui.activities.PilihanKantorTerdekatActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TambahTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.TambahTransferAliasActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiActivity;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiActivityInjector;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiNonUserActivity;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiNonUserActivityInjector;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PilihKantorActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PilihKantorInjector;
import id.co.pelsavio.brimo.ui.fragments.PickPaymentFragment;
import id.co.pelsavio.brimo.ui.fragments.PickPaymentFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPemasukanFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPemasukanFragmentInjector;
import javax.inject.Provider;

/**
 * Hands presenters to screens and fragments through their injector classes. This class keeps no
 * presenter of its own. Each create method reads the component getters again on every call, so
 * whether two screens end up with the same object depends only on the provide methods.
 */
public final class ActivityComponentImpl implements AppComponent {

    private Provider<id.co.pelsavio.brimo.category.repository.CategoryRepository> categoryRepositoryProvider;
    /**
     * The source of the PrefRepository, BrimoRequestApi and the three repositories. It is queried
     * afresh on every create call, and each result is null-checked before use.
     */
    private final CoreComponent component;
    /**
     * Passed as the first argument to every provide call. NetworkModule and ConfigModule also use
     * it to derive threadScheduler and the AppContext.
     */
    private final ServiceFactory appModule;


    /**
     * Builds the payment presenter. All ten create methods below follow the same pattern: read
     * five dependencies from component, derive two from appModule, then pass all eight to a
     * factory's provide method. Only the factory and the return type differ.
     */
    private id.co.pelsavio.brimo.contract.presenter.payment.PaymentCallbacks<id.co.pelsavio.brimo.mvp.view.payment.PaymentView> createSavingFactory() {
        ServiceFactory module;
        module = appModule;
        // getApiComponent returns the PrefRepository, not an API object. That value goes in as the
        // second provide argument.
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        // A null from any component getter throws NullPointerException before the factory is
        // reached, so no presenter is built from a partial set of dependencies. All five getters
        // use the same message, so only the stack trace shows which one failed.
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        g.a.t.b_2 threadScheduler;
        // Both derived values come from appModule. They are computed before the remaining getters
        // are checked, so a later null discards them without ever reaching the factory.
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        id.co.pelsavio.brimo.util.common.config.AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        // getPreferenceStore returns the BrimoRequestApi, not a preference store. It is passed
        // fifth, after the AppContext.
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        // The last three getters map to repositories: getServiceComponent gives the
        // CategoryRepository, getRepositoryComponent gives the TransactionStatsRepository, and
        // getUtilComponent gives the SummaryRepository.
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        // The order is module, PrefRepository, threadScheduler, AppContext, BrimoRequestApi,
        // CategoryRepository, TransactionStatsRepository, SummaryRepository. Every create method
        // here passes the same order, so a change to one provide signature has to be repeated in
        // the others.
        return ProvidePaymentPresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }



    /**
     * Builds a PresenterHolder for a PromoListener through ProvidePresenterHolderFactory. It uses
     * the same eight arguments, in the same order, as createSavingFactory.
     */
    private id.co.pelsavio.brimo.mvp.presenter.PresenterHolder<id.co.pelsavio.brimo.mvp.view.PromoListener> createAccountFactory2() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        g.a.t.b_2 threadScheduler;
        // threadScheduler is derived from appModule, not from component, so it is not null-checked
        // here.
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        id.co.pelsavio.brimo.util.common.config.AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvidePresenterHolderFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }

    /**
     * Builds the AliasPresenter through ProvideAliasPresenterFactory, with the same dependency set
     * and order as the other create methods.
     */
    private id.co.pelsavio.brimo.mvp.presenter.AliasPresenter<id.co.pelsavio.brimo.mvp.view.AliasView> createLoginFactory() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        g.a.t.b_2 threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        id.co.pelsavio.brimo.util.common.config.AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideAliasPresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }

    /**
     * Builds TransferPresenter2 for TransferView3 through ProvideTransferPresenterFactory. Its
     * inputs are identical to those of the other create methods.
     */
    private id.co.pelsavio.brimo.mvp.presenter.transfer.TransferPresenter2<id.co.pelsavio.brimo.mvp.view.transfer.TransferView3> createTransferFactory2() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        g.a.t.b_2 threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        id.co.pelsavio.brimo.util.common.config.AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideTransferPresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }


    /**
     * Builds the ReceiptPresenter through ProvideReceiptPresenterFactory. A null from any of the
     * five component getters aborts the call before the factory runs.
     */
    private id.co.pelsavio.brimo.mvp.presenter.receipt.ReceiptPresenter<id.co.pelsavio.brimo.mvp.view.receipt.ReceiptView> createReceiptFactory() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        g.a.t.b_2 threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        id.co.pelsavio.brimo.util.common.config.AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideReceiptPresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }


    /**
     * Builds a PanelRefreshable over ExpenseItem through ProvideExpensePresenterFactory, with the
     * same eight arguments as the other create methods.
     */
    private id.co.pelsavio.brimo.contract.presenter.panel.PanelRefreshable<id.co.pelsavio.brimo.mvp.view.expense.ExpenseItem> createPaymentFactory2() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        g.a.t.b_2 threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        id.co.pelsavio.brimo.util.common.config.AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideExpensePresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }

    /**
     * Builds the HistoryPresenter through ProvideHistoryPresenterFactory, with the same inputs and
     * the same null checks as the other create methods.
     */
    private id.co.pelsavio.brimo.mvp.presenter.history.HistoryPresenter<id.co.pelsavio.brimo.mvp.view.history.HistoryView> createHistoryFactory() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        g.a.t.b_2 threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        id.co.pelsavio.brimo.util.common.config.AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideHistoryPresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }

    /**
     * Builds a LoginView over PresenterSessionCapable through ProvideLoginPresenterFactory. Here
     * the presenter-side type is LoginView and the view-side type is PresenterSessionCapable, the
     * reverse of what the names suggest.
     */
    private id.co.pelsavio.brimo.contract.presenter.login.LoginView<id.co.pelsavio.brimo.mvp.view.login.PresenterSessionCapable> createOptionFactory() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        g.a.t.b_2 threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        id.co.pelsavio.brimo.util.common.config.AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideLoginPresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }


    /**
     * Builds the ProfilePresenter for a ResultListener through ProvideProfilePresenterFactory. In
     * the inject methods shown, this result goes to TambahTransferAliasActivity.
     */
    private id.co.pelsavio.brimo.mvp.presenter.profile.ProfilePresenter<id.co.pelsavio.brimo.ui.callback.result.ResultListener> createProfileFactory() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        g.a.t.b_2 threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        id.co.pelsavio.brimo.util.common.config.AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideProfilePresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }

    /**
     * Builds an ExtendedPanelOne over IncomeCategory through ProvideIncomePresenterFactory, with
     * the same eight arguments and the same order.
     */
    private id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelOne<id.co.pelsavio.brimo.mvp.view.income.IncomeCategory> createCardFactory2() {
        ServiceFactory module;
        module = appModule;
        id.co.pelsavio.brimo.preference.PrefRepository provideNetworkComponent = component.getApiComponent();
        if ((provideNetworkComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.preference.PrefRepository networkComponent;
        networkComponent =
                (id.co.pelsavio.brimo.preference.PrefRepository) (provideNetworkComponent);
        g.a.t.b_2 threadScheduler;
        threadScheduler = id.co.pelsavio.brimo.inject.NetworkModule.provide(module);
        id.co.pelsavio.brimo.util.common.config.AppContext configContext;
        configContext = id.co.pelsavio.brimo.inject.ConfigModule.provide(module);
        id.co.pelsavio.brimo.api.BrimoRequestApi providePreferenceStore = component.getPreferenceStore();
        if ((providePreferenceStore) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.api.BrimoRequestApi preferenceStore;
        preferenceStore =
                (id.co.pelsavio.brimo.api.BrimoRequestApi) (providePreferenceStore);
        id.co.pelsavio.brimo.category.repository.CategoryRepository provideServiceComponent = component.getServiceComponent();
        if ((provideServiceComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.category.repository.CategoryRepository serviceComponent;
        serviceComponent =
                (id.co.pelsavio.brimo.category.repository.CategoryRepository) (provideServiceComponent);
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository provideRepositoryComponent = component.getRepositoryComponent();
        if ((provideRepositoryComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository repositoryComponent;
        repositoryComponent =
                (id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository) (provideRepositoryComponent);
        id.co.pelsavio.brimo.summary.repository.SummaryRepository provideUtilComponent = component.getUtilComponent();
        if ((provideUtilComponent) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        id.co.pelsavio.brimo.summary.repository.SummaryRepository utilComponent;
        utilComponent =
                (id.co.pelsavio.brimo.summary.repository.SummaryRepository) (provideUtilComponent);
        return ProvideIncomePresenterFactory.provide(
                module,
                networkComponent,
                threadScheduler,
                configContext,
                preferenceStore,
                serviceComponent,
                repositoryComponent,
                utilComponent
        );
    }


    /**
     * Each inject method passes a newly created presenter to the screen's injector and returns the
     * same instance it was given, so the caller can keep using it. The presenter is created when
     * the method runs, not cached on this class.
     */
    private TapBrizziAktivasiActivity injectTapBrizziAktivasiActivity2(TapBrizziAktivasiActivity instance) {
        TapBrizziAktivasiActivityInjector.injectDependency(instance, createTapBrizziPresenterFactory());
        return instance;
    }

    /**
     * The fragment receives its income-transaction presenter through a setter-style injector call,
     * not injectDependency.
     */
    private TransaksiPemasukanFragment injectTransaksiPemasukanFragment2(TransaksiPemasukanFragment instance) {
        TransaksiPemasukanFragmentInjector.setIncomeTransactionPresenter(instance, createIncomeTransactionPresenterFactory());
        return instance;
    }



    /**
     * Same pattern as the other fragment: one setter-style injector call, then the same fragment
     * is returned.
     */
    private PickPaymentFragment injectPickPaymentFragment2(PickPaymentFragment instance) {
        PickPaymentFragmentInjector.setPickPaymentPresenter(instance, createPickPaymentPresenterFactory());
        return instance;
    }


    /**
     * This activity receives the ProfilePresenter from createProfileFactory, not the
     * AliasPresenter from createLoginFactory. Keep the two in mind when changing either factory's
     * return type.
     */
    private TambahTransferAliasActivity injectTambahTransferAliasActivity2(TambahTransferAliasActivity instance) {
        TambahTransferAliasActivityInjector.injectDependency(instance, createProfileFactory());
        return instance;
    }



    /**
     * A single presenter is passed in through FormDonasiActivityInjector.injectPresenter, and the
     * activity is returned unchanged otherwise.
     */
    private FormDonasiActivity injectFormDonasiActivity2(FormDonasiActivity instance) {
        FormDonasiActivityInjector.injectPresenter(instance, createDonasiPresenterFactory());
        return instance;
    }



    /**
     * Uses injectPresenter, like the other Form activities, not injectDependency.
     */
    private FormEditSavedActivity injectFormEditSavedActivity2(FormEditSavedActivity instance) {
        FormEditSavedActivityInjector.injectPresenter(instance, createEditSavedPresenterFactory());
        return instance;
    }



    /**
     * Uses the same injectPresenter pattern as the other Form activities: one presenter per call.
     */
    private FormKaiActivity injectFormKaiActivity2(FormKaiActivity instance) {
        FormKaiActivityInjector.injectPresenter(instance, createKaiPresenterFactory());
        return instance;
    }


    /**
     * Uses the same injectPresenter pattern as the other Form activities: one presenter per call.
     */
    private FormDplkActivity injectFormDplkActivity2(FormDplkActivity instance) {
        FormDplkActivityInjector.injectPresenter(instance, createDplkPresenterFactory());
        return instance;
    }

    /**
     * Uses injectDependency, as do the TapBrizzi and PilihanKantorTerdekat activities.
     */
    private PilihAtmActivity injectPilihAtmActivity2(PilihAtmActivity instance) {
        PilihAtmActivityInjector.injectDependency(instance, createAtmPresenterFactory());
        return instance;
    }
    /**
     * Uses injectDependency with the nearby-office presenter. This is separate from
     * PilihKantorActivity below, which takes two injections.
     */
    private PilihanKantorTerdekatActivity injectPilihanKantorTerdekatActivity2(PilihanKantorTerdekatActivity instance) {
        PilihanKantorTerdekatActivityInjector.injectDependency(instance, createNearbyOfficePresenterFactory());
        return instance;
    }



    /**
     * This is the only inject method here that makes two calls. The check-point listener is set
     * before the presenter, and that order is kept whenever this method runs. Each call gets its
     * own newly created object.
     */
    private PilihKantorActivity injectPilihKantorActivity2(PilihKantorActivity instance) {
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        PilihKantorInjector.injectPresenter(instance, createPilihKantorPresenterFactory());
        return instance;
    }




    /**
     * The non-user activation screen has its own presenter factory, separate from the one used by
     * TapBrizziAktivasiActivity.
     */
    private TapBrizziAktivasiNonUserActivity injectTapBrizziAktivasiNonUserActivity2(TapBrizziAktivasiNonUserActivity instance) {
        TapBrizziAktivasiNonUserActivityInjector.injectDependency(instance, createTapBrizziNonUserPresenterFactory());
        return instance;
    }


}
