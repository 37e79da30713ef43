/*
 * Runs the two word lookups against WORD_DICT. One matches the Simple_speech column against a LIKE
 * pattern the caller builds; the other fetches the rows whose word_name is in a list. Both bind
 * their arguments to a pooled RoomSQLiteQuery, run it synchronously through DBUtil.query, and hand
 * the cursor to one shared reader that turns each row into a WordInfo. The cursor and the
 * statement are released in finally blocks, so they are freed even when reading throws.
 */
package com.melvatra.database.bean;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the WORD_DICT table, written as Room generates it.
 */
public final class WordApi_Impl implements WordApi {
  /**
   * The database every query runs against, supplied by WordDbHelp_Impl.getDao.
   */
  private final RoomDatabase __db;

  public WordApi_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * No type converters are needed, since both columns are plain text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<WordInfo> queryWord(final String definition) {
    // At most 5 rows come back, in whatever order SQLite returns them. The caller supplies any %
    // wildcards itself.
    final String _sql = "SELECT * FROM WORD_DICT WHERE Simple_speech LIKE ? LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null definition binds SQL NULL, and LIKE NULL never evaluates to true, so the result is an
    // empty list.
    if (definition == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, definition);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readWordList(_cursor);
    } finally {
      // Closes the cursor and returns the statement to Room's pool in this order, whether reading
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WordInfo> queryWord(final List<String> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM WORD_DICT WHERE word_name IN (");
    // Sizes the IN list from the input. Three words give "IN (?,?,?)" bound at indexes 1 to 3. A
    // null list still gets one placeholder bound to NULL, which matches no row, and an empty list
    // gives "IN ()", which SQLite treats as matching nothing.
    final int _inputSize = list == null ? 1 : list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (list == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : list) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readWordList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up both column indexes once and throws if either column is missing. It then walks every
   * row, copying each text column or null into a new WordInfo, and preallocates the list to the
   * cursor's row count.
   */
  private List<WordInfo> __readWordList(final Cursor _cursor) {
    final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "word_name");
    final int _cursorIndexOfSimpleSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "Simple_speech");
    final List<WordInfo> _result = new ArrayList<WordInfo>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpWordName;
      if (_cursor.isNull(_cursorIndexOfWordName)) {
        _tmpWordName = null;
      } else {
        _tmpWordName = _cursor.getString(_cursorIndexOfWordName);
      }
      final String _tmpSimpleSpeech;
      if (_cursor.isNull(_cursorIndexOfSimpleSpeech)) {
        _tmpSimpleSpeech = null;
      } else {
        _tmpSimpleSpeech = _cursor.getString(_cursorIndexOfSimpleSpeech);
      }
      _result.add(new WordInfo(_tmpWordName, _tmpSimpleSpeech));
    }
    return _result;
  }
}
