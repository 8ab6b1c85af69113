/*
 * Passes both SummaryRepository calls straight to the repository given to the constructor, keeping
 * the month and year arguments in that order.
 */
package id.co.pelsavio.brimo.summary.repository;

import io.reactivex.Observable;
import io.reactivex.Single;

import id.co.pelsavio.brimo.data.form.Transaction;
import id.co.pelsavio.brimo.data.form.TransactionDetail;

import java.util.List;

public class SummaryRepositoryWrapper implements SummaryRepository {
    SummaryRepository source;

    public SummaryRepositoryWrapper(SummaryRepository source) {
        this.source = source;
    }

    @Override
    public Observable<List<TransactionDetail>> getMonthlySummaries(String month, String year) {
        return source.getMonthlySummaries(month, year);
    }

    @Override
    public Single<Long> insertBudget(Transaction anggaran) {
        return source.insertBudget(anggaran);
    }
}
