/*
 * Room DAO implementation for the Component table. Four statement adapters built in the
 * constructor share bindComponent for the column bindings, and every write runs the matching
 * adapter inside its own transaction. queryAllBySort maps cursor rows back to Component objects.
 */
package com.syvarix.desktop.dress.data.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvarix.desktop.dress.data.entity.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ComponentDao_Impl implements ComponentDao {
  private final RoomDatabase __db;

  // REPLACE adapter, used by insertOrReplace and by the list insert; a row with the same
  // component_id is deleted and the new one inserted.
  private final EntityInsertionAdapter<Component> __insertionAdapterOfComponent;

  // ABORT adapter, used only by the single insert; a duplicate component_id throws and the
  // transaction rolls back.
  private final EntityInsertionAdapter<Component> __insertionAdapterOfComponent_1;

  private final EntityDeletionOrUpdateAdapter<Component> __deletionAdapterOfComponent;

  private final EntityDeletionOrUpdateAdapter<Component> __updateAdapterOfComponent;

  public ComponentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComponent = new EntityInsertionAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Component` (`component_id`,`name`,`thumbUrl`,`sort`,`number`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        bindComponent(stmt, value);
      }
    };
    this.__insertionAdapterOfComponent_1 = new EntityInsertionAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Component` (`component_id`,`name`,`thumbUrl`,`sort`,`number`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        bindComponent(stmt, value);
      }
    };
    this.__deletionAdapterOfComponent = new EntityDeletionOrUpdateAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Component` WHERE `component_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        // Delete matches on component_id alone; the other fields of the passed Component are
        // ignored, and a missing id deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfComponent = new EntityDeletionOrUpdateAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, as the new value in SET and in WHERE, so update cannot move a
        // row to another component_id.
        return "UPDATE OR ABORT `Component` SET `component_id` = ?,`name` = ?,`thumbUrl` = ?,`sort` = ?,`number` = ? WHERE `component_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        bindComponent(stmt, value);
        // Parameter 6 is the WHERE key: a Component with id 3 updates only the row whose
        // component_id is 3, and does nothing if no such row exists.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  // Indexes 1 to 5 follow the column order of the INSERT and UPDATE SQL, so reordering either side
  // mismatches the values; null strings become SQL NULL.
  private static void bindComponent(SupportSQLiteStatement stmt, Component value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getThumbUrl() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getThumbUrl());
    }
    stmt.bindLong(4, value.getSort());
    stmt.bindLong(5, value.getNumber());
  }

  @Override
  public List<Component> queryAllBySort() {
    // Sorted ascending by sort; rows that share a sort value come back in no defined order.
    final String _sql = "SELECT * FROM component order by sort ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before iterating, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final List<Component> _result = new ArrayList<Component>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _result.add(new Component(_tmpId,_tmpName,_tmpThumbUrl,_tmpSort,_tmpNumber));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to RoomSQLiteQuery's pool even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final Component component) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfComponent.handle(component);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Component component) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, which for this INTEGER PRIMARY KEY equals component_id.
      final long _result = __insertionAdapterOfComponent_1.insertAndReturnId(component);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final Component component) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfComponent.insertAndReturnId(component);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Component component) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfComponent.handle(component);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Component> components) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction with REPLACE, so duplicate ids overwrite
      // existing rows rather than throwing as the single insert does; an empty list writes
      // nothing.
      __insertionAdapterOfComponent.insert(components);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Component needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
