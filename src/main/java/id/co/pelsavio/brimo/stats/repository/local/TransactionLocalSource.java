/*
 * Implements the transaction statistics store over TransactionDao. Read methods join date pieces
 * with dashes into a bound on day 01 and a bound on the last day from DateUtils.lastDayOfMonth.
 * They parse both bounds with AmountFormatter.parseDate and pass the Dates to a DAO query.
 * Category reads then map the rows through TransactionMapper with the same bounds. Writes, deletes
 * and the per-category sum go straight to the DAO.
 */
package id.co.pelsavio.brimo.stats.repository.local;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import id.co.pelsavio.brimo.data.Transaction;
import id.co.pelsavio.brimo.data.ItemGroup;
import id.co.pelsavio.brimo.data.TransactionSummary;
import id.co.pelsavio.brimo.data.dao.TransactionDao;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.util.format.AmountFormatter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.util.TransactionMapper;

import java.util.Date;
import java.util.List;

public class TransactionLocalSource implements TransactionStatsRepository {
    TransactionDao transactionStatsDao;

    public TransactionLocalSource(TransactionDao transactionDao) {
        this.transactionStatsDao = transactionDao;
    }

    @Override
    public Flowable<List<TransactionSummary>> getCategorySummaries(String type, String title, String start, String finish) {
        // Start month at day 01, end month at its own highest day
        String tempStart = finish + "-" + title + "-01";
        // title fills the middle of the start string and start fills the middle of the end string,
        // both after finish. tempEnd ends in the last day of that month.
        String tempEnd = finish + "-" + start + "-" + DateUtils.lastDayOfMonth(finish, start);

        // The map lambda captures these parsed Dates, so the mapper gets exactly the bounds the
        // query used.
        Date startDate = AmountFormatter.parseDate(tempStart);
        Date endDate = AmountFormatter.parseDate(tempEnd);

        // getTotalsByCategory is the same query getCategoryAmounts runs; this method differs only
        // in mapping the rows with toStatementList.
        return transactionStatsDao.getTotalsByCategory(type, startDate, endDate)
                .map(list -> TransactionMapper.toStatementList(list, startDate, endDate));
    }

    @Override
    public Single<Integer> updateTransaction(long id, long categoryId, String title, String accountNumber, String bankName, String type, long amount, Date transDate, long startDate, long endDate, long tokenId) {
        return transactionStatsDao.update(id, categoryId, title, accountNumber, bankName, type, amount, transDate, startDate, endDate, tokenId);
    }

    @Override
    public Flowable<List<ItemGroup>> getBalances(String type) {
        // Rows of the given type are grouped by TransactionMapper.groupByDate.
        return transactionStatsDao.getTransactionsByType(type).map(list -> TransactionMapper.groupByDate(list));
    }

    @Override
    public Flowable<List<Transaction>> getCategoryAmounts(String type, String title, String start) {
        String tempStart = start + "-" + title + "-01";
        // Both bounds put start first and title in the middle, so the range covers one middle
        // value from day 01 through its last day.
        String tempEnd = start + "-" + title + "-" + DateUtils.lastDayOfMonth(start, title);

        Date startDate = AmountFormatter.parseDate(tempStart);
        Date endDate = AmountFormatter.parseDate(tempEnd);

        // Same query as getCategorySummaries, but the rows become Transaction objects through
        // toTransactionList.
        return transactionStatsDao.getTotalsByCategory(type, startDate, endDate).map(list -> TransactionMapper.toTransactionList(list, startDate, endDate));
    }

    @Override
    public Single<Long> insertTransaction(Payment payment) {
        return transactionStatsDao.insert(payment);
    }

    @Override
    public Single<Long> sumAmount(long categoryId, Date startDate, Date endDate) {
        // The bounds arrive as Dates, so no string joining happens here.
        return transactionStatsDao.sumAmountByCategory(categoryId, startDate, endDate);
    }

    @Override
    public Flowable<Long> getTotalAmount(String type, String startCur,String startPre, String finish) {
        // The two bounds can use different middle values. With finish F, startCur A and startPre
        // B, the range runs from F-A-01 to F-B-(last day of B), so A "01" and B "03" cover three
        // whole months of F.
        String tempStart = finish + "-" + startCur + "-01";
        String tempEnd = finish + "-" + startPre + "-" + DateUtils.lastDayOfMonth(finish, startPre);
        // Logs both bound strings before parsing, so a badly joined bound shows up in logcat.
        Log.d("TransaksiLocalSource", "getTotalAmount: "+tempStart+" end "+tempEnd);

        Date startDate = AmountFormatter.parseDate(tempStart);
        Date endDate = AmountFormatter.parseDate(tempEnd);


        // The DAO's Flowable is returned as is, with no mapping of the sum.
        return transactionStatsDao.sumAmountByType(type, startDate, endDate);
    }

    @Override
    public Completable deleteTransaction(long id) {
        return transactionStatsDao.deleteById(id);
    }
}
