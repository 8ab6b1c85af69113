package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.inject.BillFactory;
import id.co.pelsavio.brimo.inject.CardFactory;
import id.co.pelsavio.brimo.di.module.CardView2Factory;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.di.module.ExpensePanelFactory;
import id.co.pelsavio.brimo.di.module.LoanExtendedFactory;
import id.co.pelsavio.brimo.inject.LoanFactory;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.inject.PresenterModule2;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.inject.StatementFactory;
import id.co.pelsavio.brimo.inject.TopUpFactory;
import id.co.pelsavio.brimo.di.module.TransferDetailFactory;
import id.co.pelsavio.brimo.mvp.presenter.atm.AtmPresenter;
import id.co.pelsavio.brimo.contract.presenter.card.CardView2;
import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelThree;
import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelTwo;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanExtendedView;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanPanelAlt;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanStatusView;
import id.co.pelsavio.brimo.contract.presenter.transfer.TransferDetailView;
import id.co.pelsavio.brimo.mvp.presenter.validation.ValidationPresenter;
import id.co.pelsavio.brimo.mvp.presenter.wallet.TambahWalletContract;
import id.co.pelsavio.brimo.mvp.view.atm.AtmView;
import id.co.pelsavio.brimo.mvp.view.expense.ExpenseCategory;
import id.co.pelsavio.brimo.mvp.view.expense.PaymentMethod;
import id.co.pelsavio.brimo.mvp.view.inquiry.AccountInquiryView;
import id.co.pelsavio.brimo.mvp.view.loan.LoanExtendedMvpView;
import id.co.pelsavio.brimo.mvp.view.loan.LoanPanelAltView;
import id.co.pelsavio.brimo.mvp.view.loan.TapBrizziView;
import id.co.pelsavio.brimo.ui.callback.login.ValidationListener;
import id.co.pelsavio.brimo.ui.callback.data.DataListener;
import id.co.pelsavio.brimo.ui.activities.FormKreditActivity;
import id.co.pelsavio.brimo.ui.activities.FormKreditActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormPascaBayarActivity;
import id.co.pelsavio.brimo.ui.activities.FormPascaBayarActivityInjector;
import id.co.pelsavio.brimo.ui.activities.FormPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.FormPlnTokenActivityInjector;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKameraSelfieDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKameraSelfieInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewKtpInjector;
import id.co.pelsavio.brimo.ui.fragments.PilihanKodePosFragment;
import id.co.pelsavio.brimo.ui.fragments.PilihanKodePosFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPengeluaranFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPengeluaranFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.TransferAliasFragment;
import id.co.pelsavio.brimo.ui.fragments.TransferAliasFragmentInjector;
import id.co.pelsavio.brimo.ui.fragments.TransferFragment;
import id.co.pelsavio.brimo.ui.fragments.TransferFragmentInjector;
import id.co.pelsavio.brimo.util.helper.context.AppContext;
import javax.inject.Provider;

/**
 * Supplies presenters to screens and fragments. Every create method below pulls five values from
 * the base component and two from the ServiceFactory module, then hands all eight to one
 * providePresenter call. The methods differ only in the provider class and the presenter type
 * returned. Nothing here stores a result, so each call fetches its dependencies anew.
 */
public final class ActivityComponentImpl implements AppComponent {
    private Provider<CategoryRepository> repositoryProvider;
    /**
     * Source of PrefRepository, BrimoRequestApi and the three repositories. Each of its accessors
     * must return non-null, or presenter creation stops with a NullPointerException.
     */
    private final BaseComponent component;
    /**
     * Passed first to every providePresenter call and also to NetworkModule.provide and
     * ConfigModule.provide, so every module-derived value in one call comes from this same
     * instance.
     */
    private final ServiceFactory appModule;

