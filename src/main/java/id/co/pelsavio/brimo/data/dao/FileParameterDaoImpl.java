package id.co.pelsavio.brimo.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import id.co.pelsavio.brimo.data.form.Receipt;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes Receipt objects to tbl_file_parameter and reads them back. parameter is unique, so
 * storing a parameter again replaces its row.
 */
public final class FileParameterDaoImpl implements FileParameterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Receipt> __insertionAdapterOfReceipt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFiturType;

  public FileParameterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceipt = new EntityInsertionAdapter<Receipt>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_file_parameter`(`id`,`parameter`,`value`,`fitur_type`,`view_type`,`data2`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Receipt value) {
        stmt.bindLong(1, value.sequence);
        bindText(stmt, 2, value.getName());
        bindText(stmt, 3, value.getCode());
        bindText(stmt, 4, value.getAmount());
        bindText(stmt, 5, value.getCurrency());
        bindText(stmt, 6, value.getReference());
      }
    };
    this.__preparedStmtOfDeleteByFiturType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_file_parameter WHERE fitur_type = ?";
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

  @Override
  public Single<Long> insert(final Receipt receipt) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfReceipt.insertAndReturnId(receipt);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<Receipt> receipts) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfReceipt.insertAndReturnIdsList(receipts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteByFiturType(final String fiturType) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFiturType.acquire();
        __db.beginTransaction();
        try {
          bindText(_stmt, 1, fiturType);
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByFiturType.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Receipt> getByParameterAndFitur(final String parameter, final String fiturType) {
    final String _sql = "SELECT * FROM tbl_file_parameter WHERE parameter = ? AND fitur_type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (parameter == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, parameter);
    }
    if (fiturType == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fiturType);
    }
    return Single.fromCallable(new Callable<Receipt>() {
      @Override
      public Receipt call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          if (_cursor.moveToFirst()) {
            final Receipt _result = new Receipt(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "parameter")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "value")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "fitur_type")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "view_type")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "data2")));
            _result.sequence = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
            return _result;
          }
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
