package id.co.pelsavio.brimo.inject;

import android.content.Context;

import androidx.room.Room;

import id.co.pelsavio.brimo.category.repository.CategoryPfmRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.category.repository.dao.CategoryDaoRepository;
import id.co.pelsavio.brimo.crypto.Hasher;
import id.co.pelsavio.brimo.crypto.Sha256Hasher;
import id.co.pelsavio.brimo.data.dao.PfmDatabase;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsWrapper;
import id.co.pelsavio.brimo.stats.repository.local.TransactionLocalSource;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepositoryWrapper;
import id.co.pelsavio.brimo.summary.repository.dao.TransactionSummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepositoryImpl;

/**
 * Application-wide objects built from the application context: the context itself, the local
 * finance-notes database and the repositories over it, and the hasher.
 */
public class ContextModule {

    public static final String DATABASE_NAME = "pfm_database";

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }

    public PfmDatabase provideDatabase() {
        return Room.databaseBuilder(context, PfmDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public CategoryRepository provideCategoryRepository(PfmDatabase database) {
        return new CategoryPfmRepository(new CategoryDaoRepository(database.categoryDao()));
    }

    public TransactionStatsRepository provideStatsRepository(PfmDatabase database) {
        return new TransactionStatsWrapper(new TransactionLocalSource(database.transactionDao()));
    }

    public SummaryRepository provideSummaryRepository(PfmDatabase database) {
        return new SummaryRepositoryWrapper(new TransactionSummaryRepository(database.anggaranDao()));
    }

    public TransactionRepository provideTransactionRepository(PfmDatabase database) {
        return new TransactionRepositoryImpl(database.fileParameterDao());
    }

    public Hasher provideHasher() {
        return new Sha256Hasher(context);
    }
}
