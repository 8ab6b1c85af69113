package id.co.pelsavio.brimo.di.component;

import android.content.Context;
import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.inject.AccountFactory;
import id.co.pelsavio.brimo.inject.CardRegisFactory;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.inject.DataKtpFactory;
import id.co.pelsavio.brimo.inject.KtpRegisFactory;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.inject.ProfileFactory;
import id.co.pelsavio.brimo.inject.ReportFactory;
import id.co.pelsavio.brimo.inject.SavingFactory;
import id.co.pelsavio.brimo.inject.SelfieFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.mvp.presenter.IDetailPresenter;
import id.co.pelsavio.brimo.mvp.presenter.IHistoryPresenter;
import id.co.pelsavio.brimo.mvp.presenter.IMainPresenter;
import id.co.pelsavio.brimo.mvp.presenter.cetaktoken.ICetakTokenPresenter;
import id.co.pelsavio.brimo.mvp.presenter.cetaktoken.ITokenPresenter;
import id.co.pelsavio.brimo.mvp.presenter.common.ICommonPresenter;
import id.co.pelsavio.brimo.mvp.presenter.common.IConfirmationPresenter;
import id.co.pelsavio.brimo.mvp.presenter.common.IInquiryPresenter;
import id.co.pelsavio.brimo.mvp.presenter.common.IListPresenter;
import id.co.pelsavio.brimo.mvp.presenter.common.IPaymentPresenter;
import id.co.pelsavio.brimo.mvp.presenter.common.IReceiptPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.IAccountPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.IProfilePresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.ISavingPresenter;
import id.co.pelsavio.brimo.mvp.presenter.general.IGeneralPresenter;
import id.co.pelsavio.brimo.mvp.presenter.registration.ICardRegisPresenter;
import id.co.pelsavio.brimo.mvp.presenter.registration.IDataKtpPresenter;
import id.co.pelsavio.brimo.mvp.presenter.registration.IKtpRegisPresenter;
import id.co.pelsavio.brimo.mvp.presenter.registration.IReportPresenter;
import id.co.pelsavio.brimo.mvp.presenter.registration.ISelfiePresenter;
import id.co.pelsavio.brimo.mvp.view.IHistoryView;
import id.co.pelsavio.brimo.mvp.view.IListView;
import id.co.pelsavio.brimo.mvp.view.IMainView;
import id.co.pelsavio.brimo.mvp.view.IPaymentView;
import id.co.pelsavio.brimo.mvp.view.cetaktoken.ICetakTokenView;
import id.co.pelsavio.brimo.mvp.view.common.ICommonView;
import id.co.pelsavio.brimo.mvp.view.common.IConfirmationView;
import id.co.pelsavio.brimo.mvp.view.common.IDetailView;
import id.co.pelsavio.brimo.mvp.view.common.IInquiryView;
import id.co.pelsavio.brimo.mvp.view.common.IReceiptView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.IAccountView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.IProfileView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.ISavingView;
import id.co.pelsavio.brimo.mvp.view.general.IGeneralView;
import id.co.pelsavio.brimo.mvp.view.registration.ICardRegisView;
import id.co.pelsavio.brimo.mvp.view.registration.IDataKtpView;
import id.co.pelsavio.brimo.mvp.view.registration.IKtpRegisView;
import id.co.pelsavio.brimo.mvp.view.registration.IReportView;
import id.co.pelsavio.brimo.mvp.view.registration.ISelfieView;
import id.co.pelsavio.brimo.ui.activities.CeriaActivity;
import id.co.pelsavio.brimo.ui.activities.CeriaActivityInjector;
import id.co.pelsavio.brimo.ui.activities.CetakTokenActivity;
import id.co.pelsavio.brimo.ui.activities.CetakTokenActivityInjector;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiGeneralActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiGeneralActivityInjector;
import id.co.pelsavio.brimo.ui.activities.RekeningActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningActivityInjector;
import id.co.pelsavio.brimo.ui.activities.RekeningAkunActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningAkunActivityInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.JenisTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.JenisTabunganInjector;
import id.co.pelsavio.brimo.util.scheduler.rx.ThreadScheduler;
import javax.inject.Provider;

/*
 * Component implementation that builds presenters from the module and the
 * parent component, and injects them into activities.
 */
public final class ActivityComponentImpl implements AppComponent {

    /**
     * Collects the two required inputs for ActivityComponentImpl. Each setter overwrites the
     * earlier value, so the last call wins.
     */
    public static final class Builder {
        private ServiceFactory module;
        private BaseComponent component;

