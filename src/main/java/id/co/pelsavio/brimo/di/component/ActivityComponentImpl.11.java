package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.di.module.ProvideAppContextFactory;
import id.co.pelsavio.brimo.di.module.ProvideBillViewFactory;
import id.co.pelsavio.brimo.di.module.ProvideFormKreditPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideFormPascaBayarPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideNpwpUploadPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvidePaymentViewFactory;
import id.co.pelsavio.brimo.di.module.ProvideSchedulerFactory;
import id.co.pelsavio.brimo.di.module.ProvideTandaTanganPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideTransactionInputPresenterFactory;
import id.co.pelsavio.brimo.di.module.ProvideTransactionResultPresenterFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.contract.presenter.bill.BillView;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.NpwpUploadPresenter;
import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.TandaTanganPresenter;
import id.co.pelsavio.brimo.mvp.presenter.formkredit.FormKreditPresenter;
import id.co.pelsavio.brimo.mvp.presenter.formpascabayar.FormPascaBayarPresenter;
import id.co.pelsavio.brimo.mvp.presenter.inquiry.InquiryContract;
import id.co.pelsavio.brimo.contract.presenter.payment.PaymentView;
import id.co.pelsavio.brimo.mvp.presenter.transaction.TransactionInputPresenter;
import id.co.pelsavio.brimo.mvp.presenter.transaction.TransactionResultPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.NpwpPreviewView;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.TandaTanganPreviewView;
import id.co.pelsavio.brimo.ui.activities.FormTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferAliasActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormWalletActivity;
import id.co.pelsavio.brimo.ui.activities.FormWalletActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InboxFilterActivity;
import id.co.pelsavio.brimo.ui.activities.InboxFilterActivityInjector;
import id.co.pelsavio.brimo.ui.activities.PusatBantuanActivity;
import id.co.pelsavio.brimo.ui.activities.PusatBantuanActivityInjector;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataAlamatActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataAlamatInjector;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataDiriActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataLainKontakActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ArDataDiriCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ArDataKeuanganCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ArDataLainKontakCallbackSetter;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ProdukTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ProdukTabunganInjector;
import id.co.pelsavio.brimo.ui.activities.qrdagang.HistoryMerchantActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.HistoryPresenterInjector;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrScannerActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrScannerPresenterInjector;
import id.co.pelsavio.brimo.ui.fragments.ProfileFragment;
import id.co.pelsavio.brimo.ui.fragments.ProfileFragmentInjector;
import id.co.pelsavio.brimo.util.common.app.AppContext;
import javax.inject.Provider;

// The component wires presenters, factories and injectors for activities and fragments.
// It also builds the repository-backed presenters used by those wirings.
public final class ActivityComponentImpl implements AppComponent {
    /**
     * Every repository and API client below is read from this base component on each call. The
     * values are not held here, so each presenter gets whatever the base component returns at that
     * moment.
     */
    private final BaseComponent component;
    /**
     * Source of the scheduler and AppContext, and the first argument to every presenter factory.
     * Values from this module are passed on without the null checks applied to base-component
     * values.
     */
    private final ServiceFactory appModule;
    private Provider<CategoryRepository> repositoryProvider;
    /**
     * Read only by injectInboxFilterActivity2. It must be assigned before that method runs, or the
     * get() call there throws NullPointerException.
     */
    private Provider<InquiryContract<Object>> cacheProvider2;

