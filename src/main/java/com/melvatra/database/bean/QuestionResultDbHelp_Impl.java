/*
 * Defines a version 1 SQLite database holding the single table QUESTION_RESULT and gives out its
 * DAO. createOpenHelper wraps a delegate in a RoomOpenHelper. The delegate creates or drops the
 * table, forwards lifecycle events to the registered callbacks, and checks the table on disk
 * against the expected layout. The resulting open helper is built through the factory in the
 * configuration. getDao lazily creates one QuestionResultApi_Impl bound to this database, and
 * clearAllTables empties the table, then checkpoints and vacuums the file.
 */
package com.melvatra.database.bean;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

public final class QuestionResultDbHelp_Impl extends QuestionResultDbHelp {
  /**
   * Volatile so that a thread taking the unlocked fast path in getDao sees a fully constructed
   * instance.
   */
  private volatile QuestionResultApi _questionResultApi;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version; the first of the two hash strings passed at the end equals the
    // one written to room_master_table in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and localKey is the primary key; this layout must stay
        // identical to the columns in onValidateSchema, or opening the database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QUESTION_RESULT` (`localKey` TEXT NOT NULL, `questionId` TEXT NOT NULL, `stageId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `unitId` TEXT NOT NULL, `unitStatus` INTEGER NOT NULL, `unitSort` INTEGER NOT NULL, `unitType` INTEGER NOT NULL, `result` INTEGER NOT NULL, `resultInfo` TEXT NOT NULL, PRIMARY KEY(`localKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the same id even if this statement runs
        // again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '864135a8e47edd95f525f2b4a63a2591')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `QUESTION_RESULT`");
        // mCallbacks is null when no callbacks were registered, so each loop over the callbacks is
        // guarded.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker is set up before the callbacks run,
        // so callbacks already see an initialised database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsQUESTIONRESULT = new HashMap<String, TableInfo.Column>(10);
        // The arguments are name, type, not-null flag, primary key position, and default value;
        // localKey has position 1 as the only key column, and 0 marks the other columns as not
        // part of the key.
        _columnsQUESTIONRESULT.put("localKey", new TableInfo.Column("localKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQUESTIONRESULT.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQUESTIONRESULT.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQUESTIONRESULT.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQUESTIONRESULT.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQUESTIONRESULT.put("unitStatus", new TableInfo.Column("unitStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQUESTIONRESULT.put("unitSort", new TableInfo.Column("unitSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQUESTIONRESULT.put("unitType", new TableInfo.Column("unitType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQUESTIONRESULT.put("result", new TableInfo.Column("result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQUESTIONRESULT.put("resultInfo", new TableInfo.Column("resultInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQUESTIONRESULT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQUESTIONRESULT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQUESTIONRESULT = new TableInfo("QUESTION_RESULT", _columnsQUESTIONRESULT, _foreignKeysQUESTIONRESULT, _indicesQUESTIONRESULT);
        final TableInfo _existingQUESTIONRESULT = TableInfo.read(db, "QUESTION_RESULT");
        // Compares the expected layout with the table read from the live file; a mismatch returns
        // false with both descriptions, which RoomOpenHelper reports as an error on open.
        if (!_infoQUESTIONRESULT.equals(_existingQUESTIONRESULT)) {
          return new RoomOpenHelper.ValidationResult(false, "QUESTION_RESULT(com.melvatra.database.bean.QuestionResultInfo).\n"
                  + " Expected:\n" + _infoQUESTIONRESULT + "\n"
                  + " Found:\n" + _existingQUESTIONRESULT);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "864135a8e47edd95f525f2b4a63a2591", "ffd7de55bc8316f5a267039d0e182871");
    final SupportSQLiteOpenHelper.Configuration _sqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Uses the factory from the configuration, so the caller decides which SQLite open helper
    // implementation backs the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteBuilder);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only QUESTION_RESULT is tracked, because there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QUESTION_RESULT");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting all rows, checkpointing and VACUUM
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QUESTION_RESULT`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction, because VACUUM cannot run inside a
      // transaction. VACUUM is skipped while an enclosing transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to its converter list, which is empty.
    _typeConvertersMap.put(QuestionResultApi.class, QuestionResultApi_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list because there are no auto-migrations, matching the empty spec set
    // above.
    return Arrays.asList();
  }

  @Override
  public QuestionResultApi getDao() {
    // The unlocked check avoids synchronizing once the DAO exists; the second check inside the
    // lock stops two racing threads from each creating an instance.
    if (_questionResultApi != null) {
      return _questionResultApi;
    } else {
      synchronized(this) {
        if(_questionResultApi == null) {
          _questionResultApi = new QuestionResultApi_Impl(this);
        }
        return _questionResultApi;
      }
    }
  }
}
