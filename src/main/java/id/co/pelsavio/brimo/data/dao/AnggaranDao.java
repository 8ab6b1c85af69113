/*
 * Declares how anggaran rows are read and written: a reactive date-range query that joins them
 * with their categories, and an insert that reports the new row id.
 */
package id.co.pelsavio.brimo.data.dao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import id.co.pelsavio.brimo.data.form.Transaction;
import id.co.pelsavio.brimo.data.form.TransactionDetail;

import java.util.Date;
import java.util.List;

public interface AnggaranDao {
    Flowable<List<TransactionDetail>> getAnggaranWithCategory(Date start_date, Date end_date);

    Single<Long> insert(Transaction transaction);
}
