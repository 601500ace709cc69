/*
 * Binds a Slot into a plain INSERT that aborts on a constraint conflict, such as a duplicate id.
 * SlotDao_Impl uses it for its single-entity insert, which returns the new row id.
 */
package com.syvarix.desktop.dress.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvarix.desktop.dress.data.entity.Slot;

class SlotDao_Impl$2 extends EntityInsertionAdapter<Slot> {
  public SlotDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `Slot` (`id`,`skinId`,`res`,`slotName`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Slot value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getSkinId());
    // A null res or slotName is written as SQL NULL rather than being passed to bindString.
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
  }
}
