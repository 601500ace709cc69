/*
 * Room deletion adapter that PurchaseRecordDao_Impl uses for delete, binding only the token as the
 * WHERE value.
 */
package com.syvarix.desktop.dress.data.local;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvarix.desktop.dress.data.entity.PurchaseRecord;

/**
 * Deletes a {@link PurchaseRecord} row matched by its purchase token.
 */
@SuppressWarnings({"unchecked", "deprecation"})
class PurchaseRecordDeletionAdapter extends EntityDeletionOrUpdateAdapter<PurchaseRecord> {
  public PurchaseRecordDeletionAdapter(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  protected String createQuery() {
    // Only the token identifies the row; productIds plays no part in matching.
    return "DELETE FROM `PurchaseRecord` WHERE `purchaseToken` = ?";
  }

  @Override
  protected void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final PurchaseRecord entity) {
    // A null token is bound as NULL, and since `= NULL` is never true in SQL, such a record
    // deletes nothing.
    if (entity.getPurchaseToken() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getPurchaseToken());
    }
  }
}
