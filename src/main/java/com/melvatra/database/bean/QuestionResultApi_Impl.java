/*
 * Reads and writes rows of the QUESTION_RESULT table for the database it is given, turning each
 * row into a QuestionResultInfo and back. The constructor builds two statement adapters. The
 * insert adapter binds all ten fields in the order of its INSERT column list, and the delete
 * adapter binds only localKey. insertOne and deleteList run their adapter inside a transaction
 * that commits only if the adapter call returns normally. queryAll and queryList run a SELECT,
 * find each column's index by name, build one object per row, and close the cursor and release the
 * statement in a finally block.
 */
package com.melvatra.database.bean;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuestionResultApi_Impl implements QuestionResultApi {
  private final RoomDatabase database;

  /**
   * Uses INSERT OR ABORT, so a second insert with an existing localKey fails with an exception
   * instead of replacing the stored row.
   */
  private final EntityInsertionAdapter<QuestionResultInfo> __insertionAdapterOfQuestionResultInfo;

  /**
   * Matches rows by localKey alone, so only the key of a passed entity matters and its other
   * fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<QuestionResultInfo> __deletionAdapterOfQuestionResultInfo;

  public QuestionResultApi_Impl(final RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfQuestionResultInfo = new EntityInsertionAdapter<QuestionResultInfo>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final QuestionResultInfo value) {
        // A null string is bound as SQL NULL, but the table declares every column NOT NULL, so a
        // null localKey, questionId, unitId or resultInfo makes the insert fail.
        if (value.getLocalKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getLocalKey());
        }
        if (value.getQuestionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getQuestionId());
        }
        // Positions 1 to 10 must follow the column order written in createQuery; reordering one
        // side without the other stores values in the wrong columns.
        statement.bindLong(3, value.getStageId());
        statement.bindLong(4, value.getChapterId());
        if (value.getUnitId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUnitId());
        }
        statement.bindLong(6, value.getUnitStatus());
        statement.bindLong(7, value.getUnitSort());
        statement.bindLong(8, value.getUnitType());
        // The boolean is stored as 1 for true and 0 for false, which is the same encoding
        // queryList uses for its filter.
        final int _tmp = value.getResult() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (value.getResultInfo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getResultInfo());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `QUESTION_RESULT` (`localKey`,`questionId`,`stageId`,`chapterId`,`unitId`,`unitStatus`,`unitSort`,`unitType`,`result`,`resultInfo`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfQuestionResultInfo = new EntityDeletionOrUpdateAdapter<QuestionResultInfo>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final QuestionResultInfo value) {
        if (value.getLocalKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getLocalKey());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `QUESTION_RESULT` WHERE `localKey` = ?";
      }
    };
  }

  /**
   * Returns an empty list because no field needs a type converter; the database class reports this
   * list for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int deleteList(final List<QuestionResultInfo> entityList) {
    // Runs the whole list in one transaction, so if any delete throws, no row in the batch is
    // removed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _result = 0;
      // handleMultiple returns the total number of rows deleted; an entity whose localKey matches
      // no row adds 0, so deleting three entities of which one is stored returns 1.
      _result += __deletionAdapterOfQuestionResultInfo.handleMultiple(entityList);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertOne(final QuestionResultInfo entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row, not the localKey; the TEXT primary key does not
      // replace the table's implicit rowid.
      final long _result = __insertionAdapterOfQuestionResultInfo.insertAndReturnId(entity);
      // Marking success only after the insert means a failed insert skips this line, so
      // endTransaction rolls it back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<QuestionResultInfo> queryAll() {
    // Has no ORDER BY, so callers must not rely on the order of the returned rows; an empty table
    // gives an empty list.
    final String _sql = "SELECT * FROM QUESTION_RESULT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indices are found by column name, so the physical column order does not matter; a missing
      // column makes getColumnIndexOrThrow throw before any row is read.
      final int _columnIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
      final int _columnIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _columnIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
      final int _columnIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _columnIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _columnIndexOfUnitStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unitStatus");
      final int _columnIndexOfUnitSort = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSort");
      final int _columnIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
      final int _columnIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _columnIndexOfResultInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "resultInfo");
      // Sizes the list to the row count because the loop adds exactly one object per row.
      final List<QuestionResultInfo> _result = new ArrayList<QuestionResultInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionResultInfo _item;
        final String _tmpLocalKey;
        if (_cursor.isNull(_columnIndexOfLocalKey)) {
          _tmpLocalKey = null;
        } else {
          _tmpLocalKey = _cursor.getString(_columnIndexOfLocalKey);
        }
        final String _tmpQuestionId;
        if (_cursor.isNull(_columnIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_columnIndexOfQuestionId);
        }
        final int _tmpStageId;
        _tmpStageId = _cursor.getInt(_columnIndexOfStageId);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_columnIndexOfChapterId);
        final String _tmpUnitId;
        if (_cursor.isNull(_columnIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_columnIndexOfUnitId);
        }
        final int _tmpUnitStatus;
        _tmpUnitStatus = _cursor.getInt(_columnIndexOfUnitStatus);
        final int _tmpUnitSort;
        _tmpUnitSort = _cursor.getInt(_columnIndexOfUnitSort);
        final int _tmpUnitType;
        _tmpUnitType = _cursor.getInt(_columnIndexOfUnitType);
        final boolean _tmpResult;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfResult);
        // Any nonzero value reads as true, so a stored 1 gives true and a stored 0 gives false.
        _tmpResult = _tmp != 0;
        final String _tmpResultInfo;
        if (_cursor.isNull(_columnIndexOfResultInfo)) {
          _tmpResultInfo = null;
        } else {
          _tmpResultInfo = _cursor.getString(_columnIndexOfResultInfo);
        }
        // The constructor arguments must follow the same field order as the insert bindings for a
        // stored object to come back unchanged.
        _item = new QuestionResultInfo(_tmpLocalKey,_tmpQuestionId,_tmpStageId,_tmpChapterId,_tmpUnitId,_tmpUnitStatus,_tmpUnitSort,_tmpUnitType,_tmpResult,_tmpResultInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled statement is
      // handed back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionResultInfo> queryList(final String unitId, final boolean result) {
    // Selects the rows of one unit that have the given result flag; this row mapping duplicates
    // queryAll, so a column change must be made in both places.
    final String _sql = "SELECT * FROM QUESTION_RESULT WHERE unitId = ? AND result = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (unitId == null) {
      // In SQL, unitId = NULL is never true, so a null unitId returns an empty list instead of
      // matching anything.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    _argIndex = 2;
    // Encodes the flag as 1 or 0 to match what the insert adapter stored; for example, false
    // selects only rows whose result column holds 0.
    final int _tmp = result ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _columnIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
      final int _columnIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _columnIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
      final int _columnIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _columnIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _columnIndexOfUnitStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unitStatus");
      final int _columnIndexOfUnitSort = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSort");
      final int _columnIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
      final int _columnIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _columnIndexOfResultInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "resultInfo");
      final List<QuestionResultInfo> _result = new ArrayList<QuestionResultInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionResultInfo _item;
        final String _tmpLocalKey;
        if (_cursor.isNull(_columnIndexOfLocalKey)) {
          _tmpLocalKey = null;
        } else {
          _tmpLocalKey = _cursor.getString(_columnIndexOfLocalKey);
        }
        final String _tmpQuestionId;
        if (_cursor.isNull(_columnIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_columnIndexOfQuestionId);
        }
        final int _tmpStageId;
        _tmpStageId = _cursor.getInt(_columnIndexOfStageId);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_columnIndexOfChapterId);
        final String _tmpUnitId;
        if (_cursor.isNull(_columnIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_columnIndexOfUnitId);
        }
        final int _tmpUnitStatus;
        _tmpUnitStatus = _cursor.getInt(_columnIndexOfUnitStatus);
        final int _tmpUnitSort;
        _tmpUnitSort = _cursor.getInt(_columnIndexOfUnitSort);
        final int _tmpUnitType;
        _tmpUnitType = _cursor.getInt(_columnIndexOfUnitType);
        final boolean _tmpResult;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfResult);
        _tmpResult = _tmp_1 != 0;
        final String _tmpResultInfo;
        if (_cursor.isNull(_columnIndexOfResultInfo)) {
          _tmpResultInfo = null;
        } else {
          _tmpResultInfo = _cursor.getString(_columnIndexOfResultInfo);
        }
        _item = new QuestionResultInfo(_tmpLocalKey,_tmpQuestionId,_tmpStageId,_tmpChapterId,_tmpUnitId,_tmpUnitStatus,_tmpUnitSort,_tmpUnitType,_tmpResult,_tmpResultInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
