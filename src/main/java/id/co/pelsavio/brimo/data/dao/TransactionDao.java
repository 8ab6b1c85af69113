package id.co.pelsavio.brimo.data.dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.data.form.PaymentContext;
import id.co.pelsavio.brimo.data.form.Session;

import java.util.Date;
import java.util.List;

/**
 * Access to the PFM notes in tbl_pfm_transaksi, read with their category row.
 */
public interface TransactionDao {
    /**
     * One Session per category with notes of the given cash-flow type in the range; its timestamp
     * holds the sum of their amounts.
     */
    Flowable<List<Session>> getTotalsByCategory(String type, Date start_date, Date end_date);

    Single<Integer> update(long categoryId, long anggaranId, String trxName, String phone, String type, String username,
                           long amount, Date transDate, long referenceNum, long paymentType, long transaksiId);

    Flowable<List<PaymentContext>> getTransactionsByType(String type);

    Single<Long> insert(Payment payment);

    Single<Long> sumAmountByCategory(long categoryId, Date start_date, Date end_date);

    Flowable<Long> sumAmountByType(String type, Date start_date, Date end_date);

    Completable deleteById(long id);
}
