package id.co.pelsavio.brimo.summary.repository.dao;

import io.reactivex.Observable;
import io.reactivex.Single;

import id.co.pelsavio.brimo.data.dao.AnggaranDao;
import id.co.pelsavio.brimo.data.form.Transaction;
import id.co.pelsavio.brimo.data.form.TransactionDetail;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.util.format.AmountFormatter;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

import java.util.Date;
import java.util.List;

public class TransactionSummaryRepository implements SummaryRepository {
    AnggaranDao summaryDao;

    public TransactionSummaryRepository(AnggaranDao summaryDao) {
        this.summaryDao = summaryDao;
    }

    @Override
    public Observable<List<TransactionDetail>> getMonthlySummaries(String month, String year) {
        // Range from day 01 to the last day of the given month
        String tglSt = year+"-"+month+"-01";
        Date dSt = AmountFormatter.parseDate(tglSt);
        int lastDay = dSt != null ? DateUtils.lastDayOfMonth(year, month) : 31;
        // year goes first and month second. With year "Y" and month "M", the range is Y-M-01 to
        // the last day of Y-M.
        String tglEd = year+"-"+month+"-"+lastDay;

        Date dEd = AmountFormatter.parseDate(tglEd);

        return summaryDao.getAnggaranWithCategory(dSt,dEd).toObservable();
    }

    @Override
    public Single<Long> insertBudget(Transaction anggaran) {
        // Passes the entity to summaryDao.insert, and the Long is whatever that insert emits.
        return summaryDao.insert(anggaran);
    }


}
