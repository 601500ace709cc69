/*
 * Persists PetAct objects in the PetActivity SQLite table through Room and reads them back. The
 * constructor builds five statement helpers that all share one RoomDatabase: two insert adapters
 * that differ only in conflict policy (ABORT versus REPLACE), a delete-by-id adapter, an update
 * adapter, and a reusable whole-table DELETE. Every write method runs its helper between
 * beginTransaction and endTransaction, so an exception skips setTransactionSuccessful and rolls
 * that write back. The two queries map cursor columns field by field into new PetAct objects. One
 * StringListConverter turns the suitIds list into a single text column on write and back into a
 * list on read.
 */
package com.syvarix.desktop.dress.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvarix.desktop.dress.data.entity.PetAct;
import com.syvarix.desktop.dress.utils.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PetActivityDao over the RoomDatabase passed to the constructor. All adapters and
 * prepared statements are created once, in the constructor, and are reused by every later call on
 * this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PetActivityDao_Impl implements PetActivityDao {
  // Database shared by every adapter, statement and query below. Each public method uses it to
  // open its own transaction or cursor.
  private final RoomDatabase __db;

  // Backs insert(PetAct). A row whose key already exists makes the statement fail instead of
  // changing the stored row.
  private final EntityInsertionAdapter<PetAct> __insertionAdapterOfPetActAbort;

  // Backs both insertOrReplace(PetAct) and the list overload of insert. A conflicting row is
  // replaced rather than rejected.
  private final EntityInsertionAdapter<PetAct> __insertionAdapterOfPetActReplace;

  // Deletes the row whose id matches the given entity. No other field is consulted.
  private final EntityDeletionOrUpdateAdapter<PetAct> __deletionAdapterOfPetAct;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<PetAct> __updateAdapterOfPetAct;

  // Compiled once and handed out through acquire/release, so repeated deleteAll calls can reuse
  // one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Single converter instance used by all three full-row bind methods and both queries. suitIds is
  // therefore written and read with the same string encoding.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Only builds the statement helpers; no SQL runs here. Each helper compiles its query text
  // later, when it is first used.
  public PetActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPetActAbort = new EntityInsertionAdapter<PetAct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the 20 placeholders must stay in the same order as the bind indices
        // below. For example, index 17 is sort and index 20 is suitIds; adding a column to PetAct
        // means changing this text and every bind index after it.
        return "INSERT OR ABORT INTO `PetActivity` (`id`,`actNameImg`,`actTimeEnd`,`actTimeEndColour`,`actTimeModuleColour`,`actTimeStart`,`actTimeStartColour`,`actTimeTitleColour`,`bannerImg`,`bgColour`,`bgImg`,`descModuleBgColour`,`descTitleBgColour`,`jumpStoreButtonBgColour`,`priceButtonImg`,`remark`,`sort`,`status`,`subtitleBgColour`,`suitIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PetAct entity) {
        // The id is a nullable Integer. It is bound as SQL NULL when absent, because unboxing null
        // for bindLong would throw a NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getActNameImg() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getActNameImg());
        }
        // actTimeEnd, actTimeStart, sort and status are primitives. They are bound directly and
        // can never be written as NULL.
        statement.bindLong(3, entity.getActTimeEnd());
        if (entity.getActTimeEndColour() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getActTimeEndColour());
        }
        if (entity.getActTimeModuleColour() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getActTimeModuleColour());
        }
        statement.bindLong(6, entity.getActTimeStart());
        if (entity.getActTimeStartColour() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getActTimeStartColour());
        }
        if (entity.getActTimeTitleColour() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getActTimeTitleColour());
        }
        if (entity.getBannerImg() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBannerImg());
        }
        if (entity.getBgColour() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBgColour());
        }
        if (entity.getBgImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBgImg());
        }
        if (entity.getDescModuleBgColour() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDescModuleBgColour());
        }
        if (entity.getDescTitleBgColour() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescTitleBgColour());
        }
        if (entity.getJumpStoreButtonBgColour() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getJumpStoreButtonBgColour());
        }
        if (entity.getPriceButtonImg() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPriceButtonImg());
        }
        if (entity.getRemark() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRemark());
        }
        // sort and status are written with bindLong. The queries below read them back with getInt,
        // so values must stay within int range to round-trip unchanged.
        statement.bindLong(17, entity.getSort());
        statement.bindLong(18, entity.getStatus());
        if (entity.getSubtitleBgColour() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSubtitleBgColour());
        }
        // The integer list is collapsed into one string column. If the converter returns null, the
        // column is bound as SQL NULL instead of passing null to bindString.
        final String _tmp = __stringListConverter.fromIntList(entity.getSuitIds());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPetActReplace = new EntityInsertionAdapter<PetAct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and bind order as the ABORT adapter. Only the conflict clause differs: with
        // OR REPLACE, SQLite deletes the conflicting row and inserts this one in its place.
        return "INSERT OR REPLACE INTO `PetActivity` (`id`,`actNameImg`,`actTimeEnd`,`actTimeEndColour`,`actTimeModuleColour`,`actTimeStart`,`actTimeStartColour`,`actTimeTitleColour`,`bannerImg`,`bgColour`,`bgImg`,`descModuleBgColour`,`descTitleBgColour`,`jumpStoreButtonBgColour`,`priceButtonImg`,`remark`,`sort`,`status`,`subtitleBgColour`,`suitIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PetAct entity) {
        // This bind body must mirror the ABORT adapter index for index. If one changes without the
        // other, the two insert paths would store fields in different columns.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getActNameImg() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getActNameImg());
        }
        statement.bindLong(3, entity.getActTimeEnd());
        if (entity.getActTimeEndColour() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getActTimeEndColour());
        }
        if (entity.getActTimeModuleColour() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getActTimeModuleColour());
        }
        statement.bindLong(6, entity.getActTimeStart());
        if (entity.getActTimeStartColour() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getActTimeStartColour());
        }
        if (entity.getActTimeTitleColour() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getActTimeTitleColour());
        }
        if (entity.getBannerImg() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBannerImg());
        }
        if (entity.getBgColour() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBgColour());
        }
        if (entity.getBgImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBgImg());
        }
        if (entity.getDescModuleBgColour() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDescModuleBgColour());
        }
        if (entity.getDescTitleBgColour() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescTitleBgColour());
        }
        if (entity.getJumpStoreButtonBgColour() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getJumpStoreButtonBgColour());
        }
        if (entity.getPriceButtonImg() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPriceButtonImg());
        }
        if (entity.getRemark() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRemark());
        }
        statement.bindLong(17, entity.getSort());
        statement.bindLong(18, entity.getStatus());
        if (entity.getSubtitleBgColour() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSubtitleBgColour());
        }
        // suitIds takes the same converter path as in the ABORT adapter, so rows inserted either
        // way decode identically in the queries.
        final String _tmp = __stringListConverter.fromIntList(entity.getSuitIds());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
      }
    };
    this.__deletionAdapterOfPetAct = new EntityDeletionOrUpdateAdapter<PetAct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is matched. Two PetAct objects with equal ids but different other fields
        // delete the same row.
        return "DELETE FROM `PetActivity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PetAct entity) {
        // A null id binds NULL, and in SQL `id = NULL` is never true. Deleting an entity that has
        // no id therefore removes no rows and does not throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfPetAct = new EntityDeletionOrUpdateAdapter<PetAct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 21 placeholders: 1 to 20 set the columns in insert order, and 21 is the WHERE
        // id. Because id is also reassigned at position 1 with the same value, the row keeps its
        // key.
        return "UPDATE OR ABORT `PetActivity` SET `id` = ?,`actNameImg` = ?,`actTimeEnd` = ?,`actTimeEndColour` = ?,`actTimeModuleColour` = ?,`actTimeStart` = ?,`actTimeStartColour` = ?,`actTimeTitleColour` = ?,`bannerImg` = ?,`bgColour` = ?,`bgImg` = ?,`descModuleBgColour` = ?,`descTitleBgColour` = ?,`jumpStoreButtonBgColour` = ?,`priceButtonImg` = ?,`remark` = ?,`sort` = ?,`status` = ?,`subtitleBgColour` = ?,`suitIds` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PetAct entity) {
        // Indices 1 to 20 repeat the insert binding so the SET list lines up with the columns
        // named in the query.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getActNameImg() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getActNameImg());
        }
        statement.bindLong(3, entity.getActTimeEnd());
        if (entity.getActTimeEndColour() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getActTimeEndColour());
        }
        if (entity.getActTimeModuleColour() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getActTimeModuleColour());
        }
        statement.bindLong(6, entity.getActTimeStart());
        if (entity.getActTimeStartColour() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getActTimeStartColour());
        }
        if (entity.getActTimeTitleColour() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getActTimeTitleColour());
        }
        if (entity.getBannerImg() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBannerImg());
        }
        if (entity.getBgColour() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBgColour());
        }
        if (entity.getBgImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBgImg());
        }
        if (entity.getDescModuleBgColour() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDescModuleBgColour());
        }
        if (entity.getDescTitleBgColour() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescTitleBgColour());
        }
        if (entity.getJumpStoreButtonBgColour() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getJumpStoreButtonBgColour());
        }
        if (entity.getPriceButtonImg() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPriceButtonImg());
        }
        if (entity.getRemark() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRemark());
        }
        statement.bindLong(17, entity.getSort());
        statement.bindLong(18, entity.getStatus());
        if (entity.getSubtitleBgColour() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSubtitleBgColour());
        }
        // suitIds is re-encoded on every update, so an update always overwrites the stored list
        // with the entity's current one.
        final String _tmp = __stringListConverter.fromIntList(entity.getSuitIds());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
        // Index 21 is the WHERE key and is bound from the same getter as index 1. A null id
        // matches no row, so the update changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getId());
        }
      }
    };
    // Has no parameters and no WHERE clause. One execution clears the whole table, and the
    // compiled statement can be reused across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PetActivity";
        return _query;
      }
    };
  }

  // Returns the rowid from insertAndReturnId. Because the adapter uses OR ABORT, a key conflict
  // throws out of the try; endTransaction then runs without the success mark and the insert is
  // rolled back.
  @Override
  public long insert(final PetAct pet) {
    // Each write method starts with this guard, which rejects the blocking call when the thread is
    // inside a suspending Room transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPetActAbort.insertAndReturnId(pet);
      // Must come after the adapter call succeeds and before endTransaction. Without it,
      // endTransaction would roll the insert back even on success.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insert, but with the REPLACE adapter. An existing row with the
  // same key is swapped out, and the returned rowid is that of the newly written row.
  @Override
  public long insertOrReplace(final PetAct pet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPetActReplace.insertAndReturnId(pet);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This list overload uses the REPLACE adapter, not the ABORT one used by the single-entity
  // insert. Rows with existing keys are overwritten, and no ids are returned.
  @Override
  public void insert(final List<? extends PetAct> pets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any element throws, none of the list's
      // rows are kept; an empty list commits an empty transaction.
      __insertionAdapterOfPetActReplace.insert(pets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows deleted, but that count is dropped here. A caller cannot
  // tell whether the id matched a row.
  @Override
  public void delete(final PetAct pet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPetAct.handle(pet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The affected-row count from handle is discarded, so updating an entity whose id is absent
  // finishes silently with no change. OR ABORT makes a constraint violation throw and roll the
  // transaction back.
  @Override
  public void update(final PetAct pet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPetAct.handle(pet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in one statement inside a transaction. The statement is acquired before the
  // transaction opens and released only after it ends.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is ignored. An empty table simply deletes zero
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block after endTransaction, so the shared statement goes back
      // to the pool even when the delete throws. Otherwise the next acquire could not reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row, ordered ascending by sort. Rows with equal sort values come back in no
  // guaranteed order, and an empty table yields an empty list rather than null.
  @Override
  public List<PetAct> queryAll() {
    final String _sql = "SELECT * FROM PetActivity order by sort";
    // The pooled query object is acquired with zero bind arguments because this SQL has no
    // placeholders. It is handed back through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null means no cancellation
    // signal. The cursor is read directly and must be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop rather than for each row.
      // getColumnIndexOrThrow fails fast if the table lacks a column the mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActNameImg = CursorUtil.getColumnIndexOrThrow(_cursor, "actNameImg");
      final int _cursorIndexOfActTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeEnd");
      final int _cursorIndexOfActTimeEndColour = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeEndColour");
      final int _cursorIndexOfActTimeModuleColour = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeModuleColour");
      final int _cursorIndexOfActTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeStart");
      final int _cursorIndexOfActTimeStartColour = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeStartColour");
      final int _cursorIndexOfActTimeTitleColour = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeTitleColour");
      final int _cursorIndexOfBannerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImg");
      final int _cursorIndexOfBgColour = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColour");
      final int _cursorIndexOfBgImg = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImg");
      final int _cursorIndexOfDescModuleBgColour = CursorUtil.getColumnIndexOrThrow(_cursor, "descModuleBgColour");
      final int _cursorIndexOfDescTitleBgColour = CursorUtil.getColumnIndexOrThrow(_cursor, "descTitleBgColour");
      final int _cursorIndexOfJumpStoreButtonBgColour = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpStoreButtonBgColour");
      final int _cursorIndexOfPriceButtonImg = CursorUtil.getColumnIndexOrThrow(_cursor, "priceButtonImg");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubtitleBgColour = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleBgColour");
      final int _cursorIndexOfSuitIds = CursorUtil.getColumnIndexOrThrow(_cursor, "suitIds");
      // The list is pre-sized from the cursor's row count, so adding one PetAct per row does not
      // grow the backing array.
      final List<PetAct> _result = new ArrayList<PetAct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PetAct _item;
        final Integer _tmpId;
        // A NULL id becomes a null Integer instead of 0, which keeps a missing id distinguishable
        // from id 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpActNameImg;
        if (_cursor.isNull(_cursorIndexOfActNameImg)) {
          _tmpActNameImg = null;
        } else {
          _tmpActNameImg = _cursor.getString(_cursorIndexOfActNameImg);
        }
        final long _tmpActTimeEnd;
        // No isNull check is made for this or the other primitive columns. An Android cursor
        // returns 0 for a NULL cell, so a NULL actTimeEnd, actTimeStart, sort or status reads as
        // 0.
        _tmpActTimeEnd = _cursor.getLong(_cursorIndexOfActTimeEnd);
        final String _tmpActTimeEndColour;
        if (_cursor.isNull(_cursorIndexOfActTimeEndColour)) {
          _tmpActTimeEndColour = null;
        } else {
          _tmpActTimeEndColour = _cursor.getString(_cursorIndexOfActTimeEndColour);
        }
        final String _tmpActTimeModuleColour;
        if (_cursor.isNull(_cursorIndexOfActTimeModuleColour)) {
          _tmpActTimeModuleColour = null;
        } else {
          _tmpActTimeModuleColour = _cursor.getString(_cursorIndexOfActTimeModuleColour);
        }
        final long _tmpActTimeStart;
        _tmpActTimeStart = _cursor.getLong(_cursorIndexOfActTimeStart);
        final String _tmpActTimeStartColour;
        if (_cursor.isNull(_cursorIndexOfActTimeStartColour)) {
          _tmpActTimeStartColour = null;
        } else {
          _tmpActTimeStartColour = _cursor.getString(_cursorIndexOfActTimeStartColour);
        }
        final String _tmpActTimeTitleColour;
        if (_cursor.isNull(_cursorIndexOfActTimeTitleColour)) {
          _tmpActTimeTitleColour = null;
        } else {
          _tmpActTimeTitleColour = _cursor.getString(_cursorIndexOfActTimeTitleColour);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        final String _tmpBgColour;
        if (_cursor.isNull(_cursorIndexOfBgColour)) {
          _tmpBgColour = null;
        } else {
          _tmpBgColour = _cursor.getString(_cursorIndexOfBgColour);
        }
        final String _tmpBgImg;
        if (_cursor.isNull(_cursorIndexOfBgImg)) {
          _tmpBgImg = null;
        } else {
          _tmpBgImg = _cursor.getString(_cursorIndexOfBgImg);
        }
        final String _tmpDescModuleBgColour;
        if (_cursor.isNull(_cursorIndexOfDescModuleBgColour)) {
          _tmpDescModuleBgColour = null;
        } else {
          _tmpDescModuleBgColour = _cursor.getString(_cursorIndexOfDescModuleBgColour);
        }
        final String _tmpDescTitleBgColour;
        if (_cursor.isNull(_cursorIndexOfDescTitleBgColour)) {
          _tmpDescTitleBgColour = null;
        } else {
          _tmpDescTitleBgColour = _cursor.getString(_cursorIndexOfDescTitleBgColour);
        }
        final String _tmpJumpStoreButtonBgColour;
        if (_cursor.isNull(_cursorIndexOfJumpStoreButtonBgColour)) {
          _tmpJumpStoreButtonBgColour = null;
        } else {
          _tmpJumpStoreButtonBgColour = _cursor.getString(_cursorIndexOfJumpStoreButtonBgColour);
        }
        final String _tmpPriceButtonImg;
        if (_cursor.isNull(_cursorIndexOfPriceButtonImg)) {
          _tmpPriceButtonImg = null;
        } else {
          _tmpPriceButtonImg = _cursor.getString(_cursorIndexOfPriceButtonImg);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpSubtitleBgColour;
        if (_cursor.isNull(_cursorIndexOfSubtitleBgColour)) {
          _tmpSubtitleBgColour = null;
        } else {
          _tmpSubtitleBgColour = _cursor.getString(_cursorIndexOfSubtitleBgColour);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSuitIds)) {
          _tmp = null;
        } else {
          // The raw suitIds text is captured first, with NULL kept as null, and then decoded by
          // the same converter that encoded it on write.
          _tmp = _cursor.getString(_cursorIndexOfSuitIds);
        }
        final List<Integer> _tmpSuitIds;
        _tmpSuitIds = __stringListConverter.toIntList(_tmp);
        // The arguments follow the PetAct constructor's parameter order, which matches the table's
        // column order. Reordering constructor parameters requires changing this call.
        _item = new PetAct(_tmpId,_tmpActNameImg,_tmpActTimeEnd,_tmpActTimeEndColour,_tmpActTimeModuleColour,_tmpActTimeStart,_tmpActTimeStartColour,_tmpActTimeTitleColour,_tmpBannerImg,_tmpBgColour,_tmpBgImg,_tmpDescModuleBgColour,_tmpDescTitleBgColour,_tmpJumpStoreButtonBgColour,_tmpPriceButtonImg,_tmpRemark,_tmpSort,_tmpStatus,_tmpSubtitleBgColour,_tmpSuitIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are returned even
      // when column lookup or mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the requested id as the single argument and maps at most one row. When no row matches,
  // the method returns null instead of throwing.
  @Override
  public PetAct queryById(final int id) {
    final String _sql = "SELECT * FROM PetActivity where id =?";
    // One placeholder means one bind slot is reserved. For example, queryById(7) binds 7 at index
    // 1, giving `where id = 7`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActNameImg = CursorUtil.getColumnIndexOrThrow(_cursor, "actNameImg");
      final int _cursorIndexOfActTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeEnd");
      final int _cursorIndexOfActTimeEndColour = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeEndColour");
      final int _cursorIndexOfActTimeModuleColour = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeModuleColour");
      final int _cursorIndexOfActTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeStart");
      final int _cursorIndexOfActTimeStartColour = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeStartColour");
      final int _cursorIndexOfActTimeTitleColour = CursorUtil.getColumnIndexOrThrow(_cursor, "actTimeTitleColour");
      final int _cursorIndexOfBannerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImg");
      final int _cursorIndexOfBgColour = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColour");
      final int _cursorIndexOfBgImg = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImg");
      final int _cursorIndexOfDescModuleBgColour = CursorUtil.getColumnIndexOrThrow(_cursor, "descModuleBgColour");
      final int _cursorIndexOfDescTitleBgColour = CursorUtil.getColumnIndexOrThrow(_cursor, "descTitleBgColour");
      final int _cursorIndexOfJumpStoreButtonBgColour = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpStoreButtonBgColour");
      final int _cursorIndexOfPriceButtonImg = CursorUtil.getColumnIndexOrThrow(_cursor, "priceButtonImg");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubtitleBgColour = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleBgColour");
      final int _cursorIndexOfSuitIds = CursorUtil.getColumnIndexOrThrow(_cursor, "suitIds");
      final PetAct _result;
      // Only the first row is used; any further matching rows are ignored. If moveToFirst fails
      // because the cursor is empty, the else branch sets the result to null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpActNameImg;
        if (_cursor.isNull(_cursorIndexOfActNameImg)) {
          _tmpActNameImg = null;
        } else {
          _tmpActNameImg = _cursor.getString(_cursorIndexOfActNameImg);
        }
        final long _tmpActTimeEnd;
        _tmpActTimeEnd = _cursor.getLong(_cursorIndexOfActTimeEnd);
        final String _tmpActTimeEndColour;
        if (_cursor.isNull(_cursorIndexOfActTimeEndColour)) {
          _tmpActTimeEndColour = null;
        } else {
          _tmpActTimeEndColour = _cursor.getString(_cursorIndexOfActTimeEndColour);
        }
        final String _tmpActTimeModuleColour;
        if (_cursor.isNull(_cursorIndexOfActTimeModuleColour)) {
          _tmpActTimeModuleColour = null;
        } else {
          _tmpActTimeModuleColour = _cursor.getString(_cursorIndexOfActTimeModuleColour);
        }
        final long _tmpActTimeStart;
        _tmpActTimeStart = _cursor.getLong(_cursorIndexOfActTimeStart);
        final String _tmpActTimeStartColour;
        if (_cursor.isNull(_cursorIndexOfActTimeStartColour)) {
          _tmpActTimeStartColour = null;
        } else {
          _tmpActTimeStartColour = _cursor.getString(_cursorIndexOfActTimeStartColour);
        }
        final String _tmpActTimeTitleColour;
        if (_cursor.isNull(_cursorIndexOfActTimeTitleColour)) {
          _tmpActTimeTitleColour = null;
        } else {
          _tmpActTimeTitleColour = _cursor.getString(_cursorIndexOfActTimeTitleColour);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        final String _tmpBgColour;
        if (_cursor.isNull(_cursorIndexOfBgColour)) {
          _tmpBgColour = null;
        } else {
          _tmpBgColour = _cursor.getString(_cursorIndexOfBgColour);
        }
        final String _tmpBgImg;
        if (_cursor.isNull(_cursorIndexOfBgImg)) {
          _tmpBgImg = null;
        } else {
          _tmpBgImg = _cursor.getString(_cursorIndexOfBgImg);
        }
        final String _tmpDescModuleBgColour;
        if (_cursor.isNull(_cursorIndexOfDescModuleBgColour)) {
          _tmpDescModuleBgColour = null;
        } else {
          _tmpDescModuleBgColour = _cursor.getString(_cursorIndexOfDescModuleBgColour);
        }
        final String _tmpDescTitleBgColour;
        if (_cursor.isNull(_cursorIndexOfDescTitleBgColour)) {
          _tmpDescTitleBgColour = null;
        } else {
          _tmpDescTitleBgColour = _cursor.getString(_cursorIndexOfDescTitleBgColour);
        }
        final String _tmpJumpStoreButtonBgColour;
        if (_cursor.isNull(_cursorIndexOfJumpStoreButtonBgColour)) {
          _tmpJumpStoreButtonBgColour = null;
        } else {
          _tmpJumpStoreButtonBgColour = _cursor.getString(_cursorIndexOfJumpStoreButtonBgColour);
        }
        final String _tmpPriceButtonImg;
        if (_cursor.isNull(_cursorIndexOfPriceButtonImg)) {
          _tmpPriceButtonImg = null;
        } else {
          _tmpPriceButtonImg = _cursor.getString(_cursorIndexOfPriceButtonImg);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpSubtitleBgColour;
        if (_cursor.isNull(_cursorIndexOfSubtitleBgColour)) {
          _tmpSubtitleBgColour = null;
        } else {
          _tmpSubtitleBgColour = _cursor.getString(_cursorIndexOfSubtitleBgColour);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSuitIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSuitIds);
        }
        final List<Integer> _tmpSuitIds;
        // Decodes suitIds exactly as queryAll does, so both read paths give the same list for the
        // same stored text.
        _tmpSuitIds = __stringListConverter.toIntList(_tmp);
        _result = new PetAct(_tmpId,_tmpActNameImg,_tmpActTimeEnd,_tmpActTimeEndColour,_tmpActTimeModuleColour,_tmpActTimeStart,_tmpActTimeStartColour,_tmpActTimeTitleColour,_tmpBannerImg,_tmpBgColour,_tmpBgImg,_tmpDescModuleBgColour,_tmpDescTitleBgColour,_tmpJumpStoreButtonBgColour,_tmpPriceButtonImg,_tmpRemark,_tmpSort,_tmpStatus,_tmpSubtitleBgColour,_tmpSuitIds);
      } else {
        // An absent id is reported as null, so callers must check for null before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returning the pooled query here allows a later call to reuse it, whether this lookup found
      // a row or not.
      _statement.release();
    }
  }

  // Reports no type converters that must be supplied when the database is built. This DAO creates
  // its own StringListConverter in a field instead of receiving one.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
