/*
 * Deletes a Slot row by matching its id alone, ignoring every other field of the entity; an id
 * with no row deletes nothing.
 */
package com.syvarix.desktop.dress.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvarix.desktop.dress.data.entity.Slot;

class SlotDao_Impl$3 extends EntityDeletionOrUpdateAdapter<Slot> {
  public SlotDao_Impl$3(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `Slot` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Slot value) {
    stmt.bindLong(1, value.getId());
  }
}
