package id.co.pelsavio.brimo.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.data.form.PaymentContext;
import id.co.pelsavio.brimo.data.form.Session;
import id.co.pelsavio.brimo.util.format.AmountFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes Payment objects to tbl_pfm_transaksi and reads them back, alone or joined with their
 * category row. Payment's fields follow the column order: category_id, anggaran_id, trx_name,
 * phone, type, username, amount, date, time, reference_num, payment_type; serial is transaksi_id.
 */
public final class TransactionDaoImpl implements TransactionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Payment> __insertionAdapterOfPayment;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public TransactionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tbl_pfm_transaksi`(`transaksi_id`,`category_id`,`anggaran_id`,`trx_name`,`phone`,`type`,`username`,`amount`,`date`,`time`,`reference_num`,`payment_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        stmt.bindLong(1, value.serial);
        stmt.bindLong(2, value.getBillId());
        stmt.bindLong(3, value.getCustomerId());
        bindText(stmt, 4, value.getBillNumber());
        bindText(stmt, 5, value.getPeriodCode());
        bindText(stmt, 6, value.getDescription());
        bindText(stmt, 7, value.getStatus());
        stmt.bindLong(8, value.getAmount());
        bindText(stmt, 9, AmountFormatter.formatDate(value.getDueDate()));
        bindText(stmt, 10, value.getChannel());
        stmt.bindLong(11, value.getFee());
        stmt.bindLong(12, value.getTotal());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tbl_pfm_transaksi SET category_id = ?, anggaran_id = ?, trx_name = ?, phone = ?, type = ?, username = ?, amount = ?, date = ?, reference_num = ?, payment_type = ? WHERE transaksi_id = ?";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_pfm_transaksi WHERE transaksi_id = ?";
      }
    };
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindDate(RoomSQLiteQuery statement, int index, Date value) {
    final String _tmp = AmountFormatter.formatDate(value);
    if (_tmp == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, _tmp);
    }
  }

  @Override
  public Single<Long> insert(final Payment payment) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPayment.insertAndReturnId(payment);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final long categoryId, final long anggaranId, final String trxName, final String phone,
      final String type, final String username, final long amount, final Date transDate, final long referenceNum,
      final long paymentType, final long transaksiId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        __db.beginTransaction();
        try {
          _stmt.bindLong(1, categoryId);
          _stmt.bindLong(2, anggaranId);
          bindText(_stmt, 3, trxName);
          bindText(_stmt, 4, phone);
          bindText(_stmt, 5, type);
          bindText(_stmt, 6, username);
          _stmt.bindLong(7, amount);
          bindText(_stmt, 8, AmountFormatter.formatDate(transDate));
          _stmt.bindLong(9, referenceNum);
          _stmt.bindLong(10, paymentType);
          _stmt.bindLong(11, transaksiId);
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteById(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        __db.beginTransaction();
        try {
          _stmt.bindLong(1, id);
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<Session>> getTotalsByCategory(final String type, final Date start_date, final Date end_date) {
    final String _sql = "SELECT b.*, SUM(a.amount) AS total FROM tbl_pfm_transaksi a JOIN tbl_pfm_category b ON a.category_id = b.id WHERE a.type = ? AND a.date >= ? AND a.date <= ? GROUP BY a.category_id ORDER BY total DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    bindDate(_statement, 2, start_date);
    bindDate(_statement, 3, end_date);
    return RxRoom.createFlowable(__db, false, new String[]{"tbl_pfm_transaksi","tbl_pfm_category"}, new Callable<List<Session>>() {
      @Override
      public List<Session> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Session _item = new Session();
            _item.setCustomer(readCategory(_cursor));
            _item.setTimestamp(_cursor.getLong(_cursorIndexOfTotal));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<PaymentContext>> getTransactionsByType(final String type) {
    final String _sql = "SELECT a.*, b.* FROM tbl_pfm_transaksi a JOIN tbl_pfm_category b ON a.category_id = b.id WHERE a.type = ? ORDER BY a.date DESC, a.transaksi_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"tbl_pfm_transaksi","tbl_pfm_category"}, new Callable<List<PaymentContext>>() {
      @Override
      public List<PaymentContext> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<PaymentContext> _result = new ArrayList<PaymentContext>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentContext _item = new PaymentContext();
            _item.setPayment(readPayment(_cursor));
            _item.setCustomer(readCategory(_cursor));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> sumAmountByCategory(final long categoryId, final Date start_date, final Date end_date) {
    final String _sql = "SELECT COALESCE(SUM(amount), 0) FROM tbl_pfm_transaksi WHERE category_id = ? AND date >= ? AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, categoryId);
    bindDate(_statement, 2, start_date);
    bindDate(_statement, 3, end_date);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getLong(0);
          }
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Flowable<Long> sumAmountByType(final String type, final Date start_date, final Date end_date) {
    final String _sql = "SELECT COALESCE(SUM(amount), 0) FROM tbl_pfm_transaksi WHERE type = ? AND date >= ? AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    bindDate(_statement, 2, start_date);
    bindDate(_statement, 3, end_date);
    return RxRoom.createFlowable(__db, false, new String[]{"tbl_pfm_transaksi"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : 0L;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static Category readCategory(Cursor _cursor) {
    return new Category(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "group")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "image")));
  }

  private static Payment readPayment(Cursor _cursor) {
    final Payment _payment = new Payment(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "category_id")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "anggaran_id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "trx_name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "phone")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "username")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "amount")),
        AmountFormatter.parseDate(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "date"))),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "time")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "reference_num")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type")));
    _payment.serial = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "transaksi_id"));
    return _payment;
  }
}
