/*
 * Declares the transaction statistics store implemented by TransactionStatsWrapper and
 * TransactionLocalSource. Range reads take a type plus date pieces as strings, which an
 * implementation joins into month bounds. They return Flowables of summaries, transactions, groups
 * or a total. Writes take either a Payment or every field spelled out, and sumAmount takes Date
 * bounds directly.
 */
package id.co.pelsavio.brimo.stats.repository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import id.co.pelsavio.brimo.data.Transaction;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.data.ItemGroup;
import id.co.pelsavio.brimo.data.TransactionSummary;

import java.util.Date;
import java.util.List;

public interface TransactionStatsRepository {

    Flowable<List<TransactionSummary>> getCategorySummaries(String type, String title, String start, String finish);

    Single<Integer> updateTransaction(long id, long categoryId, String title, String accountNumber, String bankName, String type,
                                        long amount, Date transDate, long startDate, long endDate, long tokenId);

    Flowable<List<ItemGroup>> getBalances(String type);

    Flowable<List<Transaction>> getCategoryAmounts(String type, String title, String start);

    Single<Long> insertTransaction(Payment payment);

    Single<Long> sumAmount(long categoryId, Date start, Date finish);

    Flowable<Long> getTotalAmount(String type, String title, String start, String finish);

    Completable deleteTransaction(long id);
}
