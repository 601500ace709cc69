/*
 * Stores and looks up UnLock rows, each holding an id and an unlockSkinId, in a Room database. The
 * constructor builds two insert adapters that differ only in conflict handling, plus delete and
 * update adapters keyed on id. Each write method runs one adapter call inside its own transaction
 * and commits only when that call returns normally. queryById reads at most one row matched on
 * unlockSkinId and builds the UnLock from its two columns.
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

import com.syvarix.desktop.dress.data.entity.UnLock;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnlockDao_Impl implements UnlockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnLock> __insertionAdapterOfUnLock;

  private final EntityInsertionAdapter<UnLock> __insertionAdapterOfUnLock_1;

  private final EntityDeletionOrUpdateAdapter<UnLock> __deletionAdapterOfUnLock;

  private final EntityDeletionOrUpdateAdapter<UnLock> __updateAdapterOfUnLock;

  public UnlockDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnLock = new EntityInsertionAdapter<UnLock>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a bound id of 0 as NULL instead of as key 0. Any other id is written
        // exactly as given.
        return "INSERT OR REPLACE INTO `UnLock` (`id`,`unlockSkinId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnLock value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnlockSkinId());
      }
    };
    this.__insertionAdapterOfUnLock_1 = new EntityInsertionAdapter<UnLock>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UnLock` (`id`,`unlockSkinId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnLock value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnlockSkinId());
      }
    };
    this.__deletionAdapterOfUnLock = new EntityDeletionOrUpdateAdapter<UnLock>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UnLock` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnLock value) {
        // Delete and update bind the id directly, without nullif. They therefore target the exact
        // id the object holds, including 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUnLock = new EntityDeletionOrUpdateAdapter<UnLock>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UnLock` SET `id` = ?,`unlockSkinId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnLock value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnlockSkinId());
        // Parameter 3 repeats the id for the WHERE clause, so the row is found by its current id.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  // The argument is compared with the unlockSkinId column, not with id.
  @Override
  public UnLock queryById(final int unlockSkinId) {
    final String _sql = "SELECT * FROM UnLock where unlockSkinId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unlockSkinId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks the column, instead of returning -1 as
      // the Skin reader's lookup does.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnlockSkinId = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockSkinId");
      final UnLock _result;
      // Only the first row is read, and a missing row gives null. The query has no ORDER BY, so if
      // several rows share the unlockSkinId, which one comes first is not defined.
      if(_cursor.moveToFirst()) {
        _result = new UnLock(_cursor.getInt(_cursorIndexOfId),_cursor.getInt(_cursorIndexOfUnlockSkinId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final UnLock unLock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnLock.handle(unLock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final UnLock unLock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key conflict makes the aborting insert throw. The transaction then ends without being
      // marked successful and is rolled back.
      final long _result = __insertionAdapterOfUnLock_1.insertAndReturnId(unLock);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final UnLock unLock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUnLock.insertAndReturnId(unLock);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UnLock unLock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUnLock.handle(unLock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UnLock> unLocks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch uses the replacing adapter in a single transaction. Existing keys are
      // overwritten, and a failure on any element undoes the whole batch.
      __insertionAdapterOfUnLock.insert(unLocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
