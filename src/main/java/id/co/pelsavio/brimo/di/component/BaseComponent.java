package id.co.pelsavio.brimo.di.component;

import android.content.Context;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.security.Hasher;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;

/**
 * Shares five getters with AppComponent, but neither interface extends the other, so an instance
 * of one cannot be passed where the other is expected.
 */
public interface BaseComponent {
    //Repository
    TransactionStatsRepository getRepositoryComponent();
    CategoryRepository getServiceComponent();
    /**
     * Takes any Object, so the compiler does not check what kind of target is passed.
     */
    void injectTarget(Object objectTarget);
    BrimoRequestApi getApiComponent();
    PrefRepository getPreferenceStore();
    SummaryRepository getUtilComponent();
    TransactionRepository getCacheComponent();
    Hasher getConfigComponent();
    Context getContext();
}
