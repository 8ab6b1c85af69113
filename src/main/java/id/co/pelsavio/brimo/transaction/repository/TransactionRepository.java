/*
 * Declares the receipt store: delete by a feature-type key, look up one Receipt by a value and a
 * query type, and insert one receipt or a list of them.
 */
package id.co.pelsavio.brimo.transaction.repository;

import io.reactivex.Single;

import id.co.pelsavio.brimo.data.form.Receipt;

import java.util.List;

/**
 * Every method returns a Single that wraps its result.
 */
public interface TransactionRepository {

    Single<Integer> deleteByFeatureType(String tokenId);

    Single<Receipt> getLatestTransaction(String value, String typeQuery);

    Single<Long> insertTransaction(Receipt receipt);

    Single<List<Long>> insertTransactions(List<Receipt> receiptList);
}
