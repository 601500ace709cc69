/*
 * Room DAO implementation for the Outfit table. Writes bind rows through bindOutfit, which turns
 * the three integer-list fields into text with StringListConverter; reads go through
 * __queryOutfitList, which converts them back via readList. The row with id 1 is handled apart
 * from the others: queryDefault fetches only that row and queryAll leaves it out.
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

import com.syvarix.desktop.dress.data.entity.Outfit;
import com.syvarix.desktop.dress.utils.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutfitDao_Impl implements OutfitDao {
  private final RoomDatabase __db;

  // REPLACE adapter, used by insertOrReplace and the list insert; the ABORT adapter below is used
  // only by the single insert.
  private final EntityInsertionAdapter<Outfit> __insertionAdapterOfOutfit;

  private final EntityInsertionAdapter<Outfit> __insertionAdapterOfOutfit_1;

  private final EntityDeletionOrUpdateAdapter<Outfit> __deletionAdapterOfOutfit;

  private final EntityDeletionOrUpdateAdapter<Outfit> __updateAdapterOfOutfit;

  // One converter instance per DAO, used for both directions.
  private final StringListConverter __stringListConverter = new StringListConverter();

  public OutfitDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutfit = new EntityInsertionAdapter<Outfit>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns the next id. For
        // example, an Outfit with id 0, inserted after ids up to 4 have ever been used, gets 5,
        // while an Outfit with id 7 keeps 7.
        return "INSERT OR REPLACE INTO `Outfit` (`id`,`skinIds`,`emptySkinNumber`,`thumb`,`skinColor`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Outfit value) {
        bindOutfit(stmt, value);
      }
    };
    this.__insertionAdapterOfOutfit_1 = new EntityInsertionAdapter<Outfit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Outfit` (`id`,`skinIds`,`emptySkinNumber`,`thumb`,`skinColor`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Outfit value) {
        bindOutfit(stmt, value);
      }
    };
    this.__deletionAdapterOfOutfit = new EntityDeletionOrUpdateAdapter<Outfit>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; an Outfit still holding id 0 matches no row inserted through nullif.
        return "DELETE FROM `Outfit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Outfit value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOutfit = new EntityDeletionOrUpdateAdapter<Outfit>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Outfit` SET `id` = ?,`skinIds` = ?,`emptySkinNumber` = ?,`thumb` = ?,`skinColor` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Outfit value) {
        bindOutfit(stmt, value);
        // WHERE binds the same id as SET, without nullif, so an update with id 0 changes no row
        // inserted through nullif.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  // A null from the converter is bound as SQL NULL; otherwise the text form is bound.
  private void bindList(SupportSQLiteStatement stmt, int index, List<Integer> value) {
    final String _tmp = __stringListConverter.fromIntList(value);
    if (_tmp == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, _tmp);
    }
  }

  private void bindOutfit(SupportSQLiteStatement stmt, Outfit value) {
    // Parameter order matches the column lists of both INSERT statements and the first six UPDATE
    // placeholders.
    stmt.bindLong(1, value.getId());
    bindList(stmt, 2, value.getSkinIds());
    bindList(stmt, 3, value.getEmptySkinNumber());
    if (value.getThumb() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getThumb());
    }
    bindList(stmt, 5, value.getSkinColor());
    stmt.bindLong(6, value.getCreateTime());
  }

  // Resolves the column index on every call, so each row does three lookups; a null column is
  // passed to toIntList as null.
  private List<Integer> readList(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return __stringListConverter.toIntList(cursor.isNull(_index) ? null : cursor.getString(_index));
  }

  // Shared row mapper for queryAll and queryDefault. It closes the cursor and releases the
  // statement in finally, so callers pass a freshly acquired query and must not reuse it.
  private List<Outfit> __queryOutfitList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<Outfit> _result = new ArrayList<Outfit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        // Constructor arguments follow the table's column order: id, skinIds, emptySkinNumber,
        // thumb, skinColor, createTime.
        _result.add(new Outfit(_cursor.getInt(_cursorIndexOfId), readList(_cursor, "skinIds"),
            readList(_cursor, "emptySkinNumber"), _tmpThumb, readList(_cursor, "skinColor"),
            _cursor.getLong(_cursorIndexOfCreateTime)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Outfit> queryAll() {
    // Newest first by createTime, skipping the row with id 1.
    final String _sql = "SELECT * FROM outfit where id !=1 order by createTime desc";
    return __queryOutfitList(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public Outfit queryDefault() {
    final String _sql = "SELECT * FROM outfit where id =1";
    final List<Outfit> _result = __queryOutfitList(RoomSQLiteQuery.acquire(_sql, 0));
    // Returns null when no row with id 1 exists.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public long queryCount() {
    // Counts every row, including the id-1 row, so the result can be one more than queryAll's
    // size.
    final String _sql = "SELECT count(*) FROM outfit ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Falls back to 0 if the cursor has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final Outfit outfit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOutfit.handle(outfit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Outfit outfit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id the row received, which for an input id of 0 is the newly assigned one.
      final long _result = __insertionAdapterOfOutfit_1.insertAndReturnId(outfit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final Outfit outfit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With a nonzero id that already exists, the old row is deleted and replaced; with id 0,
      // this inserts a new row just as insert does.
      final long _result = __insertionAdapterOfOutfit.insertAndReturnId(outfit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Outfit outfit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOutfit.handle(outfit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Outfit> outfits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes the whole list in one transaction with REPLACE semantics and the same nullif
      // handling for each element.
      __insertionAdapterOfOutfit.insert(outfits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The builder need not supply any converters; this DAO creates its own StringListConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
