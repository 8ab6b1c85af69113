/*
 * Implements AnggaranDao on a RoomDatabase. The constructor prepares an insertion adapter that
 * maps a Transaction onto the nine columns of tbl_pfm_anggaran. insert runs that adapter inside a
 * database transaction once the Single is subscribed. getAnggaranWithCategory binds two formatted
 * dates into a join query, and its Flowable re-runs whenever tbl_pfm_anggaran or tbl_pfm_category
 * changes. Dates go through AmountFormatter in both directions, so stored text and query bounds
 * share one format, and each result row becomes a TransactionDetail holding a Transaction and a
 * Category.
 */
package id.co.pelsavio.brimo.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import id.co.pelsavio.brimo.util.format.AmountFormatter;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.data.form.Transaction;
import id.co.pelsavio.brimo.data.form.TransactionDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class AnggaranDaoImpl implements AnggaranDao {
  /**
   * Every statement runs against this database, and both the insertion adapter and the query
   * callable use it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and reuses its compiled form across inserts.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTransaction;

  public AnggaranDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a sequence of 0 into NULL, so an unsaved Transaction gets an
        // AUTOINCREMENT anggaran_id, while a nonzero sequence is inserted as given. INSERT OR
        // ABORT makes the insert fail if that id already exists.
        return "INSERT OR ABORT INTO `tbl_pfm_anggaran`(`anggaran_id`,`category_id`,`anggaran_name`,`phone`,`type`,`username`,`amount`,`start_date`,`end_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transaction value) {
        // Placeholder order must match the column list above: sequence to anggaran_id, getId to
        // category_id, getCode to anggaran_name, getType to phone, getDescription to type and
        // getStatus to username.
        stmt.bindLong(1, value.sequence);
        stmt.bindLong(2, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        // amount is a NOT NULL column, so it is bound directly as a long with no null branch.
        stmt.bindLong(7, value.getAmount());
        final String _tmp;
        // Dates are stored as the text AmountFormatter produces, and a null result stores NULL.
        // The range filter in getAnggaranWithCategory compares these strings as text.
        _tmp = AmountFormatter.formatDate(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = AmountFormatter.formatDate(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    };
    // The delete adapter is built but not kept.
    new EntityDeletionOrUpdateAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only, so the bound sequence alone picks the row.
        return "DELETE FROM `tbl_pfm_anggaran` WHERE `anggaran_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transaction value) {
        stmt.bindLong(1, value.sequence);
      }
    };
  }

  @Override
  public Single<Long> insert(final Transaction transaction) {
    // Nothing touches the database until the Single is subscribed, and the work then runs on the
    // subscriber's scheduler.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
        __db.beginTransaction();
        try {
          // Yields the rowid of the new row; for example, with sequence 0 and an empty table, this
          // is 1.
          long _result = __insertionAdapterOfTransaction.insertAndReturnId(transaction);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<TransactionDetail>> getAnggaranWithCategory(final Date start_date,
      final Date end_date) {
    final String _sql = "SELECT a.*,b.* FROM tbl_pfm_anggaran a JOIN tbl_pfm_category b ON a.category_id = b.id WHERE a.start_date >= ? AND a.end_date <= ? ORDER BY a.category_id ASC";
    // Takes a pooled statement with room for two arguments. It is released in finalize rather than
    // after each run, because the Flowable re-executes the same statement on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    // A null start_date binds NULL, and a comparison with NULL is never true in SQL, so the query
    // then returns no rows.
    _tmp = AmountFormatter.formatDate(start_date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // end_date is bound the same way. Rows must lie wholly inside the bounds: a row running from
    // the 1st to the 31st is left out of a range that ends on the 30th.
    _argIndex = 2;
    final String _tmp_1;
    _tmp_1 = AmountFormatter.formatDate(end_date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Both joined tables are listed, so a write to either makes the Flowable emit a freshly
    // queried list. The false flag means the query runs without a wrapping transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"tbl_pfm_anggaran","tbl_pfm_category"}, new Callable<List<TransactionDetail>>() {
      @Override
      public List<TransactionDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name once per run. The two tables share no column names, so
          // each name points to exactly one column of a.* or b.*, and a missing name throws.
          final int _cursorIndexOfAnggaranId = CursorUtil.getColumnIndexOrThrow(_cursor, "anggaran_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfAnggaranName = CursorUtil.getColumnIndexOrThrow(_cursor, "anggaran_name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // The list is presized to the row count; an empty result gives an empty list, not null.
          final List<TransactionDetail> _result = new ArrayList<TransactionDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionDetail _item;
            final Transaction _tmpTransaction;
            // A Transaction is built unless all nine anggaran columns are NULL. With an inner JOIN
            // and NOT NULL anggaran_id and category_id, that case does not occur.
            if (! (_cursor.isNull(_cursorIndexOfAnggaranId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfAnggaranName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate))) {
              // Column values are passed in column order, and the two date strings are parsed back
              // with AmountFormatter.parseDate.
              _tmpTransaction = new Transaction(_cursor.getLong(_cursorIndexOfCategoryId),_cursor.getString(_cursorIndexOfAnggaranName),_cursor.getString(_cursorIndexOfPhone),_cursor.getString(_cursorIndexOfType),_cursor.getString(_cursorIndexOfUsername),_cursor.getLong(_cursorIndexOfAmount),AmountFormatter.parseDate(_cursor.getString(_cursorIndexOfStartDate)),AmountFormatter.parseDate(_cursor.getString(_cursorIndexOfEndDate)));
              // anggaran_id is not a constructor argument, so it is copied into sequence
              // afterwards. The insert and delete adapters read the key from sequence.
              _tmpTransaction.sequence = _cursor.getLong(_cursorIndexOfAnggaranId);
            }  else  {
              _tmpTransaction = null;
            }
            final Category _tmpCategory;
            // The category half follows the same rule: it is null only when all four
            // tbl_pfm_category columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGroup) && _cursor.isNull(_cursorIndexOfImage))) {
              _tmpCategory = new Category(_cursor.getLong(_cursorIndexOfId),_cursor.getString(_cursorIndexOfName),_cursor.getString(_cursorIndexOfGroup),_cursor.getString(_cursorIndexOfImage));
            }  else  {
              _tmpCategory = null;
            }
            _item = new TransactionDetail();
            _item.setTransaction(_tmpTransaction);
            // The Category is stored through setCustomer.
            _item.setCustomer(_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
