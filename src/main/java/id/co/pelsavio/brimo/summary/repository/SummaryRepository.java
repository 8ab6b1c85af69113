/*
 * Declares the budget summary store: a per-month read of TransactionDetail lists as an Observable,
 * and a Single insert of one Transaction.
 */
package id.co.pelsavio.brimo.summary.repository;

import io.reactivex.Observable;
import io.reactivex.Single;

import id.co.pelsavio.brimo.data.form.Transaction;
import id.co.pelsavio.brimo.data.form.TransactionDetail;

import java.util.List;

public interface SummaryRepository {

    Observable<List<TransactionDetail>> getMonthlySummaries(String month, String year);

    Single<Long> insertBudget(Transaction anggaran);
}
