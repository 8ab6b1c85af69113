package id.co.pelsavio.brimo.summary.repository;

import g.a.j_2;
import g.a.p;

import id.co.pelsavio.brimo.model.entity.Anggaran;
import id.co.pelsavio.brimo.data.form.TransactionDetail;

import java.util.List;

/**
 * Read methods return lists of TransactionDetail, and the write method takes an Anggaran entity.
 */
public interface SummaryRepository {

    j_2<List<TransactionDetail>> getMonthlySummaries(String startDate, String endDate);

    p<Long> countTransactions(Anggaran anggaran);
}
