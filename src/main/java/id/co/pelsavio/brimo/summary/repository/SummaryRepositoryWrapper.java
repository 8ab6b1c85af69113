package id.co.pelsavio.brimo.summary.repository;

import g.a.j_2;
import g.a.p;

import id.co.pelsavio.brimo.model.entity.Anggaran;
import id.co.pelsavio.brimo.data.form.TransactionDetail;

import java.util.List;

/**
 * This class only delegates: each call goes to source unchanged. There is no null check, so a null
 * source fails on its first use.
 */
public class SummaryRepositoryWrapper implements SummaryRepository {
    SummaryRepository source;

    public SummaryRepositoryWrapper(SummaryRepository transactionDao) {
        this.source = transactionDao;
    }

    @Override
    public j_2<List<TransactionDetail>> getMonthlySummaries(String startDate, String endDate) {
        return source.getMonthlySummaries(startDate, endDate);
    }

    @Override
    public p<Long> countTransactions(Anggaran anggaran) {
        return source.countTransactions(anggaran);
    }
}
