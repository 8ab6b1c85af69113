/*
 * Forwards every TransactionStatsRepository call unchanged to the implementation given to the
 * constructor, adding no caching, threading or mapping of its own.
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

public class TransactionStatsWrapper implements TransactionStatsRepository {
    /**
     * Delegate set by the constructor; every method below calls it.
     */
    TransactionStatsRepository source;

    public TransactionStatsWrapper(TransactionStatsRepository source) {
        this.source = source;
    }

    @Override
    public Flowable<List<TransactionSummary>> getCategorySummaries(String type, String title, String start, String finish) {
        return source.getCategorySummaries(type,title,start,finish);
    }

    @Override
    public Single<Integer> updateTransaction(long id, long categoryId, String title, String accountNumber, String bankName, String type, long amount, Date transDate, long startDate, long endDate, long tokenId) {
        // Arguments pass through in the same order. Many of them are long values, so a swapped
        // pair would still compile.
        return source.updateTransaction(id,categoryId,title,accountNumber,bankName,type, amount, transDate, startDate,endDate,tokenId);
    }

    @Override
    public Flowable<List<ItemGroup>> getBalances(String type) {
        return source.getBalances(type);
    }

    @Override
    public Flowable<List<Transaction>> getCategoryAmounts(String type, String title, String start) {
        return source.getCategoryAmounts(type,title,start);
    }

    @Override
    public Single<Long> insertTransaction(Payment payment) {
        return source.insertTransaction(payment);
    }

    @Override
    public Single<Long> sumAmount(long categoryId, Date start, Date finish) {
        return source.sumAmount(categoryId,start,finish);
    }

    @Override
    public Flowable<Long> getTotalAmount(String type, String title, String start, String finish) {
        // Forwarding is by position: TransactionLocalSource names the middle two parameters
        // startCur and startPre, where this interface calls them title and start.
        return source.getTotalAmount(type,title,start,finish);
    }

    @Override
    public Completable deleteTransaction(long id) {
        return source.deleteTransaction(id);
    }


}
