package id.co.pelsavio.brimo.di.component;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.di.module.ARDataKeuanganFactory;
import id.co.pelsavio.brimo.di.module.ChangeFactory;
import id.co.pelsavio.brimo.inject.ConfigModule;
import id.co.pelsavio.brimo.di.module.ContactFormFactory;
import id.co.pelsavio.brimo.di.module.ItemFactory;
import id.co.pelsavio.brimo.inject.NetworkModule;
import id.co.pelsavio.brimo.di.module.RegProgressFactory;
import id.co.pelsavio.brimo.di.module.RegSuccessFactory;
import id.co.pelsavio.brimo.di.module.RegSuccessInfoFactory;
import id.co.pelsavio.brimo.di.module.RegSuccessVerifikasiFactory;
import id.co.pelsavio.brimo.di.module.RekeningFactory;
import id.co.pelsavio.brimo.inject.ServiceFactory;
import id.co.pelsavio.brimo.mvp.presenter.registrasi.ARDataKeuanganPresenter;
import id.co.pelsavio.brimo.mvp.presenter.registrasi.MvpPresenter;
import id.co.pelsavio.brimo.mvp.presenter.registrasi.RegProgressPresenter;
import id.co.pelsavio.brimo.mvp.presenter.registrasi.RegSuccessInfoPresenter;
import id.co.pelsavio.brimo.mvp.presenter.registrasi.RegSuccessPresenter;
import id.co.pelsavio.brimo.mvp.presenter.registrasi.RegSuccessVerifikasiPresenter;
import id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningPresenter;
import id.co.pelsavio.brimo.mvp.presenter.saham.ItemPresenter;
import id.co.pelsavio.brimo.mvp.presenter.saham.SahamPresenter;
import id.co.pelsavio.brimo.mvp.view.registrasi.ARDataKeuanganView;
import id.co.pelsavio.brimo.mvp.view.registrasi.ContactFormView;
import id.co.pelsavio.brimo.mvp.view.registrasi.RegProgressView;
import id.co.pelsavio.brimo.mvp.view.registrasi.RegSuccessInfoView;
import id.co.pelsavio.brimo.mvp.view.registrasi.RegSuccessVerifikasiView;
import id.co.pelsavio.brimo.mvp.view.rekening.RekeningView;
import id.co.pelsavio.brimo.ui.callback.item.ChangeListener;
import id.co.pelsavio.brimo.ui.callback.item.ItemListener;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivityInjector;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganDetailActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganDetailActivityInjector;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganEditActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganEditActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InquiryBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryBrizziActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralCloseActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralCloseActivityInjector;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivityInjector;
import id.co.pelsavio.brimo.ui.activities.base.CheckPointBinder;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisPasswordActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisPasswordInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisProgressVerifikasi;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisProgressVerifikasiInjector;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSignActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSignInjector;
import javax.inject.Provider;

/**
 * Wires the activities with their presenters and builds each presenter from appModule plus the
 * shared dependencies that component exposes. Every create method and inject method builds fresh
 * values on each call; nothing is cached in a field.
 */
public final class ActivityComponentImpl implements AppComponent {
    /**
     * Passed to each factory directly and also to NetworkModule and ConfigModule, which derive the
     * scheduler and the app context from it.
     */
    private final ServiceFactory appModule;
    private Provider<CategoryRepository> repositoryProvider;

    /**
     * Source of every shared dependency the factories receive. Each getter read here must not
     * return null, or the presenter that needs it cannot be built.
     */
    private final BaseComponent component;

