/*
 * Implements SlotDao writes on a RoomDatabase by routing each call to one of four statement
 * adapters built once in the constructor. Every method first asserts it is not inside a suspending
 * transaction, then runs its adapter between beginTransaction and endTransaction. Success is
 * marked only after the adapter returns, so a thrown exception rolls the write back. The single
 * insert uses the abort-on-conflict adapter, while insertOrReplace and the list insert share the
 * adapter from SlotDao_Impl$1.
 */
package com.syvarix.desktop.dress.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.syvarix.desktop.dress.data.entity.Slot;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SlotDao_Impl implements SlotDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Slot> __insertionAdapterOfSlot;

  private final EntityInsertionAdapter<Slot> __insertionAdapterOfSlot_1;

  private final EntityDeletionOrUpdateAdapter<Slot> __deletionAdapterOfSlot;

  private final EntityDeletionOrUpdateAdapter<Slot> __updateAdapterOfSlot;

  public SlotDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlot = new SlotDao_Impl$1(__db);
    this.__insertionAdapterOfSlot_1 = new SlotDao_Impl$2(__db);
    this.__deletionAdapterOfSlot = new SlotDao_Impl$3(__db);
    this.__updateAdapterOfSlot = new SlotDao_Impl$4(__db);
  }

  // The adapter's affected-row count is discarded, so deleting a slot that is not stored raises no
  // error.
  @Override
  public void delete(final Slot slot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSlot.handle(slot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the SQLite row id of the new row. A duplicate id makes the insert abort and throw, and
  // the transaction rolls back.
  @Override
  public long insert(final Slot slot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSlot_1.insertAndReturnId(slot);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final Slot slot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSlot.insertAndReturnId(slot);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Slot slot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSlot.handle(slot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All slots go in one transaction, so a failure on any element leaves none of them written.
  @Override
  public void insert(final List<? extends Slot> slots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSlot.insert(slots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
