package id.co.pelsavio.brimo.transaction.repository;

import g.a.p;

import id.co.pelsavio.brimo.data.form.Receipt;

import java.util.List;

/**
 * Every method returns a p that wraps its result.
 */
public interface TransactionRepository {

    p<Integer> countTransactions(String tokenId);

    p<Receipt> getLatestTransaction(String value, String typeQuery);

    p<Long> insertTransaction(Receipt receipt);

    p<List<Long>> insertTransactions(List<Receipt> receiptList);
}