    /**
     * Builds the ValidationPresenter through PresenterModule2. Values are fetched in this order:
     * prefs, the NetworkModule value, AppContext, API, categories, stats, summary. A null from an
     * earlier accessor throws before the later ones are called.
     */
    private ValidationPresenter<ValidationListener> createValidationPresenter() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // accessor returns null. A missing binding therefore fails here when the presenter is
        // created, not later inside it.
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = (PrefRepository) prefRaw;
        // Unlike the component values, the NetworkModule and ConfigModule results are not
        // null-checked here; they are passed on exactly as returned.
        g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = (BrimoRequestApi) apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = (CategoryRepository) categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = (TransactionStatsRepository) statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        // The arguments go in this order: module, prefs, NetworkModule value, AppContext, API,
        // categories, stats, summary. Every providePresenter call in this class uses the same
        // order, so a new provider added here should take the same one.
        return PresenterModule2.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, (SummaryRepository) summaryRaw);
    }

    /**
     * Same dependency set as createValidationPresenter, handed to ExpensePanelFactory for the
     * ExpenseCategory panel.
     */
    private ExtendedPanelTwo<ExpenseCategory> createExtendedPanelTwo() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = (PrefRepository) prefRaw;
        g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = (BrimoRequestApi) apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = (CategoryRepository) categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = (TransactionStatsRepository) statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return ExpensePanelFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, (SummaryRepository) summaryRaw);
    }

    /**
     * Same dependency set, passed to StatementFactory. It returns the wallet contract bound to
     * DataListener.
     */
    private TambahWalletContract<DataListener> createTambahWalletPresenter() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = (PrefRepository) prefRaw;
        g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = (BrimoRequestApi) apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = (CategoryRepository) categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = (TransactionStatsRepository) statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return StatementFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, (SummaryRepository) summaryRaw);
    }

    /**
     * Requests a presenter from createFormKreditPresenter on every call and returns the same
     * activity instance it was given, so calls can be chained.
     */
    private FormKreditActivity injectFormKreditActivity2(FormKreditActivity activity) {

        FormKreditActivityInjector.injectPresenter(activity, createFormKreditPresenter());
        return activity;
    }

    /**
     * Same shape as the activity injectors: one presenter, then the fragment it was given is
     * returned.
     */
    private PilihanKodePosFragment injectPilihanKodePosFragment2(PilihanKodePosFragment fragment) {

        PilihanKodePosFragmentInjector.injectPresenter(fragment, createPilihanKodePosPresenter());
        return fragment;
    }

    /**
     * Asks createTransaksiPengeluaranPresenter for a presenter on each call; the fragment passed
     * in is returned unchanged in identity.
     */
    private TransaksiPengeluaranFragment injectTransaksiPengeluaranFragment2(TransaksiPengeluaranFragment fragment) {

        TransaksiPengeluaranFragmentInjector.injectPresenter(fragment, createTransaksiPengeluaranPresenter());
        return fragment;
    }

    /**
     * One presenter per call from createTransferAliasPresenter; returns the same fragment.
     */
    private TransferAliasFragment injectTransferAliasFragment2(TransferAliasFragment fragment) {

        TransferAliasFragmentInjector.injectPresenter(fragment, createTransferAliasPresenter());
        return fragment;
    }

    /**
     * Built by TransferDetailFactory. The presenter is typed over Object, so no particular view
     * type is enforced at compile time.
     */
    private TransferDetailView<Object> createTransferDetailPresenter() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = (PrefRepository) prefRaw;
        g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = (BrimoRequestApi) apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = (CategoryRepository) categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = (TransactionStatsRepository) statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return TransferDetailFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, (SummaryRepository) summaryRaw);
    }

    /**
     * Built by LoanFactory; the result is typed as ExtendedPanelThree over PaymentMethod.
     */
    private ExtendedPanelThree<PaymentMethod> createExtendedPanelThree() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = (PrefRepository) prefRaw;
        g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = (BrimoRequestApi) apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = (CategoryRepository) categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = (TransactionStatsRepository) statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return LoanFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, (SummaryRepository) summaryRaw);
    }

    /**
     * Built by CardFactory; the result is typed as LoanStatusView over TapBrizziView.
     */
    private LoanStatusView<TapBrizziView> createLoanStatusPresenter() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = (PrefRepository) prefRaw;
        g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = (BrimoRequestApi) apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = (CategoryRepository) categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = (TransactionStatsRepository) statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return CardFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, (SummaryRepository) summaryRaw);
    }

    /**
     * Requests a presenter from createFormPascaBayarPresenter each time and returns the activity
     * passed in.
     */
    private FormPascaBayarActivity injectFormPascaBayarActivity2(FormPascaBayarActivity activity) {

        FormPascaBayarActivityInjector.injectPresenter(activity, createFormPascaBayarPresenter());
        return activity;
    }

    /**
     * Injects two presenters into one activity. The CheckPointBinder one from
     * createSecurityPresenterFactory goes in first, then the screen's own presenter.
     * injectPreviewKtpActivity2 follows the same order, so a change to one should be mirrored in
     * the other.
     */
    private PreviewKameraSelfieDSActivity injectPreviewKameraSelfieDSActivity2(PreviewKameraSelfieDSActivity activity) {

        // Runs before the screen-specific injector, matching injectPreviewKtpActivity2.
        CheckPointBinder.injectPresenter(activity, createSecurityPresenterFactory());

        PreviewKameraSelfieInjector.injectPresenter(activity, createPreviewKameraSelfiePresenter());
        return activity;
    }

    /**
     * Built by CardView2Factory; the result is typed as CardView2 over AccountInquiryView.
     */
    private CardView2<AccountInquiryView> createCardPresenter() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = (PrefRepository) prefRaw;
        g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = (BrimoRequestApi) apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = (CategoryRepository) categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = (TransactionStatsRepository) statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return CardView2Factory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, (SummaryRepository) summaryRaw);
    }

    /**
     * Built by BillFactory; the result is typed as AtmPresenter over AtmView.
     */
    private AtmPresenter<AtmView> createAtmPresenter() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = (PrefRepository) prefRaw;
        g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = (BrimoRequestApi) apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = (CategoryRepository) categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = (TransactionStatsRepository) statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return BillFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, (SummaryRepository) summaryRaw);
    }

    /**
     * Built by TopUpFactory; the result is typed as LoanPanelAlt over LoanPanelAltView.
     */
    private LoanPanelAlt<LoanPanelAltView> createLoanPanelAltPresenter() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = (PrefRepository) prefRaw;
        g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = (BrimoRequestApi) apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = (CategoryRepository) categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = (TransactionStatsRepository) statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return TopUpFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, (SummaryRepository) summaryRaw);
    }

    /**
     * Requests a presenter from createFormPlnTokenPresenter each time and returns the same
     * activity.
     */
    private FormPlnTokenActivity injectFormPlnTokenActivity2(FormPlnTokenActivity activity) {

        FormPlnTokenActivityInjector.injectPresenter(activity, createFormPlnTokenPresenter());
        return activity;
    }

    /**
     * Same two-step order as injectPreviewKtpActivity2's counterpart,
     * injectPreviewKameraSelfieDSActivity2: the CheckPointBinder presenter first, then the one
     * from createPreviewKtpPresenter.
     */
    private PreviewKtpActivity injectPreviewKtpActivity2(PreviewKtpActivity activity) {

        CheckPointBinder.injectPresenter(activity, createSecurityPresenterFactory());

        PreviewKtpInjector.injectPresenter(activity, createPreviewKtpPresenter());
        return activity;
    }

    /**
     * One presenter per call from createTransferPresenter; returns the fragment it was given.
     */
    private TransferFragment injectTransferFragment2(TransferFragment fragment) {

        TransferFragmentInjector.injectPresenter(fragment, createTransferPresenter());
        return fragment;
    }

    /**
     * Built by LoanExtendedFactory with the same eight arguments, in the same order, as every
     * other create method here.
     */
    private LoanExtendedView<LoanExtendedMvpView> createLoanExtendedPresenter() {
        ServiceFactory module = appModule;
        PrefRepository prefRaw = component.getApiComponent();
        Preconditions.checkNotNull(prefRaw, "Cannot return null from a non-@Nullable component method");
        PrefRepository prefs = (PrefRepository) prefRaw;
        g.a.t.b_2 scheduler = NetworkModule.provide(appModule);
        AppContext appContext = ConfigModule.provide(appModule);
        BrimoRequestApi apiRaw = component.getPreferenceStore();
        Preconditions.checkNotNull(apiRaw, "Cannot return null from a non-@Nullable component method");
        BrimoRequestApi api = (BrimoRequestApi) apiRaw;
        CategoryRepository categoryRaw = component.getServiceComponent();
        Preconditions.checkNotNull(categoryRaw, "Cannot return null from a non-@Nullable component method");
        CategoryRepository categories = (CategoryRepository) categoryRaw;
        TransactionStatsRepository statsRaw = component.getRepositoryComponent();
        Preconditions.checkNotNull(statsRaw, "Cannot return null from a non-@Nullable component method");
        TransactionStatsRepository stats = (TransactionStatsRepository) statsRaw;
        SummaryRepository summaryRaw = component.getUtilComponent();
        Preconditions.checkNotNull(summaryRaw, "Cannot return null from a non-@Nullable component method");
        return LoanExtendedFactory.providePresenter(module, prefs, scheduler, appContext, api, categories, stats, (SummaryRepository) summaryRaw);
    }
}
