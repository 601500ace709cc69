/*
 * Maps PurchaseRecord objects to rows of the PurchaseRecord table and back through Room. The
 * constructor builds one statement adapter per kind of write: a replacing insert, an aborting
 * insert, an update, and a delete through PurchaseRecordDeletionAdapter. Each adapter binds the
 * token as a string and the product ID list through one shared StringListConverter. Each write
 * method wraps its adapter call in its own transaction. queryAll reads every row through a cursor
 * and rebuilds records with the same converter, so stored and loaded lists go through the same
 * conversion pair.
 */
package com.syvarix.desktop.dress.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvarix.desktop.dress.data.entity.PurchaseRecord;
import com.syvarix.desktop.dress.utils.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseRecordDao_Impl implements PurchaseRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PurchaseRecord> __insertionAdapterOfPurchaseRecord;

  private final EntityInsertionAdapter<PurchaseRecord> __insertOrAbortAdapterOfPurchaseRecord;

  private final EntityDeletionOrUpdateAdapter<PurchaseRecord> __deletionAdapterOfPurchaseRecord;

  private final EntityDeletionOrUpdateAdapter<PurchaseRecord> __updateAdapterOfPurchaseRecord;

  // Shared by every bind and by queryAll, so fromStrList on write and toStrList on read use the
  // same instance.
  private final StringListConverter __stringListConverter = new StringListConverter();

  public PurchaseRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseRecord = new EntityInsertionAdapter<PurchaseRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict with an existing row, SQLite removes that row and inserts this one, so
        // insertOrReplace and the list insert overwrite instead of failing.
        return "INSERT OR REPLACE INTO `PurchaseRecord` (`purchaseToken`,`productIds`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PurchaseRecord entity) {
        // Nulls must be bound explicitly with bindNull; placeholder 1 is purchaseToken and 2 is
        // the converted product ID string.
        if (entity.getPurchaseToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPurchaseToken());
        }
        // The list column holds the single string the converter produces; a null result is stored
        // as SQL NULL.
        final String _tmp = __stringListConverter.fromStrList(entity.getProductIds());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__insertOrAbortAdapterOfPurchaseRecord = new EntityInsertionAdapter<PurchaseRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a conflicting insert throw and undo the statement instead of replacing
        // the stored row.
        return "INSERT OR ABORT INTO `PurchaseRecord` (`purchaseToken`,`productIds`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PurchaseRecord entity) {
        if (entity.getPurchaseToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPurchaseToken());
        }
        final String _tmp = __stringListConverter.fromStrList(entity.getProductIds());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfPurchaseRecord = new PurchaseRecordDeletionAdapter(__db);
    this.__updateAdapterOfPurchaseRecord = new EntityDeletionOrUpdateAdapter<PurchaseRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder 3 is the WHERE key and is bound from the same token as the new value, so the
        // token never changes; only productIds of the row with that token is rewritten.
        return "UPDATE OR ABORT `PurchaseRecord` SET `purchaseToken` = ?,`productIds` = ? WHERE `purchaseToken` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PurchaseRecord entity) {
        if (entity.getPurchaseToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPurchaseToken());
        }
        final String _tmp = __stringListConverter.fromStrList(entity.getProductIds());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getPurchaseToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPurchaseToken());
        }
      }
    };
  }

  @Override
  public long insertOrReplace(final PurchaseRecord record) {
    // Blocking writes must not run inside a suspending transaction, so Room asserts this before
    // opening its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row ID of the inserted row; if the insert throws,
      // setTransactionSuccessful is skipped and endTransaction in finally rolls back.
      final long _result = __insertionAdapterOfPurchaseRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PurchaseRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a conflict with an existing row this throws and leaves the table unchanged; otherwise
      // it returns the new row ID.
      final long _result = __insertOrAbortAdapterOfPurchaseRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends PurchaseRecord> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replacing adapter, so a colliding record overwrites the stored one; the whole
      // list commits in one transaction, or none of it does if any insert throws.
      __insertionAdapterOfPurchaseRecord.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PurchaseRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count that handle returns is discarded, so a record with no stored row is a silent
      // no-op.
      __deletionAdapterOfPurchaseRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PurchaseRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this token, nothing is updated and no error is raised.
      __updateAdapterOfPurchaseRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PurchaseRecord> queryAll() {
    // SQLite table names are case-insensitive, so the lower-case name reads the same
    // PurchaseRecord table.
    final String _sql = "SELECT * FROM purchaserecord ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; this throws if a column is
      // absent.
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "productIds");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<PurchaseRecord> _result = new ArrayList<PurchaseRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PurchaseRecord _item;
        final String _tmpPurchaseToken;
        if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
          _tmpPurchaseToken = null;
        } else {
          _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        }
        final List<String> _tmpProductIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProductIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProductIds);
        }
        // The converter also receives null for a NULL column, so how a missing list loads is up to
        // toStrList.
        _tmpProductIds = __stringListConverter.toStrList(_tmp);
        _item = new PurchaseRecord(_tmpPurchaseToken,_tmpProductIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if reading throws; once
      // released, the statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes have to be supplied to the database builder, because this class creates
    // its StringListConverter itself.
    return Collections.emptyList();
  }
}
