/*
 * Backs a single table, QUESTION_FETCH, with one row per question record keyed by localKey. Each
 * row holds stage, target, unit, chapter, question and word identifiers, plus status, index,
 * priority, type and delete-flag numbers and a text column requireQuestionDTO. Room calls
 * createOpenHelper to build the open helper, whose delegate creates the table, checks its fifteen
 * columns after migrations, and on every open stores the handle and starts the invalidation
 * tracker. The DAO from getDao, clearAllTables and the tracker all share that one helper and
 * database handle.
 */
package com.melvatra.database.bean;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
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

public final class QuestionFetchDbHelp_Impl extends QuestionFetchDbHelp {
    /**
     * Cached DAO; volatile, so the unlocked read in getDao sees an instance fully built by another
     * thread.
     */
    private volatile QuestionFetchApi _questionFetchApi;

    @Override // com.melvatra.database.bean.QuestionFetchDbHelp
    public QuestionFetchApi getDao() {
        QuestionFetchApi questionFetchApi;
        // Fast path: once the DAO exists it is returned without locking.
        if (this._questionFetchApi != null) {
            return this._questionFetchApi;
        }
        synchronized (this) {
            // Rechecked under the lock because a second thread may have built the DAO after the
            // first check; skipping it would let two DAO instances exist.
            if (this._questionFetchApi == null) {
                this._questionFetchApi = new QuestionFetchApi_Impl(this);
            }
            questionFetchApi = this._questionFetchApi;
        }
        return questionFetchApi;
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 3. Opening a file at a lower version needs the migrations from the
        // database configuration or a destructive fallback, and onValidateSchema must pass
        // afterwards. The trailing strings are the identity hash stored in room_master_table and a
        // legacy hash, which RoomOpenHelper compares with the stored value to detect a mismatched
        // schema.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column except standardStatus is NOT NULL, so each insert must give values
                // for the other fourteen. The primary key is localKey alone, so two rows with the
                // same localKey cannot coexist.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `QUESTION_FETCH` (`localKey` TEXT NOT NULL, `stageId` INTEGER NOT NULL, `targetId` TEXT NOT NULL, `unitId` TEXT NOT NULL, `unitType` INTEGER NOT NULL, `unitStatus` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `questionId` TEXT NOT NULL, `questionIndex` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `standardStatus` INTEGER, `mainWordId` TEXT NOT NULL, `questionType` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `requireQuestionDTO` TEXT NOT NULL, PRIMARY KEY(`localKey`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single master row when tables are created again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca73b21f3105e13df37ec5818bd40b2a')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Reached only on a destructive migration: all question rows are lost, callbacks
                // are told afterwards, and createAllTables then rebuilds the table empty.
                _db.execSQL("DROP TABLE IF EXISTS `QUESTION_FETCH`");
                if (QuestionFetchDbHelp_Impl.this.mCallbacks != null) {
                    int size = QuestionFetchDbHelp_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) QuestionFetchDbHelp_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (QuestionFetchDbHelp_Impl.this.mCallbacks != null) {
                    int size = QuestionFetchDbHelp_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) QuestionFetchDbHelp_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle and invalidation tracker are ready before user onOpen callbacks run,
                // so those callbacks can query or observe the table.
                QuestionFetchDbHelp_Impl.this.mDatabase = _db;
                QuestionFetchDbHelp_Impl.this.internalInitInvalidationTracker(_db);
                if (QuestionFetchDbHelp_Impl.this.mCallbacks != null) {
                    int size = QuestionFetchDbHelp_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) QuestionFetchDbHelp_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears full-text-search sync triggers before migrations; no FTS table is
                // declared here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The fifteen columns listed must agree exactly in name, type, nullability and key
                // position with the CREATE statement above. If they differ, validation fails after
                // any migration.
                HashMap hashMap = new HashMap(15);
                // localKey is the only column with primary-key position 1; every other column has
                // 0, meaning it is not part of the key.
                hashMap.put("localKey", new TableInfo.Column("localKey", "TEXT", true, 1, null, 1));
                hashMap.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 0, null, 1));
                hashMap.put("targetId", new TableInfo.Column("targetId", "TEXT", true, 0, null, 1));
                hashMap.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, 1));
                hashMap.put("unitType", new TableInfo.Column("unitType", "INTEGER", true, 0, null, 1));
                hashMap.put("unitStatus", new TableInfo.Column("unitStatus", "INTEGER", true, 0, null, 1));
                hashMap.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, 1));
                hashMap.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, 1));
                hashMap.put("questionIndex", new TableInfo.Column("questionIndex", "INTEGER", true, 0, null, 1));
                hashMap.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                // standardStatus is the one nullable column, matching the absent NOT NULL in the
                // CREATE statement; marking it true here would reject existing tables.
                hashMap.put("standardStatus", new TableInfo.Column("standardStatus", "INTEGER", false, 0, null, 1));
                hashMap.put("mainWordId", new TableInfo.Column("mainWordId", "TEXT", true, 0, null, 1));
                hashMap.put("questionType", new TableInfo.Column("questionType", "INTEGER", true, 0, null, 1));
                hashMap.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, 1));
                hashMap.put("requireQuestionDTO", new TableInfo.Column("requireQuestionDTO", "TEXT", true, 0, null, 1));
                TableInfo expected = new TableInfo("QUESTION_FETCH", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(_db, "QUESTION_FETCH");
                // Foreign keys and indices are expected to be empty, so any index on the live
                // table also causes a mismatch.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // A false result stops Room from opening the database, and the message shows both
                // table descriptions so the differing column can be found.
                return new RoomOpenHelper.ValidationResult(false, "QUESTION_FETCH(com.melvatra.database.bean.QuestionFetchInfo).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "ca73b21f3105e13df37ec5818bd40b2a", "c9ae65db51a80fc61a52476f90a25e05");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only QUESTION_FETCH, with no shadow tables or views, so observers are notified
        // when this table changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "QUESTION_FETCH");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes every row in one transaction, so a failure leaves the table as it was.
            writableDatabase.execSQL("DELETE FROM `QUESTION_FETCH`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally, so the write-ahead log is checkpointed into the main file even after a
            // failed delete and before compaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; when this call is nested in an outer
            // transaction, endTransaction only closed the inner level and compaction is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO class to the converter classes it requires, so Room can check when the
        // database is built that each was provided.
        hashMap.put(QuestionFetchApi.class, QuestionFetchApi_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations exist, so both this set and the list below
        // are empty.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }
}
