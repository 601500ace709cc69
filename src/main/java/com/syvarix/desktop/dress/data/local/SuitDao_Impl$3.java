/*
 * Deletes a Suit row by id alone, ignoring the entity's other fields. SuitDao_Impl.delete runs it
 * inside a transaction, and an unknown id removes no row.
 */
package com.syvarix.desktop.dress.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvarix.desktop.dress.data.entity.Suit;

class SuitDao_Impl$3 extends EntityDeletionOrUpdateAdapter<Suit> {
  public SuitDao_Impl$3(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `Suit` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Suit value) {
    stmt.bindLong(1, value.getId());
  }
}
