/*
 * Backs TransactionRepository with FileParameterDao, turning each method into a single DAO call
 * with no other logic.
 */
package id.co.pelsavio.brimo.transaction.repository;

import io.reactivex.Single;

import id.co.pelsavio.brimo.data.dao.FileParameterDao;
import id.co.pelsavio.brimo.data.form.Receipt;

import java.util.List;

public class TransactionRepositoryImpl implements TransactionRepository {
    FileParameterDao transactionDao;

    public TransactionRepositoryImpl(FileParameterDao transactionDao) {
        this.transactionDao = transactionDao;
    }

    @Override
    public Single<Integer> deleteByFeatureType(String value) {

        // The interface names this argument tokenId; it reaches deleteByFiturType unchanged as the
        // feature-type key.
        return transactionDao.deleteByFiturType(value);
    }

    @Override
    public Single<Receipt> getLatestTransaction(String value, String typeQuery) {

        // Argument order is kept: value first, typeQuery second.
        return transactionDao.getByParameterAndFitur(value,typeQuery);
    }

    @Override
    public Single<Long> insertTransaction(Receipt receipt) {

        return transactionDao.insert(receipt);
    }

    @Override
    public Single<List<Long>> insertTransactions(List<Receipt> receiptList) {

        return transactionDao.insertAll(receiptList);
    }

}
