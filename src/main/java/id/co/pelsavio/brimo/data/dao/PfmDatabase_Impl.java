/*
 * Concrete PfmDatabase. It names the four tables for change tracking and supplies an open helper
 * whose delegate creates, drops and validates the schema at version 15. It also hands out one
 * lazily created DAO of each kind. On open, the delegate stores the database handle and starts the
 * invalidation tracker before builder callbacks run, so Flowable queries see later writes.
 * validateMigration compares each table's expected columns and indices with what SQLite reports
 * and throws on any mismatch. clearAllTables empties every table in one transaction and then
 * checkpoints and compacts the file.
 */
package id.co.pelsavio.brimo.data.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PfmDatabase_Impl extends PfmDatabase {

  /**
   * Each DAO field is volatile so that the unlocked null check in its getter sees a fully built
   * instance published by another thread.
   */
  private volatile AnggaranDao _anggaranDao;

  private volatile TransactionDao _transactionDao;

  private volatile CategoryDao _categoryDao;

  private volatile FileParameterDao _fileParameterDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table whose writes make observed queries re-run. A table left out here would
    // never re-emit to its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_pfm_anggaran","tbl_pfm_transaksi","tbl_pfm_category","tbl_file_parameter");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 15 is the schema version. The two hashes passed after this delegate are checked against
    // room_master_table on open to tell whether the stored schema matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must match the TableInfo expectations in
        // validateMigration exactly, or a migrated database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_pfm_anggaran` (`anggaran_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `anggaran_name` TEXT, `phone` TEXT, `type` TEXT, `username` TEXT, `amount` INTEGER NOT NULL, `start_date` TEXT, `end_date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_pfm_transaksi` (`transaksi_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `anggaran_id` INTEGER NOT NULL, `trx_name` TEXT, `phone` TEXT, `type` TEXT, `username` TEXT, `amount` INTEGER NOT NULL, `date` TEXT, `time` TEXT, `reference_num` INTEGER NOT NULL, `payment_type` INTEGER NOT NULL)");
        // tbl_pfm_category has a plain INTEGER key without AUTOINCREMENT, so callers supply the
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_pfm_category` (`id` INTEGER NOT NULL, `name` TEXT, `group` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_file_parameter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parameter` TEXT, `value` TEXT, `fitur_type` TEXT, `view_type` TEXT, `data2` TEXT)");
        // Unique index: no two tbl_file_parameter rows may share a non-NULL parameter value, so an
        // insert that repeats one hits a constraint conflict.
        _db.execSQL("CREATE UNIQUE INDEX `index_tbl_file_parameter_parameter` ON `tbl_file_parameter` (`parameter`)");
        // room_master_table records the schema identity hash so a later open can detect a schema
        // change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6ea654902b54f348b294486d04b779d4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table; Room calls this when it rebuilds the database destructively instead
        // of migrating.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_pfm_anggaran`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_pfm_transaksi`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_pfm_category`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_file_parameter`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker initializes and before callbacks run, because
        // both use the open database.
        mDatabase = _db;
        // Sets up the tracking state that lets observed queries re-run after writes to the listed
        // tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type, a NOT NULL flag and a primary-key position; 1 marks
        // the single key column and 0 a non-key column.
        final HashMap<String, TableInfo.Column> _columnsTblPfmAnggaran = new HashMap<String, TableInfo.Column>(9);
        _columnsTblPfmAnggaran.put("anggaran_id", new TableInfo.Column("anggaran_id", "INTEGER", true, 1));
        _columnsTblPfmAnggaran.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0));
        _columnsTblPfmAnggaran.put("anggaran_name", new TableInfo.Column("anggaran_name", "TEXT", false, 0));
        _columnsTblPfmAnggaran.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsTblPfmAnggaran.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsTblPfmAnggaran.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsTblPfmAnggaran.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        _columnsTblPfmAnggaran.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsTblPfmAnggaran.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblPfmAnggaran = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblPfmAnggaran = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblPfmAnggaran = new TableInfo("tbl_pfm_anggaran", _columnsTblPfmAnggaran, _foreignKeysTblPfmAnggaran, _indicesTblPfmAnggaran);
        // Reads the live schema of the table, so a column whose type, nullability or key position
        // changed makes equals fail.
        final TableInfo _existingTblPfmAnggaran = TableInfo.read(_db, "tbl_pfm_anggaran");
        // Any difference stops the open with both schemas in the message, so a faulty migration
        // shows up at startup rather than as later query errors.
        if (! _infoTblPfmAnggaran.equals(_existingTblPfmAnggaran)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_pfm_anggaran(id.co.pelsavio.brimo.models.daomodel.Anggaran).\n"
                  + " Expected:\n" + _infoTblPfmAnggaran + "\n"
                  + " Found:\n" + _existingTblPfmAnggaran);
        }
        final HashMap<String, TableInfo.Column> _columnsTblPfmTransaksi = new HashMap<String, TableInfo.Column>(12);
        _columnsTblPfmTransaksi.put("transaksi_id", new TableInfo.Column("transaksi_id", "INTEGER", true, 1));
        _columnsTblPfmTransaksi.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0));
        _columnsTblPfmTransaksi.put("anggaran_id", new TableInfo.Column("anggaran_id", "INTEGER", true, 0));
        _columnsTblPfmTransaksi.put("trx_name", new TableInfo.Column("trx_name", "TEXT", false, 0));
        _columnsTblPfmTransaksi.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsTblPfmTransaksi.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsTblPfmTransaksi.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsTblPfmTransaksi.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        _columnsTblPfmTransaksi.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsTblPfmTransaksi.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsTblPfmTransaksi.put("reference_num", new TableInfo.Column("reference_num", "INTEGER", true, 0));
        _columnsTblPfmTransaksi.put("payment_type", new TableInfo.Column("payment_type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblPfmTransaksi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblPfmTransaksi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblPfmTransaksi = new TableInfo("tbl_pfm_transaksi", _columnsTblPfmTransaksi, _foreignKeysTblPfmTransaksi, _indicesTblPfmTransaksi);
        final TableInfo _existingTblPfmTransaksi = TableInfo.read(_db, "tbl_pfm_transaksi");
        if (! _infoTblPfmTransaksi.equals(_existingTblPfmTransaksi)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_pfm_transaksi(id.co.pelsavio.brimo.models.daomodel.Transaksi).\n"
                  + " Expected:\n" + _infoTblPfmTransaksi + "\n"
                  + " Found:\n" + _existingTblPfmTransaksi);
        }
        final HashMap<String, TableInfo.Column> _columnsTblPfmCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsTblPfmCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblPfmCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTblPfmCategory.put("group", new TableInfo.Column("group", "TEXT", false, 0));
        _columnsTblPfmCategory.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblPfmCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblPfmCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblPfmCategory = new TableInfo("tbl_pfm_category", _columnsTblPfmCategory, _foreignKeysTblPfmCategory, _indicesTblPfmCategory);
        final TableInfo _existingTblPfmCategory = TableInfo.read(_db, "tbl_pfm_category");
        if (! _infoTblPfmCategory.equals(_existingTblPfmCategory)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_pfm_category(id.co.pelsavio.brimo.models.daomodel.Category).\n"
                  + " Expected:\n" + _infoTblPfmCategory + "\n"
                  + " Found:\n" + _existingTblPfmCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsTblFileParameter = new HashMap<String, TableInfo.Column>(6);
        _columnsTblFileParameter.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblFileParameter.put("parameter", new TableInfo.Column("parameter", "TEXT", false, 0));
        _columnsTblFileParameter.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsTblFileParameter.put("fitur_type", new TableInfo.Column("fitur_type", "TEXT", false, 0));
        _columnsTblFileParameter.put("view_type", new TableInfo.Column("view_type", "TEXT", false, 0));
        _columnsTblFileParameter.put("data2", new TableInfo.Column("data2", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblFileParameter = new HashSet<TableInfo.ForeignKey>(0);
        // Only tbl_file_parameter has an index. To match the CREATE UNIQUE INDEX above, it must be
        // unique and cover parameter alone.
        final HashSet<TableInfo.Index> _indicesTblFileParameter = new HashSet<TableInfo.Index>(1);
        _indicesTblFileParameter.add(new TableInfo.Index("index_tbl_file_parameter_parameter", true, Arrays.asList("parameter")));
        final TableInfo _infoTblFileParameter = new TableInfo("tbl_file_parameter", _columnsTblFileParameter, _foreignKeysTblFileParameter, _indicesTblFileParameter);
        final TableInfo _existingTblFileParameter = TableInfo.read(_db, "tbl_file_parameter");
        if (! _infoTblFileParameter.equals(_existingTblFileParameter)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_file_parameter(id.co.pelsavio.brimo.models.daomodel.FileParameter).\n"
                  + " Expected:\n" + _infoTblFileParameter + "\n"
                  + " Found:\n" + _existingTblFileParameter);
        }
      }
    }, "6ea654902b54f348b294486d04b779d4", "48b245fca8b6b4ae201cbd81e73c6cb2");
    // Builds the SQLite helper configuration from Room's: the file name comes from the builder,
    // and the callback above handles create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the SQLite implementation. The database itself is
    // opened on first use.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either all four tables are emptied or, if a DELETE throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_pfm_anggaran`");
      _db.execSQL("DELETE FROM `tbl_pfm_transaksi`");
      _db.execSQL("DELETE FROM `tbl_pfm_category`");
      _db.execSQL("DELETE FROM `tbl_file_parameter`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed DELETE, so the transaction is always closed.
      super.endTransaction();
      // The checkpoint copies write-ahead log pages into the main file so VACUUM can shrink it.
      // The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AnggaranDao anggaranDao() {
    // Fast path: once the DAO exists, it is returned without locking.
    if (_anggaranDao != null) {
      return _anggaranDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both passed the first check still
        // create only one instance.
        if(_anggaranDao == null) {
          _anggaranDao = new AnggaranDaoImpl(this);
        }
        return _anggaranDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        // Uses the same double-checked creation as anggaranDao, giving one CategoryDaoImpl per
        // database instance.
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public FileParameterDao fileParameterDao() {
    if (_fileParameterDao != null) {
      return _fileParameterDao;
    } else {
      synchronized(this) {
        if(_fileParameterDao == null) {
          _fileParameterDao = new FileParameterDaoImpl(this);
        }
        return _fileParameterDao;
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDaoImpl(this);
        }
        return _transactionDao;
      }
    }
  }
}
