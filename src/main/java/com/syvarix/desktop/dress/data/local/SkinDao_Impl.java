/*
 * Stores and reads Skin rows in a Room database using SQL it builds itself. The constructor
 * creates four statement adapters that bind a Skin's fields to positional parameters: a replacing
 * insert, an aborting insert, a delete by id and an update by id. Each write method wraps one
 * adapter call in its own transaction. Each read method acquires a RoomSQLiteQuery, binds its
 * arguments and passes it to one shared helper. That helper maps every cursor row back into a
 * Skin, then closes the cursor and releases the statement.
 */
package com.syvarix.desktop.dress.data.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvarix.desktop.dress.data.entity.Skin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkinDao_Impl implements SkinDao {
  private final RoomDatabase __db;

  // Replacing insert: when the key already exists, the old row is removed and the new one written.
  // Used by insertOrReplace and by the list insert.
  private final EntityInsertionAdapter<Skin> __insertionAdapterOfSkin;

  // Aborting insert, used only by the single-object insert. A key conflict makes the statement
  // fail instead of overwriting the row.
  private final EntityInsertionAdapter<Skin> __insertionAdapterOfSkin_1;

  private final EntityDeletionOrUpdateAdapter<Skin> __deletionAdapterOfSkin;

  private final EntityDeletionOrUpdateAdapter<Skin> __updateAdapterOfSkin;

  public SkinDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkin = new EntityInsertionAdapter<Skin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Skin` (`id`,`category_id`,`name`,`resZipUrl`,`sort`,`thumbUrl`,`type`,`number`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Skin value) {
        bindSkin(stmt, value);
      }
    };
    this.__insertionAdapterOfSkin_1 = new EntityInsertionAdapter<Skin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Skin` (`id`,`category_id`,`name`,`resZipUrl`,`sort`,`thumbUrl`,`type`,`number`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Skin value) {
        bindSkin(stmt, value);
      }
    };
    this.__deletionAdapterOfSkin = new EntityDeletionOrUpdateAdapter<Skin>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Skin` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Skin value) {
        // Only the id is bound. A null id binds NULL, and `id = NULL` matches no row, so nothing
        // is deleted.
        bindNullableLong(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfSkin = new EntityDeletionOrUpdateAdapter<Skin>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Skin` SET `id` = ?,`category_id` = ?,`name` = ?,`resZipUrl` = ?,`sort` = ?,`thumbUrl` = ?,`type` = ?,`number` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Skin value) {
        bindSkin(stmt, value);
        // Parameter 9 is the WHERE key and comes from the same id as parameter 1. The row is
        // therefore matched by its current id, and the key itself is rewritten unchanged.
        bindNullableLong(stmt, 9, value.getId());
      }
    };
  }

  private static void bindNullableLong(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void bindNullableString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Parameters 1 to 8 must stay in the same order as the column lists of the insert and update
  // statements. number has no null path and is always bound as a long.
  private static void bindSkin(SupportSQLiteStatement stmt, Skin value) {
    bindNullableLong(stmt, 1, value.getId());
    bindNullableLong(stmt, 2, value.getComponentId());
    bindNullableString(stmt, 3, value.getName());
    bindNullableString(stmt, 4, value.getResZipUrl());
    bindNullableLong(stmt, 5, value.getSort());
    bindNullableString(stmt, 6, value.getThumbUrl());
    bindNullableLong(stmt, 7, value.getType());
    stmt.bindLong(8, value.getNumber());
  }

  private static Integer getNullableInt(Cursor cursor, int index) {
    // CursorUtil.getColumnIndex gives -1 when the result has no such column. Both that case and a
    // NULL cell produce null rather than 0.
    return index == -1 || cursor.isNull(index) ? null : cursor.getInt(index);
  }

  private static String getNullableString(Cursor cursor, int index) {
    return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
  }

  private Skin __entityCursorConverter_Skin(Cursor cursor) {
    final Skin _entity = new Skin();
    _entity.setId(getNullableInt(cursor, CursorUtil.getColumnIndex(cursor, "id")));
    _entity.setComponentId(getNullableInt(cursor, CursorUtil.getColumnIndex(cursor, "category_id")));
    _entity.setName(getNullableString(cursor, CursorUtil.getColumnIndex(cursor, "name")));
    _entity.setResZipUrl(getNullableString(cursor, CursorUtil.getColumnIndex(cursor, "resZipUrl")));
    _entity.setSort(getNullableInt(cursor, CursorUtil.getColumnIndex(cursor, "sort")));
    _entity.setThumbUrl(getNullableString(cursor, CursorUtil.getColumnIndex(cursor, "thumbUrl")));
    _entity.setType(getNullableInt(cursor, CursorUtil.getColumnIndex(cursor, "type")));
    // number is set only when its column is present. Otherwise the Skin keeps whatever value its
    // no-argument constructor gave it.
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(cursor, "number");
    if (_cursorIndexOfNumber != -1) {
      _entity.setNumber(cursor.getInt(_cursorIndexOfNumber));
    }
    return _entity;
  }

  private List<Skin> __querySkinList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Skin(_cursor));
      }
      return _result;
    } finally {
      // The finally block runs even if mapping a row throws. After release the statement goes back
      // to Room's pool, so callers must not use it again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Skin> queryAll() {
    // SQLite table names are case-insensitive, so skin and `Skin` name the same table. An
    // ascending ORDER BY puts rows with a NULL sort first.
    final String _sql = "SELECT * FROM skin order by sort";
    return __querySkinList(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public List<Skin> queryAllByComponentId(final int componentId) {
    final String _sql = "SELECT * FROM skin where category_id =? order by sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, componentId);
    return __querySkinList(_statement);
  }

  @Override
  public List<Skin> queryListById(final int[] id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM skin where id in(");
    final int _inputSize = id.length;
    // Adds one placeholder per array element. For {4, 9, 4} the SQL becomes "... in(?,?,?) order
    // by sort" with 4, 9 and 4 bound to parameters 1 to 3, and the row for 4 is still returned
    // once. An empty array adds no placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by sort");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int _item : id) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return __querySkinList(_statement);
  }

  @Override
  public Skin queryById(final int id) {
    final String _sql = "SELECT * FROM skin where id =? order by sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<Skin> _result = __querySkinList(_statement);
    // Only the first row is returned. When no row matches, the result is null rather than an
    // exception.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public void delete(final Skin skin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows from handle is discarded, so deleting a row that does not exist
      // passes silently.
      __deletionAdapterOfSkin.handle(skin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Skin skin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the aborting insert throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the transaction back before the exception propagates.
      final long _result = __insertionAdapterOfSkin_1.insertAndReturnId(skin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final Skin skin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row, whether it was newly inserted or
      // replaced an existing one.
      final long _result = __insertionAdapterOfSkin.insertAndReturnId(skin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Skin skin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSkin.handle(skin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Skin> skins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. An exception on any element rolls back the
      // elements already written.
      __insertionAdapterOfSkin.insert(skins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is bound as a plain integer or string.
    return Collections.emptyList();
  }
}
