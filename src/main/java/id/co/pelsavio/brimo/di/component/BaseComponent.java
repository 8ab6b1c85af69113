/*
 * Declares a component contract that hands out the repositories, the request API, a Hasher and the
 * Android Context, plus injectTarget for an arbitrary object. Its default methods return the same
 * objects again under further names.
 */
package id.co.pelsavio.brimo.di.component;

import android.content.Context;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.crypto.Hasher;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;

public interface BaseComponent {
    //Repository
    TransactionStatsRepository getRepositoryComponent();
    CategoryRepository getServiceComponent();
    /**
     * Takes any Object, so no overload chooses behaviour by type; what gets injected depends
     * entirely on the implementation.
     */
    void injectTarget(Object objectTarget);
    PrefRepository getApiComponent();
    BrimoRequestApi getPreferenceStore();
    SummaryRepository getUtilComponent();
    /**
     * The TransactionRepository; transactionRepository() is its only alias.
     */
    TransactionRepository getCacheComponent();
    /**
     * Hasher has no alias.
     */
    Hasher getHasher();
    Context getContext();

    //The same objects under the names the activity component asks for them by
    default BrimoRequestApi requestApi() { return getPreferenceStore(); }
    /**
     * Each alias calls its abstract getter on every call, so it returns whatever that getter
     * returns.
     */
    default BrimoRequestApi brimoRequestApi() { return getPreferenceStore(); }
    default BrimoRequestApi getRequestApi() { return getPreferenceStore(); }
    default PrefRepository prefRepository() { return getApiComponent(); }
    default PrefRepository preferenceRepository() { return getApiComponent(); }
    default PrefRepository getPrefRepository() { return getApiComponent(); }
    default CategoryRepository categoryRepository() { return getServiceComponent(); }
    default CategoryRepository getCategoryRepository() { return getServiceComponent(); }
    default TransactionStatsRepository statsRepository() { return getRepositoryComponent(); }
    default TransactionStatsRepository transactionStatsRepository() { return getRepositoryComponent(); }
    default TransactionStatsRepository getTransactionStatsRepository() { return getRepositoryComponent(); }
    default SummaryRepository summaryRepository() { return getUtilComponent(); }
    default SummaryRepository getSummaryRepository() { return getUtilComponent(); }
    default TransactionRepository transactionRepository() { return getCacheComponent(); }
}
