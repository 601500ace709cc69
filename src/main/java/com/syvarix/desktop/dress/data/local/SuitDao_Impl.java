/*
 * Maps Suit entities to and from the Suit table through a RoomDatabase. Three statement adapters
 * built in the constructor, plus SuitDao_Impl$3 for deletes, handle the writes. Three read methods
 * run SQL through pooled RoomSQLiteQuery objects and copy cursor rows into Suit objects. The
 * skinIds list crosses the boundary as a String via the shared StringListConverter: fromIntList on
 * write and toIntList on read. Writes run inside a transaction that commits only when the adapter
 * returns, reads run outside one, and each method first asserts the caller is not inside a
 * suspending transaction.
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

import com.syvarix.desktop.dress.data.entity.Suit;
import com.syvarix.desktop.dress.utils.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuitDao_Impl implements SuitDao {
  private final RoomDatabase __db;

  // Upsert adapter using INSERT OR REPLACE; insertOrReplace and the list insert both use it.
  private final EntityInsertionAdapter<Suit> __insertionAdapterOfSuit;

  // Strict adapter using INSERT OR ABORT; only the single-entity insert uses it.
  private final EntityInsertionAdapter<Suit> __insertionAdapterOfSuit_1;

  private final EntityDeletionOrUpdateAdapter<Suit> __deletionAdapterOfSuit;

  // Full-row UPDATE keyed on id.
  private final EntityDeletionOrUpdateAdapter<Suit> __updateAdapterOfSuit;

  // One converter instance is shared by all three write adapters and both row readers, so skinIds
  // are encoded and decoded the same way everywhere.
  private final StringListConverter __stringListConverter = new StringListConverter();

  public SuitDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Under REPLACE, SQLite removes a row with a conflicting id and inserts the new one. Columns
    // left null in the entity therefore become NULL instead of keeping their old values.
    this.__insertionAdapterOfSuit = new EntityInsertionAdapter<Suit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Suit` (`id`,`name`,`price`,`originalPrice`,`resZipUrl`,`skinIds`,`sort`,`thumbUrl`,`type`,`skinColour`,`productId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Suit value) {
        // Bind indexes are 1-based and follow the column list in createQuery. Reordering one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Boxed numeric fields map null to SQL NULL, so a missing price reads back as null, not
        // 0.0.
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPrice());
        }
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getOriginalPrice());
        }
        if (value.getResZipUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResZipUrl());
        }
        // skinIds is encoded into a single TEXT value by the converter; if the converter returns
        // null, the column is written as NULL.
        final String _tmp = __stringListConverter.fromIntList(value.getSkinIds());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // sort is bound with no null check; queryAll orders its results by this column.
        stmt.bindLong(7, value.getSort());
        if (value.getThumbUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          // A non-null type is bound as a long, and widening leaves the value unchanged.
          stmt.bindLong(9, value.getType());
        }
        if (value.getSkinColour() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkinColour());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductId());
        }
      }
    };
    // Binds the same way as the upsert adapter, but a conflicting id makes SQLite abort the
    // statement, which surfaces as an exception from insert().
    this.__insertionAdapterOfSuit_1 = new EntityInsertionAdapter<Suit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Suit` (`id`,`name`,`price`,`originalPrice`,`resZipUrl`,`skinIds`,`sort`,`thumbUrl`,`type`,`skinColour`,`productId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Suit value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPrice());
        }
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getOriginalPrice());
        }
        if (value.getResZipUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResZipUrl());
        }
        final String _tmp = __stringListConverter.fromIntList(value.getSkinIds());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getSort());
        if (value.getThumbUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getType());
        }
        if (value.getSkinColour() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkinColour());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductId());
        }
      }
    };
    // Deletes go through the separate SuitDao_Impl$3 adapter, which binds only the id.
    this.__deletionAdapterOfSuit = new SuitDao_Impl$3(__db);
    this.__updateAdapterOfSuit = new EntityDeletionOrUpdateAdapter<Suit>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: eleven for the SET list and one for the WHERE id.
        return "UPDATE OR ABORT `Suit` SET `id` = ?,`name` = ?,`price` = ?,`originalPrice` = ?,`resZipUrl` = ?,`skinIds` = ?,`sort` = ?,`thumbUrl` = ?,`type` = ?,`skinColour` = ?,`productId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Suit value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPrice());
        }
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getOriginalPrice());
        }
        if (value.getResZipUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResZipUrl());
        }
        // Encodes skinIds with the same converter as the inserts, so updated rows decode the same
        // way in the readers.
        final String _tmp = __stringListConverter.fromIntList(value.getSkinIds());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getSort());
        if (value.getThumbUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getType());
        }
        if (value.getSkinColour() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkinColour());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductId());
        }
        // The id is bound a second time, so SET id writes back the value matched in WHERE. An
        // entity's id cannot be changed this way, and an unknown id updates nothing.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  // Returns every suit ordered by sort ascending; for example, sort values 3, 1, 2 come back as 1,
  // 2, 3. Rows with equal sort have no defined order, and an empty table gives an empty list, not
  // null.
  @Override
  public List<Suit> queryAll() {
    final String _sql = "SELECT * FROM suit order by sort";
    // Acquires a pooled statement with zero arguments. The finally block must release it so it
    // goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside a transaction, with no row copying and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // instead of data being read from the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfResZipUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resZipUrl");
      final int _cursorIndexOfSkinIds = CursorUtil.getColumnIndexOrThrow(_cursor, "skinIds");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSkinColour = CursorUtil.getColumnIndexOrThrow(_cursor, "skinColour");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      // getCount only sizes the list up front; moveToNext then walks the rows from the start.
      final List<Suit> _result = new ArrayList<Suit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Suit _item;
        final int _tmpId;
        // id and sort are read with getInt and no isNull check, unlike the nullable columns around
        // them.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Double _tmpOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
        }
        final String _tmpResZipUrl;
        if (_cursor.isNull(_cursorIndexOfResZipUrl)) {
          _tmpResZipUrl = null;
        } else {
          _tmpResZipUrl = _cursor.getString(_cursorIndexOfResZipUrl);
        }
        final String _tmpSkinIds;
        if (_cursor.isNull(_cursorIndexOfSkinIds)) {
          _tmpSkinIds = null;
        } else {
          _tmpSkinIds = _cursor.getString(_cursorIndexOfSkinIds);
        }
        final List<Integer> _tmpSkinIds_1;
        // The raw skinIds text, which may be null, is handed to toIntList, and its result becomes
        // the Suit's list as returned.
        _tmpSkinIds_1 = __stringListConverter.toIntList(_tmpSkinIds);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          // type is checked with isNull first, so a NULL column stays a null Integer instead of
          // becoming 0.
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpSkinColour;
        if (_cursor.isNull(_cursorIndexOfSkinColour)) {
          _tmpSkinColour = null;
        } else {
          _tmpSkinColour = _cursor.getString(_cursorIndexOfSkinColour);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        // Arguments follow the same column order as the insert and update statements: id, name,
        // price, originalPrice, resZipUrl, skinIds, sort, thumbUrl, type, skinColour, productId.
        _item = new Suit(_tmpId,_tmpName,_tmpPrice,_tmpOriginalPrice,_tmpResZipUrl,_tmpSkinIds_1,_tmpSort,_tmpThumbUrl,_tmpType,_tmpSkinColour,_tmpProductId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally prevents both from leaking when
      // a column lookup or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the suit whose id matches, or null when no row has it. Only the first row of the
  // result is read.
  @Override
  public Suit queryById(final int id) {
    final String _sql = "SELECT * FROM suit where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound to the single placeholder at index 1 rather than being spliced into the SQL
    // text.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfResZipUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resZipUrl");
      final int _cursorIndexOfSkinIds = CursorUtil.getColumnIndexOrThrow(_cursor, "skinIds");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSkinColour = CursorUtil.getColumnIndexOrThrow(_cursor, "skinColour");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final Suit _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Double _tmpOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
        }
        final String _tmpResZipUrl;
        if (_cursor.isNull(_cursorIndexOfResZipUrl)) {
          _tmpResZipUrl = null;
        } else {
          _tmpResZipUrl = _cursor.getString(_cursorIndexOfResZipUrl);
        }
        final String _tmpSkinIds;
        if (_cursor.isNull(_cursorIndexOfSkinIds)) {
          _tmpSkinIds = null;
        } else {
          _tmpSkinIds = _cursor.getString(_cursorIndexOfSkinIds);
        }
        final List<Integer> _tmpSkinIds_1;
        // Uses the same converter step as queryAll, so both readers produce identical lists from
        // the same stored text.
        _tmpSkinIds_1 = __stringListConverter.toIntList(_tmpSkinIds);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpSkinColour;
        if (_cursor.isNull(_cursorIndexOfSkinColour)) {
          _tmpSkinColour = null;
        } else {
          _tmpSkinColour = _cursor.getString(_cursorIndexOfSkinColour);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _result = new Suit(_tmpId,_tmpName,_tmpPrice,_tmpOriginalPrice,_tmpResZipUrl,_tmpSkinIds_1,_tmpSort,_tmpThumbUrl,_tmpType,_tmpSkinColour,_tmpProductId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in the Suit table as a long.
  @Override
  public long queryCount() {
    final String _sql = "SELECT count(*) FROM suit ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) always yields exactly one row, with 0 for an empty table, so the 0L branch is
      // only a fallback.
      if(_cursor.moveToFirst()) {
        // The value is read from column index 0 because the query selects a single unnamed
        // expression.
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

  // Deletes by id through SuitDao_Impl$3. The affected-row count is dropped, so a suit that is not
  // stored raises no error.
  @Override
  public void delete(final Suit suit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSuit.handle(suit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row's SQLite row id. A conflicting id aborts the insert, the exception
  // propagates, and endTransaction rolls back.
  @Override
  public long insert(final Suit suit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSuit_1.insertAndReturnId(suit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the suit, or overwrites the row with the same id, and returns the row id of the row
  // written.
  @Override
  public long insertOrReplace(final Suit suit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSuit.insertAndReturnId(suit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites all columns of the row with the suit's id; if no row has that id, nothing changes.
  @Override
  public void update(final Suit suit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSuit.handle(suit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction with the upsert adapter. Existing ids are
  // overwritten, and a failure on any element leaves none of them written.
  @Override
  public void insert(final List<? extends Suit> suits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSuit.insert(suits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
