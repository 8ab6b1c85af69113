package id.co.pelsavio.brimo.stats.repository;

import g.a.b_2;
import g.a.g_2;
import g.a.p;

import id.co.pelsavio.brimo.model.Transaction;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.data.ItemGroup;
import id.co.pelsavio.brimo.data.TransactionSummary;

import java.util.Date;
import java.util.List;

public interface TransactionStatsRepository {

    g_2<List<TransactionSummary>> getCategorySummaries(String currentDate, String title, String start, String finish);

    /**
     * This takes eleven parameters, seven of them long. A swapped pair still compiles, so keep the
     * order identical in every implementation and caller.
     */
    p<Integer> countTransactionsInRange(long id, long categoryId, String title, String accountNumber, String bankName, String type,
                                        long amount, Date transDate, long startDate, long endDate, long tokenId);

    g_2<List<ItemGroup>> getBalances(String currentDate);

    g_2<List<Transaction>> getCategoryAmounts(String currentDate, String title, String start);

    p<Long> insertTransaction(Payment payment);

    /**
     * Mixes a long with two Date bounds, unlike the methods that take String ranges.
     */
    p<Long> sumAmount(long currentDate, Date start, Date finish);

    g_2<Long> getTotalAmount(String currentDate, String title, String start, String finish);

    b_2 observeTransactions(long currentDate);
}
