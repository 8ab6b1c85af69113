package id.co.pelsavio.brimo.di.component;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.api.ApiService;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.crypto.Hasher;
import id.co.pelsavio.brimo.data.dao.PfmDatabase;
import id.co.pelsavio.brimo.inject.ApiModule2;
import id.co.pelsavio.brimo.inject.ContextModule;
import id.co.pelsavio.brimo.inject.PreferenceModule;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The application component: one instance of each shared object (context, settings, database
 * repositories, bank server client, hasher), each made on first use.
 */
public final class DaggerAppComponent implements BaseComponent {

    private final Provider<Context> contextProvider;
    private final Provider<PrefRepository> prefRepositoryProvider;
    private final Provider<PfmDatabase> databaseProvider;
    private final Provider<CategoryRepository> categoryRepositoryProvider;
    private final Provider<TransactionStatsRepository> statsRepositoryProvider;
    private final Provider<SummaryRepository> summaryRepositoryProvider;
    private final Provider<TransactionRepository> transactionRepositoryProvider;
    private final Provider<Hasher> hasherProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<ApiService> brimoApiProvider;
    private final Provider<BrimoRequestApi> requestApiProvider;

    private DaggerAppComponent(ContextModule contextModule, PreferenceModule preferenceModule, ApiModule2 apiModule2) {
        this.contextProvider = DoubleCheck.provider(contextModule::provideContext);
        this.prefRepositoryProvider = DoubleCheck.provider(preferenceModule::providePrefRepository);
        this.databaseProvider = DoubleCheck.provider(contextModule::provideDatabase);
        this.categoryRepositoryProvider = DoubleCheck.provider(() -> contextModule.provideCategoryRepository(databaseProvider.get()));
        this.statsRepositoryProvider = DoubleCheck.provider(() -> contextModule.provideStatsRepository(databaseProvider.get()));
        this.summaryRepositoryProvider = DoubleCheck.provider(() -> contextModule.provideSummaryRepository(databaseProvider.get()));
        this.transactionRepositoryProvider = DoubleCheck.provider(() -> contextModule.provideTransactionRepository(databaseProvider.get()));
        this.hasherProvider = DoubleCheck.provider(contextModule::provideHasher);
        this.gsonProvider = DoubleCheck.provider(apiModule2::provideGson);
        this.httpClientProvider = DoubleCheck.provider(apiModule2::provideHttpClient);
        this.brimoApiProvider = DoubleCheck.provider(() -> apiModule2.provideBrimoApi(httpClientProvider.get(), gsonProvider.get()));
        this.requestApiProvider = DoubleCheck.provider(() -> apiModule2.provideRequestApi(prefRepositoryProvider.get(), brimoApiProvider.get(), gsonProvider.get()));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public TransactionStatsRepository getRepositoryComponent() {
        return statsRepositoryProvider.get();
    }

    @Override
    public CategoryRepository getServiceComponent() {
        return categoryRepositoryProvider.get();
    }

    /**
     * The application has no injected members of its own.
     */
    @Override
    public void injectTarget(Object objectTarget) {
        Preconditions.checkNotNull(objectTarget);
    }

    @Override
    public PrefRepository getApiComponent() {
        return prefRepositoryProvider.get();
    }

    @Override
    public BrimoRequestApi getPreferenceStore() {
        return requestApiProvider.get();
    }

    @Override
    public SummaryRepository getUtilComponent() {
        return summaryRepositoryProvider.get();
    }

    @Override
    public TransactionRepository getCacheComponent() {
        return transactionRepositoryProvider.get();
    }

    @Override
    public Hasher getHasher() {
        return hasherProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    public static final class Builder {
        private ContextModule contextModule;
        private PreferenceModule preferenceModule;
        private ApiModule2 apiModule2;

        private Builder() {
        }

        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder preferenceModule(PreferenceModule preferenceModule) {
            this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        public Builder apiModule2(ApiModule2 apiModule2) {
            this.apiModule2 = Preconditions.checkNotNull(apiModule2);
            return this;
        }

        public BaseComponent build() {
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
            Preconditions.checkBuilderRequirement(preferenceModule, PreferenceModule.class);
            Preconditions.checkBuilderRequirement(apiModule2, ApiModule2.class);
            return new DaggerAppComponent(contextModule, preferenceModule, apiModule2);
        }
    }
}
