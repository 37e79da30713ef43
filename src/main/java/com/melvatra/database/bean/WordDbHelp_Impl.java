/*
 * Implements the WORD_DICT database for Room. It creates the schema on first open, checks on later
 * opens that the table still matches the expected columns, and hands out one shared WordApi_Impl.
 * The open helper's delegate is where Room's lifecycle reaches this class. Creation, destructive
 * migration and open each forward to the registered RoomDatabase callbacks, which is how
 * WordUtil's DictCallback fills the table once it has been created. clearAllTables empties the
 * table and compacts the file.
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

/**
 * Room database holding the WORD_DICT table, written as Room generates it.
 */
public final class WordDbHelp_Impl extends WordDbHelp {
    /**
     * Volatile, so a thread that sees it non-null also sees the fully constructed WordApi_Impl.
     */
    private volatile WordApi _wordApi;

    /**
     * Double-checked locking. The fast path skips the lock once the DAO exists, and the second
     * null check under the lock stops two racing threads from each creating one.
     */
    @Override // com.melvatra.database.bean.WordDbHelp
    public WordApi getDao() {
        WordApi wordApi;
        if (this._wordApi != null) {
            return this._wordApi;
        }
        synchronized (this) {
            if (this._wordApi == null) {
                this._wordApi = new WordApi_Impl(this);
            }
            wordApi = this._wordApi;
        }
        return wordApi;
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 must match the version in WordDbHelp's @Database; Room uses it
        // to decide whether a migration is needed.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // word_name is NOT NULL and the primary key, while Simple_speech may be null,
                // matching WordInfo's fields.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WORD_DICT` (`word_name` TEXT NOT NULL, `Simple_speech` TEXT, PRIMARY KEY(`word_name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records this schema's identity hash, which RoomOpenHelper compares with the hash
                // passed to its constructor below each time the file is opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c852e9f39b8ccedfdd58cdf0af979866')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `WORD_DICT`");
                if (WordDbHelp_Impl.this.mCallbacks != null) {
                    int size = WordDbHelp_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) WordDbHelp_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (WordDbHelp_Impl.this.mCallbacks != null) {
                    int size = WordDbHelp_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) WordDbHelp_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open database and starts the invalidation tracker before user
                // callbacks run, so a callback that queries already has a usable database.
                WordDbHelp_Impl.this.mDatabase = _db;
                WordDbHelp_Impl.this.internalInitInvalidationTracker(_db);
                if (WordDbHelp_Impl.this.mCallbacks != null) {
                    int size = WordDbHelp_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) WordDbHelp_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS sync triggers before a migration. WORD_DICT is not an FTS table,
                // so this only matters if one is added.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected table shape. word_name is TEXT, not null, at primary-key
                // position 1; Simple_speech is TEXT, nullable and not part of the key. There are
                // no foreign keys or indices.
                HashMap hashMap = new HashMap(2);
                hashMap.put("word_name", new TableInfo.Column("word_name", "TEXT", true, 1, null, 1));
                hashMap.put("Simple_speech", new TableInfo.Column("Simple_speech", "TEXT", false, 0, null, 1));
                TableInfo expected = new TableInfo("WORD_DICT", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(_db, "WORD_DICT");
                // On a mismatch the result carries a message that prints both the expected and the
                // found table, and opening the database fails with that text.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "WORD_DICT(com.melvatra.database.bean.WordInfo).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "c852e9f39b8ccedfdd58cdf0af979866", "524729f3ed1f531c2f31252cd28945f5");
        // Opens the file under the configured database name through whichever open-helper factory
        // the builder was given.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Watches only WORD_DICT, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "WORD_DICT");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `WORD_DICT`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(WordApi.class, WordApi_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }
}
