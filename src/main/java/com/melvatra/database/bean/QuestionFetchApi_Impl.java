/*
 * Stores and reads QUESTION_FETCH rows as QuestionFetchInfo objects through Room on one
 * RoomDatabase. Writes go through three adapters built once in the constructor: insert-or-replace,
 * delete by localKey, and update by localKey. Each write method wraps its adapter call in its own
 * transaction, so a list is written completely or not at all. Reads bind their parameters into a
 * pooled RoomSQLiteQuery, walk the cursor and build one QuestionFetchInfo per row, then close the
 * cursor and release the query. runQuery instead maps rows through a private converter that
 * tolerates missing columns.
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
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuestionFetchApi_Impl implements QuestionFetchApi {
  /**
   * Shared by all three adapters and every method below. The five write methods each begin and end
   * their own transaction on it, and the query methods read from it without one.
   */
  private final RoomDatabase __db;

  /**
   * Turns one entity into a bound INSERT OR REPLACE statement. It is used by insertOne and
   * insertList, which return the SQLite row ids it reports.
   */
  private final EntityInsertionAdapter<QuestionFetchInfo> __insertionAdapterOfQuestionFetchInfo;

  /**
   * Binds only the entity's localKey, so deleting matches rows by that one column and ignores
   * every other field of the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<QuestionFetchInfo> __deletionAdapterOfQuestionFetchInfo;

  /**
   * Binds all fifteen columns plus localKey a second time for the WHERE clause. It is used only by
   * updateList.
   */
  private final EntityDeletionOrUpdateAdapter<QuestionFetchInfo> __updateAdapterOfQuestionFetchInfo;

  public QuestionFetchApi_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters receive the database so they can prepare their statement from createQuery. Each
    // one is created once per instance and reused for every call.
    this.__insertionAdapterOfQuestionFetchInfo = new EntityInsertionAdapter<QuestionFetchInfo>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, QuestionFetchInfo value) {
        // Bind positions are 1-based and must follow the column order in createQuery exactly.
        // Nullable reference fields bind SQL NULL instead of being passed to bindString.
        if (value.getLocalKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getLocalKey());
        }
        // Primitive int fields can't be null, so they are bound directly as longs without a check.
        statement.bindLong(2, value.getStageId());
        if (value.getTargetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTargetId());
        }
        if (value.getUnitId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUnitId());
        }
        statement.bindLong(5, value.getUnitType());
        statement.bindLong(6, value.getUnitStatus());
        statement.bindLong(7, value.getChapterId());
        if (value.getQuestionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getQuestionId());
        }
        statement.bindLong(9, value.getQuestionIndex());
        statement.bindLong(10, value.getPriority());
        // standardStatus is a boxed Integer. The null check runs before it is unboxed into
        // bindLong, which keeps SQL NULL distinct from 0.
        if (value.getStandardStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getStandardStatus());
        }
        if (value.getMainWordId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getMainWordId());
        }
        statement.bindLong(13, value.getQuestionType());
        // The boolean is stored as an integer. For example, isDelete() true binds 1 and false
        // binds 0, which is the form queryList compares against.
        final int _tmp = value.isDelete() ? 1 : 0;
        statement.bindLong(14, _tmp);
        if (value.getRequireQuestionDTO() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getRequireQuestionDTO());
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, if SQLite finds a row that violates a unique or primary-key constraint
        // on insert, it deletes that row and writes the new one, so a conflict is not raised as an
        // error.
        return "INSERT OR REPLACE INTO `QUESTION_FETCH` (`localKey`,`stageId`,`targetId`,`unitId`,`unitType`,`unitStatus`,`chapterId`,`questionId`,`questionIndex`,`priority`,`standardStatus`,`mainWordId`,`questionType`,`isDelete`,`requireQuestionDTO`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfQuestionFetchInfo = new EntityDeletionOrUpdateAdapter<QuestionFetchInfo>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, QuestionFetchInfo value) {
        // In SQL, "localKey = NULL" is never true. An entity whose localKey is null therefore
        // binds NULL here and deletes no row.
        if (value.getLocalKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getLocalKey());
        }
      }

      @Override
      public String createQuery() {
        // One statement runs per entity. The affected-row count it yields is what deleteOne
        // returns and what deleteList sums.
        return "DELETE FROM `QUESTION_FETCH` WHERE `localKey` = ?";
      }
    };
    this.__updateAdapterOfQuestionFetchInfo = new EntityDeletionOrUpdateAdapter<QuestionFetchInfo>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, QuestionFetchInfo value) {
        // Positions 1 to 15 bind the SET values in the same order and with the same null handling
        // as the insert adapter.
        if (value.getLocalKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getLocalKey());
        }
        statement.bindLong(2, value.getStageId());
        if (value.getTargetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTargetId());
        }
        if (value.getUnitId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUnitId());
        }
        statement.bindLong(5, value.getUnitType());
        statement.bindLong(6, value.getUnitStatus());
        statement.bindLong(7, value.getChapterId());
        if (value.getQuestionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getQuestionId());
        }
        statement.bindLong(9, value.getQuestionIndex());
        statement.bindLong(10, value.getPriority());
        if (value.getStandardStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getStandardStatus());
        }
        if (value.getMainWordId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getMainWordId());
        }
        statement.bindLong(13, value.getQuestionType());
        final int _tmp = value.isDelete() ? 1 : 0;
        statement.bindLong(14, _tmp);
        if (value.getRequireQuestionDTO() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getRequireQuestionDTO());
        }
        // Position 16 feeds the WHERE clause. Because it uses the same getter as the SET value at
        // position 1, a row is matched by the key it is rewritten with, so this adapter never
        // changes an existing row's localKey. A null key matches nothing.
        if (value.getLocalKey() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getLocalKey());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an exception. updateList
        // then skips setTransactionSuccessful, so the whole batch rolls back.
        return "UPDATE OR ABORT `QUESTION_FETCH` SET `localKey` = ?,`stageId` = ?,`targetId` = ?,`unitId` = ?,`unitType` = ?,`unitStatus` = ?,`chapterId` = ?,`questionId` = ?,`questionIndex` = ?,`priority` = ?,`standardStatus` = ?,`mainWordId` = ?,`questionType` = ?,`isDelete` = ?,`requireQuestionDTO` = ? WHERE `localKey` = ?";
      }
    };
  }

  /**
   * Builds one entity from the cursor's current row without moving the cursor, and it works even
   * when the row lacks some columns. Only runQuery uses it, because a caller-supplied query may
   * select any subset of columns.
   */
  private QuestionFetchInfo __entityCursorConverter_comGotuDatabaseBeanQuestionFetchInfo(
      Cursor cursor) {
    final QuestionFetchInfo _result;
    // getColumnIndex returns -1 for a column the cursor doesn't contain. Every read below checks
    // for -1 before touching the cursor, so it doesn't throw like getColumnIndexOrThrow.
    final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndex(cursor, "localKey");
    final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(cursor, "stageId");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndex(cursor, "targetId");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(cursor, "unitId");
    final int _cursorIndexOfUnitType = CursorUtil.getColumnIndex(cursor, "unitType");
    final int _cursorIndexOfUnitStatus = CursorUtil.getColumnIndex(cursor, "unitStatus");
    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndex(cursor, "chapterId");
    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(cursor, "questionId");
    final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndex(cursor, "questionIndex");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(cursor, "priority");
    final int _cursorIndexOfStandardStatus = CursorUtil.getColumnIndex(cursor, "standardStatus");
    final int _cursorIndexOfMainWordId = CursorUtil.getColumnIndex(cursor, "mainWordId");
    final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndex(cursor, "questionType");
    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(cursor, "isDelete");
    final int _cursorIndexOfRequireQuestionDTO = CursorUtil.getColumnIndex(cursor, "requireQuestionDTO");
    final String _tmpLocalKey;
    // Both a missing column and a SQL NULL value become a null String.
    if (_cursorIndexOfLocalKey == -1 || cursor.isNull(_cursorIndexOfLocalKey)) {
      _tmpLocalKey = null;
    } else {
      _tmpLocalKey = cursor.getString(_cursorIndexOfLocalKey);
    }
    final int _tmpStageId;
    // A missing primitive column falls back to 0. Present values are read with getInt without an
    // isNull check, unlike the String and Integer fields.
    if (_cursorIndexOfStageId == -1) {
      _tmpStageId = 0;
    } else {
      _tmpStageId = cursor.getInt(_cursorIndexOfStageId);
    }
    final String _tmpTargetId;
    if (_cursorIndexOfTargetId == -1 || cursor.isNull(_cursorIndexOfTargetId)) {
      _tmpTargetId = null;
    } else {
      _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
    }
    final String _tmpUnitId;
    if (_cursorIndexOfUnitId == -1 || cursor.isNull(_cursorIndexOfUnitId)) {
      _tmpUnitId = null;
    } else {
      _tmpUnitId = cursor.getString(_cursorIndexOfUnitId);
    }
    final int _tmpUnitType;
    if (_cursorIndexOfUnitType == -1) {
      _tmpUnitType = 0;
    } else {
      _tmpUnitType = cursor.getInt(_cursorIndexOfUnitType);
    }
    final int _tmpUnitStatus;
    if (_cursorIndexOfUnitStatus == -1) {
      _tmpUnitStatus = 0;
    } else {
      _tmpUnitStatus = cursor.getInt(_cursorIndexOfUnitStatus);
    }
    final int _tmpChapterId;
    if (_cursorIndexOfChapterId == -1) {
      _tmpChapterId = 0;
    } else {
      _tmpChapterId = cursor.getInt(_cursorIndexOfChapterId);
    }
    final String _tmpQuestionId;
    if (_cursorIndexOfQuestionId == -1 || cursor.isNull(_cursorIndexOfQuestionId)) {
      _tmpQuestionId = null;
    } else {
      _tmpQuestionId = cursor.getString(_cursorIndexOfQuestionId);
    }
    final int _tmpQuestionIndex;
    if (_cursorIndexOfQuestionIndex == -1) {
      _tmpQuestionIndex = 0;
    } else {
      _tmpQuestionIndex = cursor.getInt(_cursorIndexOfQuestionIndex);
    }
    final int _tmpPriority;
    if (_cursorIndexOfPriority == -1) {
      _tmpPriority = 0;
    } else {
      _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
    }
    final Integer _tmpStandardStatus;
    // Kept as a boxed Integer, so a missing column or a NULL value yields null rather than 0.
    if (_cursorIndexOfStandardStatus == -1 || cursor.isNull(_cursorIndexOfStandardStatus)) {
      _tmpStandardStatus = null;
    } else {
      _tmpStandardStatus = cursor.getInt(_cursorIndexOfStandardStatus);
    }
    final String _tmpMainWordId;
    if (_cursorIndexOfMainWordId == -1 || cursor.isNull(_cursorIndexOfMainWordId)) {
      _tmpMainWordId = null;
    } else {
      _tmpMainWordId = cursor.getString(_cursorIndexOfMainWordId);
    }
    final int _tmpQuestionType;
    if (_cursorIndexOfQuestionType == -1) {
      _tmpQuestionType = 0;
    } else {
      _tmpQuestionType = cursor.getInt(_cursorIndexOfQuestionType);
    }
    final boolean _tmpIsDelete;
    // A missing isDelete column reads as false. When the column is present, any nonzero stored
    // value reads as true; for example, 1 or 2 give true and 0 gives false.
    if (_cursorIndexOfIsDelete == -1) {
      _tmpIsDelete = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDelete);
      _tmpIsDelete = _tmp != 0;
    }
    final String _tmpRequireQuestionDTO;
    if (_cursorIndexOfRequireQuestionDTO == -1 || cursor.isNull(_cursorIndexOfRequireQuestionDTO)) {
      _tmpRequireQuestionDTO = null;
    } else {
      _tmpRequireQuestionDTO = cursor.getString(_cursorIndexOfRequireQuestionDTO);
    }
    // The argument order must match QuestionFetchInfo's constructor. The values are passed
    // positionally, so swapping two same-typed fields there would silently swap them here.
    _result = new QuestionFetchInfo(_tmpLocalKey,_tmpStageId,_tmpTargetId,_tmpUnitId,_tmpUnitType,_tmpUnitStatus,_tmpChapterId,_tmpQuestionId,_tmpQuestionIndex,_tmpPriority,_tmpStandardStatus,_tmpMainWordId,_tmpQuestionType,_tmpIsDelete,_tmpRequireQuestionDTO);
    return _result;
  }
  /**
   * Every mapped field is a String, int, Integer or boolean, all handled directly by the bind and
   * read code, so no Room type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes each listed entity by its localKey and returns the total number of rows removed.
   */
  @Override
  public Integer deleteList(final List<QuestionFetchInfo> questionFetchInfoList) {
    // Room's check that the call is not made from inside a suspending transaction on this thread.
    // It runs before a blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and sums the affected-row counts. For
      // example, three entities whose keys exist for only two rows give 2. An empty list gives 0.
      _total +=__deletionAdapterOfQuestionFetchInfo.handleMultiple(questionFetchInfoList);
      // This is reached only if every delete succeeded. If any step throws, the line is skipped,
      // and endTransaction then rolls back the deletes already done in this call.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Runs on both the success and the exception path. It commits when the transaction was
      // marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public Integer deleteOne(final QuestionFetchInfo questionFetchInfo) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfQuestionFetchInfo.handle(questionFetchInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertList(final List<QuestionFetchInfo> questionFetchInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list holds one SQLite row id per entity, in the same order as the input. An
      // empty input gives an empty list.
      List<Long> _result = __insertionAdapterOfQuestionFetchInfo.insertAndReturnIdsList(questionFetchInfoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertOne(final QuestionFetchInfo questionFetchInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The primitive long is boxed into the Long return type when returned.
      long _result = __insertionAdapterOfQuestionFetchInfo.insertAndReturnId(questionFetchInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuestionFetchInfo> queryAll() {
    final String _sql = "SELECT * FROM QUESTION_FETCH";
    // Takes a pooled query object sized for zero parameters. It must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false for the copy flag means rows are read from the live cursor, and null means the
    // query can't be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns every table column, so each index is resolved once before the loop. A
      // column absent from the table would throw here, before any row is read.
      final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
      final int _cursorIndexOfUnitStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unitStatus");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfStandardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "standardStatus");
      final int _cursorIndexOfMainWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainWordId");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfRequireQuestionDTO = CursorUtil.getColumnIndexOrThrow(_cursor, "requireQuestionDTO");
      // Sized from the cursor's row count, so the list doesn't grow while rows are added.
      final List<QuestionFetchInfo> _result = new ArrayList<QuestionFetchInfo>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row. An empty table
      // leaves the loop unentered and returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final QuestionFetchInfo _item;
        final String _tmpLocalKey;
        if (_cursor.isNull(_cursorIndexOfLocalKey)) {
          _tmpLocalKey = null;
        } else {
          _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
        }
        final int _tmpStageId;
        // Primitive columns are read with getInt and no isNull check.
        _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        final int _tmpUnitType;
        _tmpUnitType = _cursor.getInt(_cursorIndexOfUnitType);
        final int _tmpUnitStatus;
        _tmpUnitStatus = _cursor.getInt(_cursorIndexOfUnitStatus);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final int _tmpQuestionIndex;
        _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final Integer _tmpStandardStatus;
        if (_cursor.isNull(_cursorIndexOfStandardStatus)) {
          _tmpStandardStatus = null;
        } else {
          _tmpStandardStatus = _cursor.getInt(_cursorIndexOfStandardStatus);
        }
        final String _tmpMainWordId;
        if (_cursor.isNull(_cursorIndexOfMainWordId)) {
          _tmpMainWordId = null;
        } else {
          _tmpMainWordId = _cursor.getString(_cursorIndexOfMainWordId);
        }
        final int _tmpQuestionType;
        _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        // The stored integer becomes a boolean by a nonzero test, matching the converter's rule.
        _tmpIsDelete = _tmp != 0;
        final String _tmpRequireQuestionDTO;
        if (_cursor.isNull(_cursorIndexOfRequireQuestionDTO)) {
          _tmpRequireQuestionDTO = null;
        } else {
          _tmpRequireQuestionDTO = _cursor.getString(_cursorIndexOfRequireQuestionDTO);
        }
        _item = new QuestionFetchInfo(_tmpLocalKey,_tmpStageId,_tmpTargetId,_tmpUnitId,_tmpUnitType,_tmpUnitStatus,_tmpChapterId,_tmpQuestionId,_tmpQuestionIndex,_tmpPriority,_tmpStandardStatus,_tmpMainWordId,_tmpQuestionType,_tmpIsDelete,_tmpRequireQuestionDTO);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so they run even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionFetchInfo> queryList(final String unitId, final boolean isDelete) {
    final String _sql = "SELECT * FROM QUESTION_FETCH WHERE unitId = ? AND isDelete = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null unitId binds NULL. Since "unitId = NULL" is never true in SQL, the call then returns
    // an empty list rather than rows with a null unitId.
    if (unitId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, unitId);
    }
    int _argIndex = 2;
    // The flag is compared as an integer, so true matches only rows storing exactly 1 and false
    // only rows storing 0. Reading, in contrast, treats any nonzero value as true.
    final int _tmp = isDelete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Parameters are bound before this check and before the query runs. The statement object is
    // already filled by the time the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
      final int _cursorIndexOfUnitStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unitStatus");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfStandardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "standardStatus");
      final int _cursorIndexOfMainWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainWordId");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfRequireQuestionDTO = CursorUtil.getColumnIndexOrThrow(_cursor, "requireQuestionDTO");
      // Columns are resolved once and rows are built exactly as in queryAll; only the WHERE clause
      // and its two bound parameters differ.
      final List<QuestionFetchInfo> _result = new ArrayList<QuestionFetchInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionFetchInfo _item;
        final String _tmpLocalKey;
        if (_cursor.isNull(_cursorIndexOfLocalKey)) {
          _tmpLocalKey = null;
        } else {
          _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
        }
        final int _tmpStageId;
        _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        final int _tmpUnitType;
        _tmpUnitType = _cursor.getInt(_cursorIndexOfUnitType);
        final int _tmpUnitStatus;
        _tmpUnitStatus = _cursor.getInt(_cursorIndexOfUnitStatus);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final int _tmpQuestionIndex;
        _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final Integer _tmpStandardStatus;
        if (_cursor.isNull(_cursorIndexOfStandardStatus)) {
          _tmpStandardStatus = null;
        } else {
          _tmpStandardStatus = _cursor.getInt(_cursorIndexOfStandardStatus);
        }
        final String _tmpMainWordId;
        if (_cursor.isNull(_cursorIndexOfMainWordId)) {
          _tmpMainWordId = null;
        } else {
          _tmpMainWordId = _cursor.getString(_cursorIndexOfMainWordId);
        }
        final int _tmpQuestionType;
        _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
        final boolean _tmpIsDelete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
        // _tmp_1 is named apart from _tmp, which already holds the bound isDelete parameter in
        // this method's scope.
        _tmpIsDelete = _tmp_1 != 0;
        final String _tmpRequireQuestionDTO;
        if (_cursor.isNull(_cursorIndexOfRequireQuestionDTO)) {
          _tmpRequireQuestionDTO = null;
        } else {
          _tmpRequireQuestionDTO = _cursor.getString(_cursorIndexOfRequireQuestionDTO);
        }
        _item = new QuestionFetchInfo(_tmpLocalKey,_tmpStageId,_tmpTargetId,_tmpUnitId,_tmpUnitType,_tmpUnitStatus,_tmpChapterId,_tmpQuestionId,_tmpQuestionIndex,_tmpPriority,_tmpStandardStatus,_tmpMainWordId,_tmpQuestionType,_tmpIsDelete,_tmpRequireQuestionDTO);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released even if the column lookup or row mapping throws, which returns the statement to
      // Room's pool.
      _statement.release();
    }
  }

  @Override
  public QuestionFetchInfo queryOne(final String questionId) {
    final String _sql = "SELECT * FROM QUESTION_FETCH WHERE questionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null questionId binds NULL, which matches no row, so the method returns null.
    if (questionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, questionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
      final int _cursorIndexOfUnitStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unitStatus");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfStandardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "standardStatus");
      final int _cursorIndexOfMainWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainWordId");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfRequireQuestionDTO = CursorUtil.getColumnIndexOrThrow(_cursor, "requireQuestionDTO");
      final QuestionFetchInfo _result;
      // Only the first row is read. If several rows share a questionId, the query has no ORDER BY,
      // so it does not fix which one is returned.
      if (_cursor.moveToFirst()) {
        final String _tmpLocalKey;
        if (_cursor.isNull(_cursorIndexOfLocalKey)) {
          _tmpLocalKey = null;
        } else {
          _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
        }
        final int _tmpStageId;
        _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        final int _tmpUnitType;
        _tmpUnitType = _cursor.getInt(_cursorIndexOfUnitType);
        final int _tmpUnitStatus;
        _tmpUnitStatus = _cursor.getInt(_cursorIndexOfUnitStatus);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final int _tmpQuestionIndex;
        _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final Integer _tmpStandardStatus;
        if (_cursor.isNull(_cursorIndexOfStandardStatus)) {
          _tmpStandardStatus = null;
        } else {
          _tmpStandardStatus = _cursor.getInt(_cursorIndexOfStandardStatus);
        }
        final String _tmpMainWordId;
        if (_cursor.isNull(_cursorIndexOfMainWordId)) {
          _tmpMainWordId = null;
        } else {
          _tmpMainWordId = _cursor.getString(_cursorIndexOfMainWordId);
        }
        final int _tmpQuestionType;
        _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp != 0;
        final String _tmpRequireQuestionDTO;
        if (_cursor.isNull(_cursorIndexOfRequireQuestionDTO)) {
          _tmpRequireQuestionDTO = null;
        } else {
          _tmpRequireQuestionDTO = _cursor.getString(_cursorIndexOfRequireQuestionDTO);
        }
        _result = new QuestionFetchInfo(_tmpLocalKey,_tmpStageId,_tmpTargetId,_tmpUnitId,_tmpUnitType,_tmpUnitStatus,_tmpChapterId,_tmpQuestionId,_tmpQuestionIndex,_tmpPriority,_tmpStandardStatus,_tmpMainWordId,_tmpQuestionType,_tmpIsDelete,_tmpRequireQuestionDTO);
      } else {
        // No matching row gives null rather than an exception, so callers must handle a null
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionFetchInfo> runQuery(final SupportSQLiteQuery sqlQuery) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so only the cursor is closed in finally. There is no
    // release step as there is for pooled RoomSQLiteQuery instances.
    final Cursor _cursor = DBUtil.query(__db, sqlQuery, false, null);
    try {
      final List<QuestionFetchInfo> _result = new ArrayList<QuestionFetchInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The converter reads the current row without moving the cursor, so this loop alone
        // advances it. Column indices are looked up again for each row.
        _result.add(__entityCursorConverter_comGotuDatabaseBeanQuestionFetchInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<QuestionFetchInfo> testQueryList(final String unitId, final int priority) {
    final String _sql = "SELECT * FROM QUESTION_FETCH WHERE unitId = ? AND priority = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // As in queryList, a null unitId binds NULL and yields an empty list.
    if (unitId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, unitId);
    }
    int _argIndex = 2;
    // The int priority is widened to a long for binding. For example, 3 binds as 3L and matches
    // rows whose stored priority is 3.
    _statement.bindLong(_argIndex, priority);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
      final int _cursorIndexOfUnitStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unitStatus");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfStandardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "standardStatus");
      final int _cursorIndexOfMainWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainWordId");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfRequireQuestionDTO = CursorUtil.getColumnIndexOrThrow(_cursor, "requireQuestionDTO");
      // Row mapping is the same as in queryAll; only the filter and the bound values differ.
      final List<QuestionFetchInfo> _result = new ArrayList<QuestionFetchInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionFetchInfo _item;
        final String _tmpLocalKey;
        if (_cursor.isNull(_cursorIndexOfLocalKey)) {
          _tmpLocalKey = null;
        } else {
          _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
        }
        final int _tmpStageId;
        _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        final int _tmpUnitType;
        _tmpUnitType = _cursor.getInt(_cursorIndexOfUnitType);
        final int _tmpUnitStatus;
        _tmpUnitStatus = _cursor.getInt(_cursorIndexOfUnitStatus);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final int _tmpQuestionIndex;
        _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final Integer _tmpStandardStatus;
        if (_cursor.isNull(_cursorIndexOfStandardStatus)) {
          _tmpStandardStatus = null;
        } else {
          _tmpStandardStatus = _cursor.getInt(_cursorIndexOfStandardStatus);
        }
        final String _tmpMainWordId;
        if (_cursor.isNull(_cursorIndexOfMainWordId)) {
          _tmpMainWordId = null;
        } else {
          _tmpMainWordId = _cursor.getString(_cursorIndexOfMainWordId);
        }
        final int _tmpQuestionType;
        _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp != 0;
        final String _tmpRequireQuestionDTO;
        if (_cursor.isNull(_cursorIndexOfRequireQuestionDTO)) {
          _tmpRequireQuestionDTO = null;
        } else {
          _tmpRequireQuestionDTO = _cursor.getString(_cursorIndexOfRequireQuestionDTO);
        }
        _item = new QuestionFetchInfo(_tmpLocalKey,_tmpStageId,_tmpTargetId,_tmpUnitId,_tmpUnitType,_tmpUnitStatus,_tmpChapterId,_tmpQuestionId,_tmpQuestionIndex,_tmpPriority,_tmpStandardStatus,_tmpMainWordId,_tmpQuestionType,_tmpIsDelete,_tmpRequireQuestionDTO);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer updateList(final List<QuestionFetchInfo> questionFetchInfoList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the per-entity counts. An entity whose localKey matches no row adds 0
      // and does not fail the batch. For example, two entities with one unknown key give 1.
      _total +=__updateAdapterOfQuestionFetchInfo.handleMultiple(questionFetchInfoList);
      // Reached only if no statement aborted. An OR ABORT constraint failure throws past this
      // line, so endTransaction rolls back the updates already made in the batch.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