    /**
     * Builds a new presenter on every call; nothing here caches it. It uses the five
     * base-component values plus the scheduler and AppContext. Unlike the transaction-input group,
     * it does not take a TransactionRepository.
     */
    private FormKreditPresenter<Object> createFormKreditPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        // Throws NullPointerException with this message if the base component returns null. The
        // failure then happens while wiring, not later inside the presenter.
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        // The scheduler and AppContext come from the module, not the base component. That is why
        // they are not null-checked here.
        g.a.t.b_2 scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        // Arguments are positional. Their order must match the factory's parameter list: module,
        // prefs, scheduler, context, API, category, stats, summary.
        return ProvideFormKreditPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Same inputs as createFormKreditPresenter, plus the TransactionRepository from
     * getCacheComponent. That makes eight factory arguments instead of seven.
     */
    private TransactionInputPresenter<Object> createTransactionInputPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        g.a.t.b_2 scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        TransactionRepository transactionRaw = this.component.getCacheComponent();
        // The checked value is passed on directly rather than copied into a second local. The null
        // check still runs before the factory sees it.
        Preconditions.checkNotNull(transactionRaw, "Cannot return null from a non-@Nullable component method");
        // TransactionRepository must stay last, matching the factory's added trailing parameter.
        return ProvideTransactionInputPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository, transactionRaw);
    }

    /**
     * Onboarding screens get two things: a checkpoint listener from createSecurityPresenterFactory
     * and their own presenter. Both are set before the same instance is returned to the caller.
     */
    private ARDataAlamatActivity injectARDataAlamatActivity2(ARDataAlamatActivity instance) {
        // A security presenter factory is requested per injection, so each injected screen gets
        // the result of a separate call.
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        ARDataAlamatInjector.injectPresenter(instance, createArDataAlamatPresenter());
        return instance;
    }

    /**
     * Transfer-alias screen takes only its presenter. No checkpoint listener is attached, unlike
     * the ARData and ProdukTabungan screens.
     */
    private FormTransferAliasActivity injectFormTransferAliasActivity2(FormTransferAliasActivity instance) {
        FormTransferAliasActivityInjector.injectDependency(instance, createFormTransferAliasPresenter());
        return instance;
    }

    /**
     * Same two-step wiring as the ARData screens: checkpoint listener first, then the
     * savings-product presenter.
     */
    private ProdukTabunganActivity injectProdukTabunganActivity2(ProdukTabunganActivity instance) {
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        ProdukTabunganInjector.injectPresenter(instance, createProdukTabunganPresenter());
        return instance;
    }

    /**
     * Shares the seven-argument shape of createFormKreditPresenter. No TransactionRepository is
     * passed.
     */
    private FormPascaBayarPresenter<Object> createFormPascaBayarPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        g.a.t.b_2 scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        return ProvideFormPascaBayarPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Eight-argument variant, like createTransactionInputPresenter. The presenter is typed to
     * NpwpPreviewView, so only that view type can attach.
     */
    private NpwpUploadPresenter<NpwpPreviewView> createNpwpUploadPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        g.a.t.b_2 scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        // Checked here so a missing TransactionRepository fails during wiring rather than during
        // upload handling.
        TransactionRepository transactionRaw = this.component.getCacheComponent();
        Preconditions.checkNotNull(transactionRaw, "Cannot return null from a non-@Nullable component method");
        return ProvideNpwpUploadPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository, transactionRaw);
    }

    /**
     * The ARDataDiri screen receives its presenter through a callback setter rather than an
     * injector. The checkpoint listener is still attached first.
     */
    private ARDataDiriActivity injectARDataDiriActivity2(ARDataDiriActivity instance) {
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        ArDataDiriCallbackSetter.injectCallback(instance, createArDataDiriPresenter());
        return instance;
    }

    /**
     * Wallet form gets only its presenter. No checkpoint listener is attached.
     */
    private FormWalletActivity injectFormWalletActivity2(FormWalletActivity instance) {
        FormWalletActivityInjector.injectDependency(instance, createFormWalletPresenter());
        return instance;
    }

    /**
     * The profile fragment is wired the same way as the activities. A new profile presenter is
     * requested per injection.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
        ProfileFragmentInjector.setProfilePresenter(instance, createProfilePresenter());
        return instance;
    }

    /**
     * Seven-argument build with no TransactionRepository. It runs the same null checks as the
     * other presenter builders.
     */
    private PaymentView<Object> createPaymentView() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        g.a.t.b_2 scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        return ProvidePaymentViewFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Eight-argument build. It needs the TransactionRepository in addition to the shared seven
     * inputs.
     */
    private TransactionResultPresenter<Object> createTransactionResultPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        g.a.t.b_2 scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        TransactionRepository transactionRaw = this.component.getCacheComponent();
        Preconditions.checkNotNull(transactionRaw, "Cannot return null from a non-@Nullable component method");
        return ProvideTransactionResultPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository, transactionRaw);
    }

    /**
     * Financial-data onboarding screen: checkpoint listener, then presenter via callback setter.
     */
    private ARDataKeuanganActivity injectARDataKeuanganActivity2(ARDataKeuanganActivity instance) {
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        ArDataKeuanganCallbackSetter.injectCallback(instance, createArDataKeuanganPresenter());
        return instance;
    }

    /**
     * Merchant history screen gets a presenter created per injection, with no checkpoint listener.
     */
    private HistoryMerchantActivity injectHistoryMerchantActivity2(HistoryMerchantActivity instance) {
        HistoryPresenterInjector.injectPresenter(instance, createHistoryMerchantPresenter());
        return instance;
    }

    /**
     * Help-centre screen takes only its presenter.
     */
    private PusatBantuanActivity injectPusatBantuanActivity2(PusatBantuanActivity instance) {
        PusatBantuanActivityInjector.injectDependency(instance, createPusatBantuanPresenter());
        return instance;
    }

    /**
     * Seven-argument build, the same shape as createPaymentView.
     */
    private BillView<Object> createBillView() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        g.a.t.b_2 scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        return ProvideBillViewFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository);
    }

    /**
     * Eight-argument build typed to TandaTanganPreviewView. TransactionRepository is passed last.
     */
    private TandaTanganPresenter<TandaTanganPreviewView> createTandaTanganPresenter() {
        ServiceFactory module = this.appModule;
        PrefRepository prefRaw = this.component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefRepository = prefRaw;
        g.a.t.b_2 scheduler = ProvideSchedulerFactory.provide(module);
        AppContext appContext = ProvideAppContextFactory.provide(module);
        BrimoRequestApi apiRaw = this.component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = apiRaw;
        CategoryRepository categoryRaw = this.component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categoryRepository = categoryRaw;
        TransactionStatsRepository statsRaw = this.component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository statsRepository = statsRaw;
        SummaryRepository summaryRaw = this.component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        SummaryRepository summaryRepository = summaryRaw;
        TransactionRepository transactionRaw = this.component.getCacheComponent();
        Preconditions.checkNotNull(transactionRaw, "Cannot return null from a non-@Nullable component method");
        return ProvideTandaTanganPresenterFactory.provide(module, prefRepository, scheduler, appContext, api, categoryRepository, statsRepository, summaryRepository, transactionRaw);
    }

    /**
     * Other-contact onboarding screen: checkpoint listener, then presenter via callback setter.
     */
    private ARDataLainKontakActivity injectARDataLainKontakActivity2(ARDataLainKontakActivity instance) {
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        ArDataLainKontakCallbackSetter.injectCallback(instance, createArDataLainKontakPresenter());
        return instance;
    }

    /**
     * The only injection here that draws from a Provider field instead of a create method. Whether
     * repeated injections share one instance depends on how cacheProvider2 is bound.
     */
    private InboxFilterActivity injectInboxFilterActivity2(InboxFilterActivity instance) {
        InboxFilterActivityInjector.injectDependency(instance, this.cacheProvider2.get());
        return instance;
    }

    /**
     * QR scanner screen gets a presenter created per injection, with no checkpoint listener.
     */
    private QrScannerActivity injectQrScannerActivity2(QrScannerActivity instance) {
        QrScannerPresenterInjector.injectPresenter(instance, createQrScannerPresenter());
        return instance;
    }
}