        /**
         * The constructor is private, so a Builder can be created only from inside
         * ActivityComponentImpl.
         */
        private Builder() {}

        /**
         * Rejects null here, so a NullPointerException points at the caller that passed it rather
         * than surfacing later in build().
         */
        public Builder appModule(ServiceFactory module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Same null rule as appModule: a null component fails at this call, not at build time.
         */
        public Builder dependencies(BaseComponent component) {
            Preconditions.checkNotNull(component);
            this.component = component;
            return this;
        }

        /**
         * Both appModule and dependencies must have been called first. checkBuilderRequirement
         * throws IllegalStateException naming the class whose value is unset, so a half-configured
         * builder never yields a component.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(module, ServiceFactory.class);
            Preconditions.checkBuilderRequirement(component, BaseComponent.class);
            // The constructor takes the module first and the component second, the reverse of the
            // order the setters are usually called in.
            return new ActivityComponentImpl(module, component);
        }
    }
    private Provider<BrimoRequestApi> requestApiProvider;
    private Provider<g.a.t.b_2> disposableProvider;
    private Provider<ThreadScheduler> schedulerProvider;
    private Provider<PrefRepository> prefRepositoryProvider;
    private Provider<SummaryRepository> summaryRepositoryProvider;
    private Provider<TransactionStatsRepository> statsRepositoryProvider;
    private Provider<CategoryRepository> categoryRepositoryProvider;
    private Provider<IGeneralPresenter<IGeneralView>> generalPresenterProvider;
    private Provider<ICetakTokenPresenter<ICetakTokenView>> cetakTokenPresenterProvider;
    private Provider<ITokenPresenter<Object>> tokenPresenterProvider;
    private Provider<IHistoryPresenter<IHistoryView>> historyPresenterProvider;
    private Provider<IListPresenter<IListView>> listPresenterProvider;
    private Provider<IPaymentPresenter<IPaymentView>> paymentPresenterProvider;
    private Provider<IConfirmationPresenter<IConfirmationView>> confirmationPresenterProvider;
    private Provider<IDetailPresenter<IDetailView>> detailPresenterProvider;
    private Provider<IReceiptPresenter<IReceiptView>> receiptPresenterProvider;
    private Provider<Context> contextProvider;
    private Provider<IMainPresenter<IMainView>> mainPresenterProvider;
    private Provider<IInquiryPresenter<IInquiryView>> inquiryPresenterProvider;
    private Provider<ICommonPresenter<ICommonView>> commonPresenterProvider;
    /**
     * Both fields are final and set once in the constructor. Every presenter built here reads its
     * repositories from this same parent component and module.
     */
    private final BaseComponent component;
    private final ServiceFactory module;

    /**
     * The fields are assigned before initialize runs, so anything reached from initialize that
     * reads this.component or this.module sees them already set.
     */
    private ActivityComponentImpl(ServiceFactory module, BaseComponent component) {
        this.component = component;
        this.module = module;
        initialize(module, component);
    }

    /**
     * Builds a new presenter on every call and caches nothing here. Each injection gets whatever
     * the factory and the parent component return at that moment. The same nine-value recipe is
     * repeated for every presenter below.
     */
    private ISavingPresenter<ISavingView> getSavingPresenter() {
        // Values are fetched in a fixed order, starting with requestApi. If one check fails, the
        // component methods after it are never called.
        BrimoRequestApi requestApi = component.requestApi();
        // The parent component declares these methods as non-null. A null breaks that contract and
        // stops here with a NullPointerException carrying this message, instead of failing later
        // inside the presenter.
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        // NetworkModule.provide and ConfigModule.provide run again on every call. They take only
        // the module, never the parent component, and are not null-checked here.
        g.a.t.b_2 disposable = NetworkModule.provide(module);
        ThreadScheduler scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        // The arguments must stay in this order to match SavingFactory.provide's parameters.
        // Several share no type relation, so a swap can still compile only where types coincide.
        // Check the factory signature before reordering.
        return SavingFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Same construction as getSavingPresenter, with the result built by CardRegisFactory. A new
     * presenter is produced on each call.
     */
    private ICardRegisPresenter<ICardRegisView> getCardRegisPresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        g.a.t.b_2 disposable = NetworkModule.provide(module);
        ThreadScheduler scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        // The argument order matches the other factories, so the nine-value list can be kept
        // identical across all of them.
        return CardRegisFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Same nine inputs, built by ReportFactory. Any null from the parent component stops
     * construction before the factory is reached.
     */
    private IReportPresenter<IReportView> getReportPresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        g.a.t.b_2 disposable = NetworkModule.provide(module);
        ThreadScheduler scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return ReportFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Puts the presenter into the activity and returns the same activity instance so calls can be
     * chained. The presenter is obtained anew for each injection.
     */
    private CeriaActivity injectCeriaActivity(CeriaActivity activity) {
        CeriaActivityInjector.injectDependency(activity, getCeriaPresenter());
        return activity;
    }

    /**
     * Returns the activity it was given after setting its presenter through JenisTabunganInjector.
     */
    private JenisTabunganActivity injectJenisTabunganActivity(JenisTabunganActivity activity) {
        JenisTabunganInjector.injectPresenter(activity, getJenisTabunganPresenter());
        return activity;
    }

    /**
     * A fresh presenter is requested each time an activity is injected. Two RekeningActivity
     * instances therefore get separate presenters unless getRekeningPresenter shares one.
     */
    private RekeningActivity injectRekeningActivity(RekeningActivity activity) {
        RekeningActivityInjector.injectPresenter(activity, getRekeningPresenter());
        return activity;
    }

    /**
     * Same recipe as the other presenter builders, ending in ProfileFactory.
     */
    private IProfilePresenter<IProfileView> getProfilePresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        g.a.t.b_2 disposable = NetworkModule.provide(module);
        ThreadScheduler scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return ProfileFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Same recipe, ending in SelfieFactory. All nine inputs are gathered before the factory is
     * called.
     */
    private ISelfiePresenter<ISelfieView> getSelfiePresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        g.a.t.b_2 disposable = NetworkModule.provide(module);
        ThreadScheduler scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return SelfieFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Same recipe, ending in DataKtpFactory.
     */
    private IDataKtpPresenter<IDataKtpView> getDataKtpPresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        g.a.t.b_2 disposable = NetworkModule.provide(module);
        ThreadScheduler scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return DataKtpFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Unlike the other injectors, this one goes through cetakTokenPresenterProvider. Whether it
     * hands out a shared or a new presenter is decided where that provider is assigned, not by
     * this method.
     */
    private CetakTokenActivity injectCetakTokenActivity(CetakTokenActivity activity) {
        CetakTokenActivityInjector.injectDependency(activity, cetakTokenPresenterProvider.get());
        return activity;
    }

    /**
     * Returns the same activity after the presenter from getKonfirmasiGeneralPresenter is set on
     * it.
     */
    private KonfirmasiGeneralActivity injectKonfirmasiGeneralActivity(KonfirmasiGeneralActivity activity) {
        KonfirmasiGeneralActivityInjector.injectPresenter(activity, getKonfirmasiGeneralPresenter());
        return activity;
    }

    /**
     * Returns the same activity after the presenter from getRekeningAkunPresenter is set on it.
     */
    private RekeningAkunActivity injectRekeningAkunActivity(RekeningAkunActivity activity) {
        RekeningAkunActivityInjector.injectPresenter(activity, getRekeningAkunPresenter());
        return activity;
    }

    /**
     * Same recipe, ending in AccountFactory. A change to the parent component's repository set
     * must be mirrored in every builder of this shape.
     */
    private IAccountPresenter<IAccountView> getAccountPresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        g.a.t.b_2 disposable = NetworkModule.provide(module);
        ThreadScheduler scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return AccountFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }

    /**
     * Same recipe, ending in KtpRegisFactory. Like the others, it performs five null checks on
     * parent values and none on the two module-provided values.
     */
    private IKtpRegisPresenter<IKtpRegisView> getKtpRegisPresenter() {
        BrimoRequestApi requestApi = component.requestApi();
        Preconditions.checkNotNull(requestApi, "Cannot return null from a non-@Nullable component method");
        g.a.t.b_2 disposable = NetworkModule.provide(module);
        ThreadScheduler scheduler = ConfigModule.provide(module);
        PrefRepository prefRepository = component.prefRepository();
        Preconditions.checkNotNull(prefRepository, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = component.summaryRepository();
        Preconditions.checkNotNull(summaryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = component.statsRepository();
        Preconditions.checkNotNull(statsRepository, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = component.categoryRepository();
        Preconditions.checkNotNull(categoryRepository, "Cannot return null from a non-@Nullable component method");
        TransactionRepository transactionRepository = component.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return KtpRegisFactory.provide(module, requestApi, disposable, scheduler, prefRepository, summaryRepository, statsRepository, categoryRepository, transactionRepository);
    }
}
