/*
 * Stores and reads PreferencesDbInfo rows in the PREFERENCES table through Room, using the columns
 * keyName, keyValue, time and extra. The constructor builds one insertion adapter and one deletion
 * adapter on the shared database. Every method runs on the calling thread. Inserts and deletes
 * each run inside a single transaction. Both queries map every cursor row to a new
 * PreferencesDbInfo and keep SQL NULL as Java null in each column.
 */
package com.melvatra.database.bean;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PreferencesDbApi_Impl implements PreferencesDbApi {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<PreferencesDbInfo> __insertionAdapterOfPreferencesDbInfo;
   private final EntityDeletionOrUpdateAdapter<PreferencesDbInfo> __deletionAdapterOfPreferencesDbInfo;

   public PreferencesDbApi_Impl(RoomDatabase __db) {
      this.__db = __db;
      // Binds keyName, keyValue, time and extra to placeholders 1 to 4 in the order of the column
      // list; each null property is bound as SQL NULL.
      this.__insertionAdapterOfPreferencesDbInfo = new EntityInsertionAdapter<PreferencesDbInfo>(__db) {
         public String createQuery() {
            // OR REPLACE means a row that conflicts on a unique or primary key constraint replaces
            // the stored one instead of failing the insert.
            return "INSERT OR REPLACE INTO `PREFERENCES` (`keyName`,`keyValue`,`time`,`extra`) VALUES (?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, PreferencesDbInfo value) {
            if (value.getKeyName() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getKeyName());
            }

            if (value.getKeyValue() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getKeyValue());
            }

            if (value.getTime() == null) {
               statement.bindNull(3);
            } else {
               // time is a boxed Long, so it is checked for null first because bindLong takes a
               // primitive.
               statement.bindLong(3, value.getTime());
            }

            if (value.getExtra() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getExtra());
            }

         }
      };
      this.__deletionAdapterOfPreferencesDbInfo = new EntityDeletionOrUpdateAdapter<PreferencesDbInfo>(__db) {
         public String createQuery() {
            // Matches rows by keyName only, so the other properties of the passed object play no
            // part in the delete.
            return "DELETE FROM `PREFERENCES` WHERE `keyName` = ?";
         }

         public void bind(SupportSQLiteStatement statement, PreferencesDbInfo value) {
            if (value.getKeyName() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getKeyName());
            }

         }
      };
   }

   /**
    * No type converters are involved, since every column maps to a String or a Long.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   public List<Long> insertList(final List<PreferencesDbInfo> infoList) {
      this.__db.assertNotSuspendingTransaction();
      // Begin, mark successful, end: if any insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the whole list.
      this.__db.beginTransaction();

      List<Long> _ids;
      try {
         // Returns one row id per item, in list order.
         _ids = this.__insertionAdapterOfPreferencesDbInfo.insertAndReturnIdsList(infoList);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _ids;
   }

   public Integer deleteList(final List<PreferencesDbInfo> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      Integer _total;
      try {
         _total = 0;
         // handleMultiple returns the number of rows deleted, e.g. three objects of which two
         // keyNames exist gives 2.
         _total = _total + this.__deletionAdapterOfPreferencesDbInfo.handleMultiple(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _total;
   }

   public List<PreferencesDbInfo> queryAll() {
      // There are no arguments to bind, and with no ORDER BY the row order is up to SQLite.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PREFERENCES", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<PreferencesDbInfo> _rows;
      try {
         // Indexes are looked up once per query; a missing column throws instead of reading the
         // wrong one.
         int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyName");
         int _cursorIndexOfKeyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keyValue");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
         // Presized to the row count so the list does not grow while it fills.
         List<PreferencesDbInfo> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpKeyName;
            if (_cursor.isNull(_cursorIndexOfKeyName)) {
               _tmpKeyName = null;
            } else {
               _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
            }

            String _tmpKeyValue;
            if (_cursor.isNull(_cursorIndexOfKeyValue)) {
               _tmpKeyValue = null;
            } else {
               _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
            }

            Long _tmpTime;
            // Checking isNull first keeps an absent time as null; getLong alone could not
            // represent that.
            if (_cursor.isNull(_cursorIndexOfTime)) {
               _tmpTime = null;
            } else {
               _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }

            String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
               _tmpExtra = null;
            } else {
               _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }

            PreferencesDbInfo _item = new PreferencesDbInfo(_tmpKeyName, _tmpKeyValue, _tmpTime, _tmpExtra);
            _result.add(_item);
         }

         _rows = _result;
      } finally {
         // Runs even when mapping throws: the cursor is closed and the query is released back to
         // Room's pool.
         _cursor.close();
         _statement.release();
      }

      return _rows;
   }

   public List<PreferencesDbInfo> queryList(final List<String> keyList) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Builds one placeholder per key, e.g. keys ["a","b"] give "SELECT * FROM PREFERENCES WHERE
      // keyName IN (?,?)" with "a" bound at 1 and "b" at 2.
      _stringBuilder.append("SELECT * FROM PREFERENCES WHERE keyName IN (");
      int _inputSize = keyList.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // The argument count equals the number of keys and is passed to acquire.
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      // The index advances with the iterator, so the nth key lands on placeholder n.
      for(Iterator<String> _iterator = keyList.iterator(); _iterator.hasNext(); ++_argIndex) {
         String _item = (String)_iterator.next();
         // A null key is bound as NULL, and in SQL keyName IN (NULL) matches no row; duplicate
         // keys still return each matching row once.
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _item);
         }
      }

      this.__db.assertNotSuspendingTransaction();
      // From here the rows are mapped exactly as in queryAll.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<PreferencesDbInfo> _rows;
      try {
         int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyName");
         int _cursorIndexOfKeyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keyValue");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
         List<PreferencesDbInfo> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpKeyName;
            if (_cursor.isNull(_cursorIndexOfKeyName)) {
               _tmpKeyName = null;
            } else {
               _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
            }

            String _tmpKeyValue;
            if (_cursor.isNull(_cursorIndexOfKeyValue)) {
               _tmpKeyValue = null;
            } else {
               _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
            }

            Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
               _tmpTime = null;
            } else {
               _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }

            String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
               _tmpExtra = null;
            } else {
               _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }

            PreferencesDbInfo _item_1 = new PreferencesDbInfo(_tmpKeyName, _tmpKeyValue, _tmpTime, _tmpExtra);
            _result.add(_item_1);
         }

         _rows = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _rows;
   }
}