    private ARDataKeuanganPresenter<ARDataKeuanganView> createARDataKeuanganPresenter() {
        // Arguments are evaluated left to right. The first getter that returns null throws
        // NullPointerException with the given message, before the factory runs and before any
        // later getter is called. Each getter result is cast to the type its slot expects, so the
        // getter paired with a slot decides what the factory receives. Move a getter and its cast
        // together when reordering, or the mismatch shows up only as ClassCastException when this
        // method runs.
        return ARDataKeuanganFactory.create(appModule, (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionRepository) Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private InquiryBrizziActivity injectInquiryBrizziActivity(InquiryBrizziActivity instance) {
        // The instance passed in is returned unchanged after injection, so the caller can keep
        // using its own reference.
        InquiryBrizziActivityInjector.injectDependency(instance, createSavingPresenterFactory());
        return instance;
    }

    private InquiryGeneralOpenActivity injectInquiryGeneralOpenActivity(InquiryGeneralOpenActivity instance) {
        // The open and close activities each get their own call to createInquiryGeneralPresenter,
        // not one shared result.
        InquiryGeneralOpenActivityInjector.injectDependency(instance, createInquiryGeneralPresenter());
        return instance;
    }

    private InquiryGeneralCloseActivity injectInquiryGeneralCloseActivity(InquiryGeneralCloseActivity instance) {
        InquiryGeneralCloseActivityInjector.injectDependency(instance, createInquiryGeneralPresenter());
        return instance;
    }

    private RekeningPresenter<RekeningView> createRekeningPresenter() {
        // This factory takes seven dependencies and never reads getCacheComponent, so a null from
        // that getter does not stop this presenter being built.
        return RekeningFactory.create(appModule, (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private ItemPresenter<ItemListener> createItemPresenter() {
        // Same seven dependencies as createRekeningPresenter; getCacheComponent is not read here.
        return ItemFactory.create(appModule, (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private RegProgressPresenter<RegProgressView> createRegProgressPresenter() {
        // Takes all eight dependencies, so it also requires a non-null getCacheComponent result.
        return RegProgressFactory.create(appModule, (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionRepository) Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private SahamPresenter<ChangeListener> createSahamPresenter() {
        // Built by ChangeFactory and typed with ChangeListener as its view. Like
        // createItemPresenter, it does not read getCacheComponent.
        return ChangeFactory.create(appModule, (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private RegSuccessPresenter<Object> createRegSuccessPresenter() {
        // The view type is Object, so this presenter accepts any view without a compile-time
        // check.
        return RegSuccessFactory.create(appModule, (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionRepository) Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private RegSuccessInfoPresenter<RegSuccessInfoView> createRegSuccessInfoPresenter() {
        return RegSuccessInfoFactory.create(appModule, (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionRepository) Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private CatatanKeuanganEditActivity injectCatatanKeuanganEditActivity(CatatanKeuanganEditActivity instance) {
        // CatatanKeuanganEditActivity, CatatanKeuanganActivity and CatatanKeuanganDetailActivity
        // each take their dependency from a different build method.
        CatatanKeuanganEditActivityInjector.injectDependency(instance, buildSessionFactory());
        return instance;
    }

    private RegisSignActivity injectRegisSignActivity(RegisSignActivity instance) {
        // The checkpoint listener is attached before the presenter is injected, so it is already
        // in place when the presenter arrives. Each registration activity gets its own call to
        // createSecurityPresenterFactory.
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        // The presenter comes from createLoanPresenterFactory, not from any of the registration
        // presenter methods in this class.
        RegisSignInjector.injectPresenter(instance, createLoanPresenterFactory());
        return instance;
    }

    private RegSuccessVerifikasiPresenter<RegSuccessVerifikasiView> createRegSuccessVerifikasiPresenter() {
        return RegSuccessVerifikasiFactory.create(appModule, (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionRepository) Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private CatatanKeuanganActivity injectCatatanKeuanganActivity(CatatanKeuanganActivity instance) {
        CatatanKeuanganActivityInjector.injectDependency(instance, buildSettingsFactory());
        return instance;
    }

    private CatatanKeuanganDetailActivity injectCatatanKeuanganDetailActivity(CatatanKeuanganDetailActivity instance) {
        CatatanKeuanganDetailActivityInjector.injectDependency(instance, buildHeaderFactory());
        return instance;
    }

    private RegisPasswordActivity injectRegisPasswordActivity(RegisPasswordActivity instance) {
        // Same order as injectRegisSignActivity: checkpoint listener first, presenter second.
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        RegisPasswordInjector.injectPresenter(instance, createPaymentProvider());
        return instance;
    }

    private RegisProgressVerifikasi injectRegisProgressVerifikasi(RegisProgressVerifikasi instance) {
        // Same order as injectRegisSignActivity. The presenter here comes from
        // createTransferPresenterFactory.
        CheckPointBinder.setCheckPointListener(instance, createSecurityPresenterFactory());
        RegisProgressVerifikasiInjector.injectPresenter(instance, createTransferPresenterFactory());
        return instance;
    }

    private MvpPresenter<ContactFormView> createContactFormPresenter() {
        // Returned as the general MvpPresenter type bound to ContactFormView. It needs all eight
        // dependencies, including a non-null getCacheComponent result.
        return ContactFormFactory.create(appModule, (PrefRepository) Preconditions.checkNotNull(component.getApiComponent(), "Cannot return null from a non-@Nullable component method"), NetworkModule.provideScheduler(appModule), ConfigModule.provideAppContext(appModule), (BrimoRequestApi) Preconditions.checkNotNull(component.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"), (CategoryRepository) Preconditions.checkNotNull(component.getServiceComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionStatsRepository) Preconditions.checkNotNull(component.getRepositoryComponent(), "Cannot return null from a non-@Nullable component method"), (SummaryRepository) Preconditions.checkNotNull(component.getUtilComponent(), "Cannot return null from a non-@Nullable component method"), (TransactionRepository) Preconditions.checkNotNull(component.getCacheComponent(), "Cannot return null from a non-@Nullable component method"));
    }
}
