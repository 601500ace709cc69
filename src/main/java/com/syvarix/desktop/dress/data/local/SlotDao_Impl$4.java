/*
 * Rewrites every column of the Slot row whose id equals the entity's id, aborting the statement on
 * a constraint conflict. SlotDao_Impl runs it through update().
 */
package com.syvarix.desktop.dress.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvarix.desktop.dress.data.entity.Slot;

class SlotDao_Impl$4 extends EntityDeletionOrUpdateAdapter<Slot> {
  public SlotDao_Impl$4(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `Slot` SET `id` = ?,`skinId` = ?,`res` = ?,`slotName` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Slot value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getSkinId());
    if (value.getRes() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getRes());
    }
    if (value.getSlotName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getSlotName());
    }
    // The id is bound again for the WHERE clause, so SET and WHERE carry the same value and the
    // row keeps its id. An id with no row updates zero rows.
    stmt.bindLong(5, value.getId());
  }
}
