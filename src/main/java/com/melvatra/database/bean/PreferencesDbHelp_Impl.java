/*
 * Backs a single-table SQLite store keyed by a text name, which the DAO from getDao reads and
 * writes. Room calls createOpenHelper to build the open helper. Its delegate creates the
 * PREFERENCES table and the master table on first creation, and checks the live table against the
 * expected columns after migrations. On every open it stores the handle and starts the
 * invalidation tracker. The DAO, clearAllTables and the tracker all work through that one helper
 * and its database handle.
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

public final class PreferencesDbHelp_Impl extends PreferencesDbHelp {
    /**
     * Cached DAO; volatile, so the unlocked read in getDao sees an instance fully built by another
     * thread.
     */
    private volatile PreferencesDbApi _preferencesDbApi;

    @Override // com.melvatra.database.bean.PreferencesDbHelp
    public PreferencesDbApi getDao() {
        PreferencesDbApi preferencesDbApi;
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (this._preferencesDbApi != null) {
            return this._preferencesDbApi;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have built the DAO between
            // the first check and this block; without it two DAOs could be created.
            if (this._preferencesDbApi == null) {
                this._preferencesDbApi = new PreferencesDbApi_Impl(this);
            }
            preferencesDbApi = this._preferencesDbApi;
        }
        return preferencesDbApi;
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 goes to the delegate. The two strings after the delegate are the
        // identity hash written into room_master_table and a legacy hash, which RoomOpenHelper
        // compares with the stored value to detect a database whose schema does not match this
        // code.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PREFERENCES` (`keyName` TEXT NOT NULL, `keyValue` TEXT, `time` INTEGER, `extra` TEXT, PRIMARY KEY(`keyName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the single master row rather than adding a second
                // one when tables are created again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f4b386c19cad4aab344ebd216f32b13')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Reached only on a destructive migration; the table is dropped before callbacks
                // are told, and createAllTables then rebuilds it empty.
                _db.execSQL("DROP TABLE IF EXISTS `PREFERENCES`");
                if (PreferencesDbHelp_Impl.this.mCallbacks != null) {
                    int size = PreferencesDbHelp_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PreferencesDbHelp_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (PreferencesDbHelp_Impl.this.mCallbacks != null) {
                    int size = PreferencesDbHelp_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PreferencesDbHelp_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the invalidation tracker set up before user onOpen
                // callbacks run, so a callback that queries or observes the database finds it
                // ready.
                PreferencesDbHelp_Impl.this.mDatabase = _db;
                PreferencesDbHelp_Impl.this.internalInitInvalidationTracker(_db);
                if (PreferencesDbHelp_Impl.this.mCallbacks != null) {
                    int size = PreferencesDbHelp_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PreferencesDbHelp_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops full-text-search sync triggers before migrations run; no FTS table is
                // declared in this schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap hashMap = new HashMap(4);
                // Only keyName is NOT NULL and holds primary-key position 1; the other three
                // columns accept null. Any difference in type, nullability or key position makes
                // the comparison below fail.
                hashMap.put("keyName", new TableInfo.Column("keyName", "TEXT", true, 1, null, 1));
                hashMap.put("keyValue", new TableInfo.Column("keyValue", "TEXT", false, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                hashMap.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
                TableInfo expected = new TableInfo("PREFERENCES", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(_db, "PREFERENCES");
                // Both the foreign-key set and the index set are expected to be empty, so an index
                // that exists only on the live table also counts as a mismatch.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // A false result makes Room refuse to open the database, with this message
                // printing both table descriptions so the differing column can be found.
                return new RoomOpenHelper.ValidationResult(false, "PREFERENCES(com.melvatra.database.bean.PreferencesDbInfo).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "7f4b386c19cad4aab344ebd216f32b13", "6128461e45a5480ee9ea639724f631c3");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only PREFERENCES, with no shadow tables or views, so observers are told when this
        // one table changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "PREFERENCES");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `PREFERENCES`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so even after a failed delete the write-ahead log is checkpointed
            // into the main file before compaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; if the caller wrapped this call in an outer
            // transaction, endTransaction only closed the inner level and compaction is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO class to the converter classes it needs, so Room can check when the
        // database is built that each one was supplied.
        hashMap.put(PreferencesDbApi.class, PreferencesDbApi_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so this set and the list below are empty.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }
}
